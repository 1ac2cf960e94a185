/*
 * Robolectric tests of start-up and app-wide behaviour: first-run agreement, launch routing, guide
 * pages, splash and in-app adverts, main tabs and order window, update dialog, push notifications,
 * login environment switch, web-page actions, hot-line permission, message centre, about, picture
 * browsing and map. Tests set state on AppTest's server (adverts, app version, store records) or
 * in SharedPreferences through SPUtil, start activities, then inspect the next started intent, the
 * latest dialog or popup, or the stored preferences. The @After method clears the adverts and
 * version the tests publish. Private helpers empty the started-intent queue, name started screens,
 * deliver JPush broadcasts and answer runtime permission requests.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AboutMeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import java.util.ArrayList;
import android.app.Dialog;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.widget.dialog.AdvertisingDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import java.io.File;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.jpush.MyReceiver;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AdvertActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.GuidePagesActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WelcomeActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartupJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pops queued started intents until none remain.
     */
    private static void drain() {
        while (nextStarted() != null) {
        }
    }

    private static String token() {
        // Returns the bare access_token from the stored token JSON, with no scheme prefix.
        return new JsonParser().parse((String) SPUtil.getParam(app(), "token_info", "")).getAsJsonObject().get("access_token").getAsString();
    }

    /** An account whose registration also picked main categories, logged in through the login screen. */
    private static String storeSignedIn() {
        String phone = createAccount(PASSWORD);
        // Registers the store with main category 1 and the MD5 of the password; without categories
        // the main screen sends the user to complete the profile.
        post("monolithic/api/v1/stores", "{\"linkPhone\":\"" + phone + "\",\"defaultPassword\":\"" + MD5Util.encrypt(PASSWORD)
                + "\",\"categorys\":[\"1\"]}", null);
        logIn(phone, PASSWORD);
        // Login starts screens of its own; they are discarded so later checks see only what the
        // test itself triggers.
        drain();
        return phone;
    }

    private static void assertStarted(Class<? extends Activity> cls) {
        // Fails with the screen's simple name when waitForStart returns null.
        Intent next = waitForStart(cls);
        assertNotNull("did not start " + cls.getSimpleName(), next);
    }

    @After
    public void withdrawCatalogue() {
        server.setAdvert("SHOW_IN_FLASH_SCREEN", null);
        server.setAdvert("SHOW_IN_APP_LAUNCH", null);
        server.setAppVersion(null);
    }

    /** First run: the agreement dialog; agree goes on to the guide pages, disagree closes the app. */
    @Test
    public void launch_firstRunAgreement() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertEquals("同意", text(welcome, "tv_agree"));
        // Agreeing stores is_first as false, opens the guide pages and finishes the welcome
        // screen.
        click(welcome, "tv_agree");
        assertStarted(GuidePagesActivity.class);
        assertEquals(false, SPUtil.getParam(app(), "is_first", true));
        assertTrue(welcome.isFinishing());

        // Resetting is_first shows the agreement again for the disagree path.
        SPUtil.setParam(app(), "is_first", true);
        WelcomeActivity again = start(WelcomeActivity.class);
        assertEquals("不同意", text(again, "tv_no_agree"));
        click(again, "tv_no_agree");
        assertTrue(again.isFinishing());
        // Waits two seconds so any delayed start would be queued before checking that nothing was
        // started.
        settle(2000);
        assertEquals(null, nextStarted());
    }

    /** Later runs: logged out goes to login; logged in goes to the main screen, or to the splash advert when one is published. */
    @Test
    public void launch_routesByLoginAndAdvert() {
        // is_first false skips the agreement and routes by login state; the first check runs
        // before any account exists.
        SPUtil.setParam(app(), "is_first", false);
        start(WelcomeActivity.class);
        assertStarted(LoginActivity.class);

        storeSignedIn();
        start(WelcomeActivity.class);
        assertStarted(MainActivity.class);

        server.setAdvert("SHOW_IN_FLASH_SCREEN", "{\"pictureUrl\":\"" + server.url() + "ad.png\",\"skipLocation\":\"STORE_VIP_PAGE\"}");
        start(WelcomeActivity.class);
        assertStarted(AdvertActivity.class);
    }

    /** The guide pages show two pages; the button on the second opens login. */
    @Test
    public void guidePages_leapToLogin() {
        GuidePagesActivity guide = start(GuidePagesActivity.class);
        ViewPager pager = view(guide, "viewPager");
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        settle(300);
        // Size checks make sure the pager and its page were laid out, not just created.
        assertTrue(pager.getWidth() > 0 && pager.getChildAt(0).getHeight() > 0);
        assertEquals("立即体验", text(guide, "leapfrog"));
        click(guide, "leapfrog");
        assertStarted(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    /** The splash advert counts down; tapping its picture opens the main screen and the advert's target. */
    @Test
    public void advert_tapOpensTarget() {
        storeSignedIn();
        server.setAdvert("SHOW_IN_FLASH_SCREEN", "{\"pictureUrl\":\"" + server.url() + "ad.png\",\"skipLocation\":\"STORE_VIP_PAGE\"}");
        start(WelcomeActivity.class);
        AdvertActivity advert = start(AdvertActivity.class, waitForStart(AdvertActivity.class));
        assertTrue(text(advert, "tvSkip"), text(advert, "tvSkip").startsWith("跳过 "));
        // The picture's click listener may be attached after the screen opens, so the test waits
        // for it before tapping.
        waitFor(() -> view(advert, "ivImage").hasOnClickListeners());
        drain();
        click(advert, "ivImage");
        // The tap starts two screens, taken in any order: the main screen and the VIP page named
        // by STORE_VIP_PAGE.
        java.util.List<String> names = java.util.Arrays.asList(startedName(), startedName());
        assertTrue(names.toString(), names.contains(".ui.MainActivity") && names.contains(".ui.activity.account.VIPActivity"));
        assertTrue(advert.isFinishing());
    }

    /** checks: skip and the 3 s timeout both land on the main screen. */
    @Test
    public void advert_skipAndTimeout() {
        storeSignedIn();
        SPUtil.setParam(app(), "is_first", false);
        AdvertActivity waited = start(AdvertActivity.class);
        // Nothing is clicked here; the screen finishes by itself and opens the main screen.
        waitFor(waited::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        AdvertActivity advert = start(AdvertActivity.class);
        click(advert, "tvSkip");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(advert.isFinishing());
    }

    /** Main shell: the tabs open their fragments and the cart badge shows the cart's count. */
    @Test
    public void main_tabsAndCartBadge() {
        storeSignedIn();
        // Two cart lines holding 2 and 1 pieces; the badge is expected to read 2, the number of
        // lines, not the 3 pieces.
        post("monolithic/api/v1/store_shop_car", "[{\"substanceId\":\"9001\",\"skuId\":\"90011\",\"categoryId\":\"1\",\"num\":2},"
                + "{\"substanceId\":\"9002\",\"skuId\":\"90021\",\"categoryId\":\"2\",\"num\":1}]", token());
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "2".equals(text(main, "tvShoppingCarNum")));
        assertEquals("2", text(main, "tvShoppingCarNum"));
        ViewPager pager = view(main, "viewPager");
        // The pager must fill more than two thirds of the window's height.
        assertTrue(pager.getHeight() > main.getWindow().getDecorView().getHeight() * 2 / 3);
        String[] tabs = {"rl_sort", "rl_cart", "rlMe", "rlHomepage"};
        String[] fragments = {"MainSortFragment", "MainCartFragment", "MainMeFragment", "NewMainHomePageFragment"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = view(main, tabs[i]);
            assertTrue(tabs[i], tab.getWidth() > 0 && tab.getHeight() > 0);
            click(tab);
            int page = pager.getCurrentItem();
            // Tab i lands on page (i + 1) % 4: sort 1, cart 2, me 3, home 0.
            assertEquals(tabs[i], (i + 1) % 4, page);
            android.support.v4.app.Fragment f = null;
            // The fragment is looked up by simple class name among those the activity's manager
            // holds; the last match wins.
            for (android.support.v4.app.Fragment x : main.getSupportFragmentManager().getFragments()) {
                if (x.getClass().getSimpleName().equals(fragments[i])) {
                    f = x;
                }
            }
            assertNotNull(fragments[i], f);
            assertTrue(fragments[i], f.isAdded() && f.getView() != null);
        }
        String name;
        // A store with categories must not be sent to the registration-info screen.
        while ((name = startedName()) != null) {
            assertTrue(name, !name.endsWith("RegisterInfoActivity"));
        }
    }

    /** check: the main screen closed while the cart tab's delayed load is already queued does not crash. */
    @Test
    public void main_cartTabClosedBeforeItsLoad() throws Exception {
        storeSignedIn();
        // Built with ActivityController rather than start so the test can drive pause, stop and
        // destroy itself.
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        settle(500);
        view(main.get(), "rl_cart").performClick();
        Thread.sleep(700); // the load is queued on the main thread, which is not run meanwhile
        main.pause().stop().destroy();
        // Running the main looper after destroy lets the queued load execute against the destroyed
        // screen; the test passes if nothing throws.
        settle(300);
    }

    /** check: a store profile without main categories sends the user to complete it. */
    @Test
    public void main_incompleteProfileEditsRegisterInfo() {
        // signedIn, unlike storeSignedIn, gives a store without main categories.
        signedIn();
        drain();
        start(MainActivity.class);
        Intent edit = waitForStart(RegisterInfoActivity.class);
        assertNotNull(edit);
        assertTrue(edit.getBooleanExtra("edit", false));
    }

    /** The centre button's order-type window opens the screens it names. */
    @Test
    public void main_orderTypeWindow() {
        storeSignedIn();
        MainActivity main = start(MainActivity.class);
        // buttons and types are parallel arrays: each button starts the same order screen with its
        // own serviceType extra.
        String[] buttons = {"btnInstall", "btnMeasure", "btnRepair"};
        String[] types = {"INSTALL", "MEASURE_NEW", "REPAIR"};
        for (int i = 0; i < buttons.length; i++) {
            drain();
            click(main, "ivOrder");
            PopupWindow window = Shadows.shadowOf(app()).getLatestPopupWindow();
            assertTrue(window.isShowing());
            settle(1500);
            click(window.getContentView().findViewById(id(buttons[i])));
            Intent next = nextStarted();
            assertEquals("com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity", next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("serviceType"));
            // Choosing an order type also dismisses the window.
            assertTrue(!window.isShowing());
        }
        click(main, "ivOrder");
        settle(1500);
        click(Shadows.shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id("ivCity")));
        assertEquals("com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity", nextStarted().getComponent().getClassName());
        // From the Me tab, btnPurchase in the window switches the pager back to page 0 instead of
        // starting a screen.
        click(main, "rlMe");
        click(main, "ivOrder");
        settle(1500);
        click(Shadows.shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id("btnPurchase")));
        assertEquals(0, ((ViewPager) view(main, "viewPager")).getCurrentItem());
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static TextView withText(View root, String text) {
        // Exact text match, depth-first; the first matching TextView is returned, null if none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static String startedName() {
        Intent next = nextStarted();
        // Gives the short class name, relative to the app package (as ".ui.MainActivity"), or the
        // action when the intent names no component, as dialling does; null when nothing is
        // queued. Callers therefore test with endsWith.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName();
    }

    /** A newer version published by the platform shows the update dialog; updating downloads the package and asks to install it. */
    @Test
    public void update_newVersionDialog() throws Exception {
        storeSignedIn();
        // Uploads a four-byte package to the test server so the update download has a file to
        // fetch.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "apk/zz_store.apk")
                .put(okhttp3.RequestBody.create(null, new byte[]{'P', 'K', 3, 4})).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
        server.setAppVersion("{\"appVersion\":\"9.9.9\",\"isForce\":0,\"appUrl\":\"" + server.url() + "apk/zz_store.apk\",\"description\":\"修复若干问题\"}");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof AdvertisingDialog && latestDialog().isShowing());
        Dialog dialog = latestDialog();
        // The dialog shows the published description and a visible close area because isForce is
        // 0.
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llClose).getVisibility());
        // Showing the dialog records the offered version under app_version, which the next test
        // uses to suppress repeat offers.
        assertEquals("9.9.9", SPUtil.getParam(app(), "app_version", ""));
        drain();
        // External storage is mounted so the download can write its file there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(dialog.findViewById(R.id.btnUpdate));
        File apk = new File(Environment.getExternalStorageDirectory(), "zz_store.apk");
        // The download is done once the file reaches the four bytes uploaded.
        waitFor(() -> apk.length() == 4);
        assertEquals(4, apk.length());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the install prompt asks, for a result, for the system screen that allows
        // installs from unknown sources.
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertEquals(0x90, settings.requestCode);
    }

    /** check: a forced update hides the close button; an optional one already offered is not shown again. */
    @Test
    public void update_forcedAndAlreadyOffered() {
        storeSignedIn();
        server.setAppVersion("{\"appVersion\":\"9.9.9\",\"isForce\":0,\"appUrl\":\"" + server.url() + "apk/zz_store.apk\",\"description\":\"可选\"}");
        // app_version already equals the published 9.9.9, so the optional update is not offered
        // again, even after three seconds.
        SPUtil.setParam(app(), "app_version", "9.9.9");
        start(MainActivity.class);
        settle(3000);
        assertTrue(!(latestDialog() instanceof AdvertisingDialog));
        server.setAppVersion("{\"appVersion\":\"9.9.9\",\"isForce\":1,\"appUrl\":\"" + server.url() + "apk/zz_store.apk\",\"description\":\"必须更新\"}");
        start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof AdvertisingDialog);
        // With isForce 1 the dialog appears despite the stored version, and its close button is
        // not shown.
        assertTrue(!latestDialog().findViewById(R.id.btnClose).isShown());
    }

    /** The in-app advert dialog shows the platform's launch advert; tapping it opens its target. */
    @Test
    public void advertDialog_opensTarget() {
        storeSignedIn();
        server.setAdvert("SHOW_IN_APP_LAUNCH", "{\"pictureUrl\":\"" + server.url() + "ad.png\",\"skipLocation\":\"PEAS_RECHARGE_PAGE\"}");
        start(MainActivity.class);
        waitFor(() -> latestDialog() instanceof AdvertisingDialog && latestDialog().isShowing());
        Dialog dialog = latestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.flAdvert).getVisibility());
        drain();
        click(dialog.findViewById(R.id.ivImage));
        Intent next = nextStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // PEAS_RECHARGE_PAGE opens the recharge screen with type "legumes".
        assertEquals("legumes", next.getStringExtra("type"));
    }

    private static void push(String action, String bizType, String params) {
        // The intent is addressed to the app's package and category and handed straight to
        // MyReceiver.onReceive instead of being broadcast.
        Intent intent = new Intent(action).setPackage(app().getPackageName()).addCategory(app().getPackageName());
        // The extra carries JSON with a bean holding bizType, tag and params, which the receiver
        // reads to choose a screen.
        intent.putExtra("cn.jpush.android.EXTRA", "{\"bean\":{\"bizType\":\"" + bizType + "\",\"tag\":\"SYSTEM\",\"params\":" + params + "}}");
        new MyReceiver().onReceive(app(), intent);
        // Runs the main looper briefly so any start the receiver posts is queued before the caller
        // reads it.
        settle(200);
    }

    /** An opened push notification opens the screen of its business type. */
    @Test
    public void push_opensScreenByType() {
        signedIn();
        drain();
        // Each case is business type, params JSON and the expected suffix of the started screen;
        // an unknown type falls back to the main screen.
        String[][] cases = {
                {"AUTO_PUSH_NEWS", "{\"url\":\"" + server.url() + "news.html\",\"title\":\"公告\"}", ".ui.activity.common.WebViewActivity"},
                {"PUSH_APPMESSAGE_NEWS", "{}", "NoticeActivity"},
                {"AUTO_PUSH_APPVERSION", "{}", ".ui.MainActivity"},
                {"PEAS_ACCOUNT", "{}", "MyLegumesActivity"},
                {"PUSH_APPREDPACKAGE", "{\"id\":\"7\"}", "EnvelopeDetailActivity"},
                {"WALLET_AMOUNT_CHANGE", "{}", "NoticeActivity"},
                {"TAKE_ORDER", "{\"id\":\"7\",\"dataType\":\"NEW_DATA\"}", "OrderDetailMeasureActivity"},
                {"END_AFTER_SALE", "{\"id\":\"7\"}", "OrderDetailIMSActivity"},
                {"ISSUE_STORE_COUPON", "{}", "NoticeActivity"},
                {"ESTIMATEDSHIPPING", "{\"id\":\"7\"}", "OrderDetailPurchaseActivity"},
                {"NEW_DISTRIBUTION_OFFLINE_ORDER", "{\"id\":\"7\"}", "OrderDetailStoreActivity"},
                {"DISTRIBUTION_PRODUCT_INVALID", "{}", "LoseGoodActivity"},
                {"SOMETHING_ELSE", "{}", ".ui.MainActivity"}};
        for (String[] c : cases) {
            push("cn.jpush.android.intent.NOTIFICATION_OPENED", c[0], c[1]);
            String name = startedName();
            assertTrue(c[0] + " -> " + name, name != null && name.endsWith(c[2]));
        }
    }

    /** checks: the registration id is kept; a notification opened while logged out asks to log in and opens nothing. */
    @Test
    public void push_registrationAndLoggedOut() {
        Intent reg = new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app().getPackageName()).addCategory(app().getPackageName());
        reg.putExtra("cn.jpush.android.REGISTRATION_ID", "reg-123");
        // A registration broadcast stores the id under the same key name the broadcast used.
        new MyReceiver().onReceive(app(), reg);
        settle(200);
        assertEquals("reg-123", SPUtil.getParam(app(), "cn.jpush.android.REGISTRATION_ID", ""));
        // No account is logged in here, so opening the notification gives the login toast instead
        // of the legumes screen.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "PEAS_ACCOUNT", "{}");
        assertEquals("请先登录", lastToast());
        String name;
        while ((name = startedName()) != null) {
            assertTrue(name, !name.endsWith("MyLegumesActivity"));
        }
    }

    /** The hidden label on the login screen cycles the environment 1, 2, 3, and requests still reach this machine. */
    @Test
    public void login_environmentSwitch() {
        String phone = createAccount(PASSWORD);
        LoginActivity login = start(LoginActivity.class);
        assertEquals("正式环境", text(login, "tvIsDev"));
        String[] labels = {"预生产环境", "测试环境", "正式环境", "预生产环境"};
        for (int i = 0; i < labels.length; i++) {
            click(login, "tvIsDev");
            assertEquals(labels[i], text(login, "tvIsDev"));
            // Each tap moves to the next of three environments: i = 0 gives 2, i = 1 gives 3, i =
            // 2 gives 4, over 3, so 1, and i = 3 gives 2 again.
            assertEquals(i % 3 + 2 > 3 ? 1 : i % 3 + 2, SPUtil.getParam(app(), "environment_int", 0));
        }
        // Logging in still succeeds after switching environments.
        assertEquals(MainActivity.class.getName(), logIn(phone, PASSWORD).getComponent().getClassName());
    }

    private static WebViewActivity web(String url) {
        return start(WebViewActivity.class, new Intent(app(), WebViewActivity.class).putExtra("title", "页面").putExtra("url", url));
    }

    private static boolean open(WebViewActivity activity, String url) {
        WebView webView = view(activity, "webView");
        // Calls the web view client's URL hook directly, as a link tap in the page would; callers
        // ignore the returned flag.
        return Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /** The web screen opens its page with its title; an in-page app action opens the screen it names. */
    @Test
    public void webView_pageAndAction() {
        signedIn();
        drain();
        WebViewActivity web = web(server.url() + "page.html");
        WebView webView = view(web, "webView");
        // The URL extra is loaded as given, and the title extra appears in the title bar.
        assertEquals(server.url() + "page.html", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals("页面", text(web, "tvTitle"));
        open(web, "zwx://zstore?action=addSample");
        assertEquals(CityEntranceActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the addSample action opens its screen, the web screen finishes.
        assertTrue(web.isFinishing());
    }

    /** checks: the other app actions, the product action refused for a blocked store, and outside schemes. */
    @Test
    public void webView_actions() {
        String phone = signedIn();
        drain();
        // Each case is a URL and the expected suffix of the started screen's name; for tel: the
        // name is the ACTION_VIEW action, since that intent names no component.
        String[][] cases = {{"zwx://zstore?action=openStore", "VIPActivity"}, {"zwx://zstore?action=addDistributionProduct", "OnlineDistributionActivity"},
                {"zwx://zstore?action=addProduct", "SelfCommodityOptActivity"}, {"tel:4000000000", Intent.ACTION_VIEW}};
        for (String[] c : cases) {
            open(web(server.url() + "page.html"), c[0]);
            final String[] name = new String[1];
            waitFor(() -> (name[0] = startedName()) != null);
            assertTrue(c[0] + " -> " + name[0], name[0] != null && name[0].endsWith(c[1]));
        }
        // Once the store is blocked, the addProduct action shows a dialog offering to copy a
        // WeChat id and opens nothing.
        server.blockStore(phone, true);
        WebViewActivity web = web(server.url() + "page.html");
        open(web, "zwx://zstore?action=addProduct");
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && withText(latestDialog().getWindow().getDecorView(), "复制微信号") != null);
        assertNotNull(withText(latestDialog().getWindow().getDecorView(), "复制微信号"));
        assertEquals(null, nextStarted());
        assertTrue(!web.isFinishing());
    }

    /** The hot line asks for the call permission, then dials the hot line after confirming. */
    @Test
    public void hotLine_callsAfterPermission() {
        LoginActivity login = start(LoginActivity.class);
        // The permission is granted in advance, so only the app's own confirm dialog comes between
        // the tap and the call.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(login, "tvHotLine");
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(withText(dialog.getWindow().getDecorView(), "确定"));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // ACTION_CALL dials the hot line directly, its number taken as the intent's data.
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    /** The user's answer to the permission request the activity made last, as the system's dialog hands it back. */
    private static void answerPermissions(Activity activity, int answer) {
        Intent request;
        do {
            // Skips other started intents until the permission request, which shows up as a
            // started activity with this action.
            request = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (request != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction()));
        assertNotNull("no permission request", request);
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, answer);
        // The answer goes back as an activity result carrying the permission names and results, as
        // the system dialog would return it.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle(200);
    }

    /** check: a refused call permission shows the no-permission toast and dials nothing. */
    @Test
    public void hotLine_permissionDenied() {
        LoginActivity login = start(LoginActivity.class);
        // LoginActivity has already asked for permissions on start; that request is granted first
        // so it does not get in the way of the call request.
        answerPermissions(login, PackageManager.PERMISSION_GRANTED);
        Shadows.shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        click(login, "tvHotLine");
        // Denying CALL_PHONE both in the shadow and in the answered request leads to the
        // no-permission toast.
        answerPermissions(login, PackageManager.PERMISSION_DENIED);
        assertEquals("没有权限", lastToast());
        String name;
        while ((name = startedName()) != null) {
            assertTrue(name, !name.equals(Intent.ACTION_CALL));
        }
    }

    /** The message centre lists the store's notices and opens each kind's screen. */
    @Test
    public void notices_listAndOpen() {
        String phone = signedIn();
        drain();
        String[][] kinds = {{"PUSH_APPREDPACKAGE", "EnvelopeDetailActivity"}, {"AUTO_PUSH_NEWS", "WebViewActivity"},
                {"TAKE_ORDER", "OrderDetailMeasureActivity"}, {"END_AFTER_SALE", "OrderDetailIMSActivity"}, {"PEAS_ACCOUNT", "MyLegumesActivity"},
                {"SALESORDER_DELIVERY", "OrderDetailPurchaseActivity"}, {"NEW_DISTRIBUTION_OFFLINE_ORDER", "OrderDetailStoreActivity"},
                {"DISTRIBUTION_PRODUCT_INVALID", "LoseGoodActivity"}};
        // Notices are added from last to first; the rows are expected with row i carrying subject
        // 消息i, so the list shows them in reverse order of adding.
        for (int i = kinds.length - 1; i >= 0; i--) {
            server.addRecord(phone, "notices", "{\"type\":\"" + kinds[i][0] + "\",\"tag\":\"SYSTEM\",\"subject\":\"消息" + i + "\",\"content\":\"内容\","
                    + "\"parameter\":\"7\",\"serviceId\":" + ("TAKE_ORDER".equals(kinds[i][0]) ? 2 : 9) + ",\"url\":\"" + server.url() + "n.html\"}");
        }
        NoticeActivity notice = start(NoticeActivity.class);
        RecyclerView list = view(notice, "recycler");
        waitFor(() -> list.getAdapter().getItemCount() >= kinds.length);
        for (int i = 0; i < kinds.length; i++) {
            // Scrolling to each row first makes sure findViewByPosition has it laid out.
            list.scrollToPosition(i);
            settle(100);
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals("消息" + i, ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            click(row.findViewById(R.id.llItem));
            String name = startedName();
            assertTrue(kinds[i][0] + " -> " + name, name != null && name.endsWith(kinds[i][1]));
        }
    }

    /** About shows the version and opens the protocol page. */
    @Test
    public void about_versionAndProtocol() {
        AboutMeActivity about = start(AboutMeActivity.class);
        assertTrue(text(about, "tvVersion").startsWith("版本:"));
        click(about, "llProtocol");
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The protocol row opens the web screen with Urls.REGISTER_PROTOCOL_URL as its url extra.
        assertEquals(Urls.REGISTER_PROTOCOL_URL, next.getStringExtra("url"));
    }

    private static BrowsePicturesActivity.BrowsePicturesInfo picture(String id) {
        BrowsePicturesActivity.BrowsePicturesInfo info = new BrowsePicturesActivity.BrowsePicturesInfo();
        info.setId(id);
        // Each picture's URL is built from its id on the test server.
        info.setPicUrl(server.url() + id + ".png");
        return info;
    }

    /** Browsing pictures starts at the given one; deleting returns the picture shown. */
    @Test
    public void pictures_browseAndDelete() {
        ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> pics = new ArrayList<>();
        pics.add(picture("p1"));
        pics.add(picture("p2"));
        pics.add(picture("p3"));
        BrowsePicturesActivity browse = start(BrowsePicturesActivity.class, new Intent(app(), BrowsePicturesActivity.class)
                .putExtra("list", pics).putExtra("index", 1).putExtra("canDelete", true));
        ViewPager banner = view(browse, "banner");
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(1, banner.getCurrentItem());
        banner.setCurrentItem(2);
        // The delete button is the first child of the right-hand bar area, with its confirmation
        // found by text.
        click(((ViewGroup) view(browse, "llBarRight")).getChildAt(0));
        click(withText(latestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(browse.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(browse).getResultCode());
        BrowsePicturesActivity.BrowsePicturesInfo deleted = (BrowsePicturesActivity.BrowsePicturesInfo)
                Shadows.shadowOf(browse).getResultIntent().getSerializableExtra("deleteInfo");
        assertEquals("p3", deleted.getId());
        // Deleting returns the picture on screen (p3) and its index 2 in the result, then
        // finishes.
        assertEquals(Integer.valueOf(2), deleted.getIndex());
    }

    /** Map picking: with no map service here nothing can be picked, so saving asks to retry and returns nothing. */
    @Test
    public void map_pickPlace() {
        MapActivity map = start(MapActivity.class);
        type(map, "etSearch", "科技园");
        settle(2000);
        // Saving with nothing picked shows the retry toast and keeps the map screen open.
        click(((ViewGroup) view(map, "llBarRight")).getChildAt(0));
        assertEquals("请重试", lastToast());
        assertTrue(!map.isFinishing());
    }
}
