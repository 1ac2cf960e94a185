/*
 * Robolectric tests that drive the store owner's account screens (me tab, store info, categories,
 * commission, VIP, statistics, coupons, address and sharing) against the test server inherited
 * from AppTest. Each test first calls storeSignedIn, which registers a store on the server and
 * logs in. The test then seeds records under the returned phone, opens a screen, and taps through
 * it with the helpers below. Results are checked on the screen, through the activities it starts,
 * or in the login info the app keeps in AppApplication's component. Gallery picks and dialog
 * answers follow a fixed sequence: the screen opens the picker or dialog first, then the helper
 * answers it.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MallStaffActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StoreJobsTest extends AppTest {

    /** An account whose registration also picked main categories (as the register screen requires). */
    static String storeSignedIn() {
        // The phone this creates is the key the server files the store under; tests pass it to
        // server.addRecord to seed that store's data.
        String phone = createAccount(PASSWORD);
        // The store carries one main category, "1", and the MD5 of the password.
        // categories_keptWhileScrolling relies on that category and expects it plus one new pick,
        // two in all.
        post("monolithic/api/v1/stores", "{\"linkPhone\":\"" + phone + "\",\"defaultPassword\":\"" + MD5Util.encrypt(PASSWORD)
                + "\",\"categorys\":[\"1\"]}", null);
        // Logging in after the store exists means the login info the screens read already names
        // the store.
        logIn(phone, PASSWORD);
        return phone;
    }

    private static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        click(main, "rlMe");
        // tvName stays empty until the store's data has arrived, so callers can read the me tab's
        // texts right after this returns.
        waitFor(() -> text(main, "tvName") != null && !text(main, "tvName").isEmpty());
        return main;
    }

    /** A small real picture file, as the gallery or camera would hand back. */
    static String picture(String name) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Written into the app's cache directory so the path is a real file the app can read
            // and upload. The same name overwrites the earlier file.
            Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            return f.getAbsolutePath();
        } catch (Exception e) {
            // Wrapping the I/O error as an AssertionError makes a failed write fail the calling
            // test directly.
            throw new AssertionError(e);
        }
    }

    /** Taps an entry of the bottom list popup the screen shows last. */
    static void popupItem(int index) {
        // Only the newest popup is looked at, so the tap that opens the popup must come just
        // before this call.
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", w);
        RecyclerView rv = w.getContentView().findViewById(id("recycler"));
        // Measuring and laying out the list gives it its row holders, since
        // findViewHolderForAdapterPosition finds only rows that are laid out. An index past the
        // rows that fit in 1920 pixels yields null and fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        click(rv.findViewHolderForAdapterPosition(index).itemView.findViewById(id("llItem")));
    }

    /** Lets the gallery stand-in hand back the paths to the screen that asked for it. */
    static void pickFromGallery(Activity host, String... paths) {
        // The screen must already have asked for ISListActivity; a null intent means the tapped
        // entry did not lead to the gallery.
        Intent asked = waitForStart(ISListActivity.class);
        assertNotNull("gallery not opened", asked);
        // The paths are set before the gallery activity is built, so the activity run next can
        // read them when it sets its result.
        ISListActivity.pickedPaths = new ArrayList<>();
        Collections.addAll(ISListActivity.pickedPaths, paths);
        ISListActivity gallery = Robolectric.buildActivity(ISListActivity.class, asked).setup().get();
        ShadowActivity g = Shadows.shadowOf(gallery);
        // The gallery's result code and intent are delivered to the host under the same intent
        // that was asked for, as the system would return them.
        Shadows.shadowOf(host).receiveResult(asked, g.getResultCode(), g.getResultIntent());
        // Resetting the static list keeps these paths from reaching any later gallery in the same
        // run.
        ISListActivity.pickedPaths = null;
        settle(500);
    }

    /** The edit box and the confirm button of the dialog shown last (SelfDialog). */
    static void answerDialog(String input) {
        // Works on the dialog shown most recently, so the tap that opens it must come first.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View root = d.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(input);
        click(find(root, TextView.class, "确定"));
    }

    /**
     * Depth-first search that returns the first visible view of the class, optionally with exactly
     * this text, or null if none matches.
     */
    static View find(View v, Class<?> cls, String text) {
        // A node must itself be VISIBLE; its ancestors are not checked. When text is non-null the
        // match is cast to TextView, so cls must then be TextView or a subclass such as Button or
        // EditText.
        if (cls.isInstance(v) && v.getVisibility() == View.VISIBLE && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls, text);
                // Children are tried in order, and the first match in an earlier subtree wins over
                // later siblings.
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The text of a view in a row of the list, laid out as the screen shows it. */
    static String rowText(RecyclerView rv, int position, String name) {
        // The same measure and layout pass as in popupItem, so the row at this position has a
        // holder to read from.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id(name))).getText().toString();
    }

    static void assertStarts(Activity a, String idName, Class<?> cls) {
        click(a, idName);
        // asSubclass throws if cls is not an Activity, so a wrong class fails here rather than in
        // waitForStart.
        Intent i = waitForStart(cls.asSubclass(Activity.class));
        assertNotNull(idName + " should open " + cls.getSimpleName(), i);
    }

    /** The me tab shows the store's name, VIP level and coupon count; its rows open their screens. */
    @Test
    public void meTab_showsStoreAndOpensRows() {
        String phone = storeSignedIn();
        // One unused coupon is seeded so that tvCouponNum should read "1".
        server.addRecord(phone, "storeCoupons", "{\"couponId\":1,\"status\":\"UNUSED\",\"couponInfo\":{\"couponName\":\"满100减10\"}}");
        MainActivity main = meTab();
        assertEquals("测试门店", text(main, "tvName"));
        assertEquals("AI购 普通商家", text(main, "tvVipName"));
        // The coupon count loads separately from tvName, which meTab already waited for, so it
        // needs its own wait.
        waitFor(() -> "1".equals(text(main, "tvCouponNum")));
        assertEquals("1", text(main, "tvCouponNum"));
        // Each assertStarts taps a row and waits for its activity. The main activity stays in
        // place, so the rows are tried one after another on the same screen.
        assertStarts(main, "tvEditStore", StoreInfoActivity.class);
        assertStarts(main, "tvVipCenter", VIPActivity.class);
        assertStarts(main, "tvWallet", MyWalletActivity.class);
        assertStarts(main, "tvLegumes", MyLegumesActivity.class);
        assertStarts(main, "tvMyCoupon", CouponActivity.class);
        assertStarts(main, "llCommission", CommissionActivity.class);
        assertStarts(main, "llStall", MallStaffActivity.class);
    }

    /** Edit store info: logo, name, phone, description and promotion pictures reach the stand-in; the me tab follows. */
    @Test
    public void storeInfo_edits() {
        storeSignedIn();
        MainActivity main = meTab();
        click(main, "tvEditStore");
        StoreInfoActivity info = follow(StoreInfoActivity.class);
        click(info, "llAvatar");
        // popupItem(1) taps the second entry, which here leads to the gallery that pickFromGallery
        // waits for.
        popupItem(1);
        String logo = picture("logo.png");
        pickFromGallery(info, logo);
        click(info, "iivName");
        answerDialog("新的门店名称");
        waitFor(() -> "新的门店名称".equals(AppApplication.getAppComponent().getLoginInfo().getStoreName()));
        assertEquals("新的门店名称", AppApplication.getAppComponent().getLoginInfo().getStoreName());
        // The saved logo carries the name OSSUtil.createImageName derives from the local path, so
        // this ties the upload to the picked file.
        assertTrue(AppApplication.getAppComponent().getLoginInfo().getStoreLogo().contains(
                com.cynonex.zzs.zzstore.utils.OSSUtil.createImageName(logo)));
        // The me tab, still alive under the info screen, updates to the new name without being
        // reopened.
        waitFor(() -> "新的门店名称".equals(text(main, "tvName")));
        assertEquals("新的门店名称", text(main, "tvName"));
        click(info, "iivPhone");
        answerDialog("0755-12345678");
        waitFor(() -> "0755-12345678".equals(AppApplication.getAppComponent().getLoginInfo().getLinkPhone()));
        assertEquals("0755-12345678", AppApplication.getAppComponent().getLoginInfo().getLinkPhone());
        click(info, "llDescription");
        answerDialog("专营瓷砖地板");
        waitFor(() -> "专营瓷砖地板".equals(AppApplication.getAppComponent().getLoginInfo().getStoreDesc()));
        assertEquals("专营瓷砖地板", AppApplication.getAppComponent().getLoginInfo().getStoreDesc());
        // Nine pictures is exactly the limit; storeInfo_refusals shows that going past it is
        // refused.
        addPictures(info, 9);
        assertEquals(9, AppApplication.getAppComponent().getLoginInfo().getStorePics().size());
    }

    /** Adds promotion pictures through the add tile and the gallery. */
    private static void addPictures(StoreInfoActivity info, int n) {
        // The count before is read first. It makes the file names differ between calls, for
        // example pic0_0 and then pic5_0, and it sets the target count.
        int before = AppApplication.getAppComponent().getLoginInfo().getStorePics().size();
        RecyclerView pics = view(info, "recycler");
        pics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pics.layout(0, 0, 1080, pics.getMeasuredHeight());
        // The last adapter item is the add tile, so its position is itemCount minus one.
        click(pics.findViewHolderForAdapterPosition(pics.getAdapter().getItemCount() - 1).itemView.findViewById(id("rlSelector")));
        popupItem(1);
        String[] paths = new String[n];
        for (int i = 0; i < n; i++) paths[i] = picture("pic" + before + "_" + i + ".png");
        pickFromGallery(info, paths);
        waitFor(() -> AppApplication.getAppComponent().getLoginInfo().getStorePics().size() == before + n);
    }

    /** checks: a name under the length, a malformed phone and a tenth promotion picture are refused. */
    @Test
    public void storeInfo_refusals() {
        storeSignedIn();
        StoreInfoActivity info = start(StoreInfoActivity.class);
        click(info, "iivName");
        // "门店" has two characters, below the required range of more than 4 and at most 20, so the
        // name is refused with that message.
        answerDialog("门店");
        assertTrue(toastShown("请输入长度大于4且小于或等于20个字符"));
        // The refused dialog is dismissed by hand so the next answerDialog finds the phone dialog
        // and not this one.
        ShadowDialog.getLatestDialog().dismiss();
        click(info, "iivPhone");
        answerDialog("12345");
        settle();
        assertFalse("12345".equals(AppApplication.getAppComponent().getLoginInfo().getLinkPhone()));
        // A malformed phone is not saved, and its dialog is expected to stay open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        addPictures(info, 5);
        // Five plus five would make ten, one over the limit of nine, so the second batch is
        // refused as a whole and the count stays at five.
        addPictures(info, 5);
        assertTrue(toastShown("最多只能上传9张宣传图"));
        assertEquals(5, AppApplication.getAppComponent().getLoginInfo().getStorePics().size());
    }

    static void clickText(Activity a, String text) {
        // Searches the whole window for a visible TextView with exactly this text and taps it,
        // failing with its text when none exists.
        View v = find(a.getWindow().getDecorView(), TextView.class, text);
        assertNotNull("no " + text, v);
        click(v);
    }

    /** Main categories: none picked is refused; all picked reach the stand-in. */
    @Test
    public void categories_pick() {
        storeSignedIn();
        // The screen is opened with whereForm set to 2, the value both category tests use for
        // saving the store's own categories.
        CategoryListActivity list = start(CategoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class).putExtra("whereForm", 2));
        waitFor(() -> ((RecyclerView) view(list, "recycler")).getAdapter().getItemCount() == 3);
        click(list, "cbAll");
        // The first tap on select-all may leave it checked or cleared, depending on the picks it
        // started with. A second tap when checked makes sure nothing is picked before confirming.
        if (((android.widget.CheckBox) view(list, "cbAll")).isChecked()) click(list, "cbAll");
        clickText(list, "确定");
        // Confirming with no category picked gives the "请选择主营类目" toast and saves nothing.
        assertTrue(toastShown("请选择主营类目"));
        click(list, "cbAll");
        clickText(list, "确定");
        waitFor(() -> AppApplication.getAppComponent().getLoginInfo().getStoreCategories().size() == 3);
        assertEquals(3, AppApplication.getAppComponent().getLoginInfo().getStoreCategories().size());
    }

    /** Main categories: picks stay while scrolling a list whose rows are reused for other categories; the store's one and a new one are saved. */
    @Test
    public void categories_keptWhileScrolling() {
        storeSignedIn();
        CategoryListActivity list = start(CategoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class).putExtra("whereForm", 2));
        RecyclerView rv = view(list, "recycler");
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // With no view cache and a list only 20 pixels high, scrolling forces rows to be rebound
        // to other categories. A pick kept only in a row's view would be lost or moved.
        rv.setItemViewCacheSize(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20);
        // Ten steps of 50 pixels scroll past the first rows. The first child now shown is a row
        // rebound to another category, and that row is ticked.
        for (int i = 0; i < 10; i++) rv.scrollBy(0, 50);
        click(rv.getChildAt(0).findViewById(id("checkbox")));
        for (int i = 0; i < 10; i++) rv.scrollBy(0, -50);
        clickText(list, "确定");
        waitFor(list::isFinishing);
        // Two saved categories means the category "1" from registration survived the scrolling,
        // together with the one ticked.
        assertEquals(2, AppApplication.getAppComponent().getLoginInfo().getStoreCategories().size());
    }

    /** Commission: over 100 is cut, the tip turns red under the platform's floor, a valid rate is saved. */
    @Test
    public void commission_set() {
        storeSignedIn();
        CommissionActivity c = start(CommissionActivity.class);
        waitFor(() -> text(c, "tvRole").length() > 0);
        click(c, "tvEdit");
        // Typing "300" leaves "30" in the box, so the input is cut before the rate can exceed 100.
        type(c, "etText", "300");
        assertEquals("30", text(c, "etText"));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(com.cynonex.zzs.zzstore.R.color.gray_99),
                ((TextView) view(c, "tvTips")).getCurrentTextColor());
        // A rate of 3 turns the tip red and disables submit. At 30 the tip stayed gray, so the
        // floor lies between these two values.
        type(c, "etText", "3");
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(com.cynonex.zzs.zzstore.R.color.red_information),
                ((TextView) view(c, "tvTips")).getCurrentTextColor());
        assertFalse(view(c, "btnSubmit").isEnabled());
        type(c, "etText", "12");
        assertTrue(view(c, "btnSubmit").isEnabled());
        click(c, "btnSubmit");
        // After saving, the box shows the rate with a percent sign and a dialog appears; both are
        // awaited before the value is checked.
        waitFor(() -> "12%".equals(text(c, "etText")) && ShadowDialog.getLatestDialog() != null);
        assertEquals("12%", text(c, "etText"));
        // A fresh activity loads the rate back from the server, which shows it was saved and not
        // only shown.
        Activity fresh = start(CommissionActivity.class);
        waitFor(() -> "12%".equals(text(fresh, "etText")));
        assertEquals("12%", text(fresh, "etText"));
    }

    /** Buy VIP: the stand-in's plan and its privileges are shown; buying it opens OrderPayActivity for the new order. */
    @Test
    public void vip_buy() {
        storeSignedIn();
        VIPActivity vip = start(VIPActivity.class);
        // The price is checked with contains, so the currency sign or any other formatting around
        // 999 does not matter.
        waitFor(() -> text(vip, "tvPrice").contains("999"));
        assertTrue(text(vip, "tvPrice").contains("999"));
        RecyclerView privileges = view(vip, "recycler");
        waitFor(() -> privileges.getAdapter().getItemCount() == 1);
        assertEquals("会员采购价", rowText(privileges, 0, "tvTitle"));
        click(vip, "tvSubmit");
        // Buying creates the order and opens OrderPayActivity; the test only checks that the pay
        // screen was started.
        assertNotNull(waitForStart(OrderPayActivity.class));
    }

    /** Store statistics count the store's online and in-store orders of the chosen range; the goods tab lists the store's goods with what was ordered of each. */
    @Test
    public void statistics_store() {
        String phone = storeSignedIn();
        String goods = server.addRecord(phone, "mini", "{\"name\":\"窗帘\",\"productState\":1}");
        // The SELL order includes the goods, so the goods tab shows 120 as that product's order
        // amount. The STORE order counts as an in-store order.
        server.addRecord(phone, "orders", "{\"kind\":\"SELL\",\"totalMoney\":120,\"product\":[{\"productSubstanceId\":\"" + goods + "\",\"productTotalMoney\":120}]}");
        server.addRecord(phone, "orders", "{\"kind\":\"STORE\",\"totalMoney\":80}");
        MallStaffActivity staff = start(MallStaffActivity.class);
        waitFor(() -> "1".equals(text(staff, "tvOrderNum")));
        assertEquals("1", text(staff, "tvOrderNum"));
        assertEquals("1", text(staff, "tvStoreOrderNum"));
        click(staff, "tvYesterday");
        // Switching the range to yesterday drops the online count to 0 for the orders seeded
        // during the test.
        waitFor(() -> "0".equals(text(staff, "tvOrderNum")));
        assertEquals("0", text(staff, "tvOrderNum"));
        click(staff, "tvMyCommodity");
        RecyclerView list = view(staff, "recycler");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("窗帘", rowText(list, 0, "tvTitle"));
        assertEquals("120", rowText(list, 0, "tvOrderNum"));
    }

    /** Without samples or goods the poster entry opens the guide page; without a maker the consultant entry opens its page. */
    @Test
    public void posterAndConsultant_guides() {
        storeSignedIn();
        MainActivity main = meTab();
        // A new store has neither VIP nor samples, so the poster entry opens the guide page for
        // the "noVipAndNoSample" key.
        click(main, "tvShareRoutine");
        Intent guide = waitForStart(WebViewActivity.class);
        assertNotNull(guide);
        assertEquals(Urls.getGuide("noVipAndNoSample"), guide.getStringExtra("url"));
        // The consultant entry opens the consultant page URL from Urls.
        click(main, "llHomeConsultants");
        Intent consultant = waitForStart(WebViewActivity.class);
        assertNotNull(consultant);
        assertEquals(Urls.getConsultant(), consultant.getStringExtra("url"));
    }

    /** The store's platform coupons: unused ones in the list, expired ones on their page. */
    @Test
    public void coupons_list() {
        String phone = storeSignedIn();
        server.addRecord(phone, "storeCoupons", "{\"couponId\":1,\"status\":\"UNUSED\",\"couponInfo\":{\"couponName\":\"满100减10\"}}");
        server.addRecord(phone, "storeCoupons", "{\"couponId\":2,\"status\":\"EXPIRED\",\"couponInfo\":{\"couponName\":\"满200减30\"}}");
        CouponActivity c = start(CouponActivity.class);
        // Only the UNUSED coupon appears in the main list; the EXPIRED one is expected on the
        // expired page.
        waitFor(() -> ((RecyclerView) view(c, "recycler")).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) view(c, "recycler")).getAdapter().getItemCount());
        Activity e = start(com.cynonex.zzs.zzstore.ui.activity.account.CouponExpiredActivity.class);
        waitFor(() -> ((RecyclerView) view(e, "recycler")).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) view(e, "recycler")).getAdapter().getItemCount());
    }

    /** Store address: shows the store's place; location refused is told; a place picked on the map (AMap needs its network: answered here as it would) and a typed detail are saved to the store. */
    @Test
    public void storeAddress_edit() {
        storeSignedIn();
        StoreInfoActivity info = start(StoreInfoActivity.class);
        click(info, "iivAddress");
        // The request for a result is read back so its intent can start AddressActivity directly.
        // The same intent later carries the answer to the info screen.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), asked.intent.getComponent().getClassName());
        AddressActivity address = start(AddressActivity.class, asked.intent);
        // The region and detail shown first come from the address of the store registered in
        // storeSignedIn.
        assertEquals("广东省深圳市南山区", text(address, "tvRegion"));
        assertEquals("科技园1号", text(address, "tvAddress"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(address, "llRegion");
        ShadowActivity.PermissionsRequest req = Shadows.shadowOf(address).getLastRequestedPermission();
        // The test passes the refusal of both location permissions to the screen itself, which
        // then shows the "禁止应用定位授权" toast.
        address.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(toastShown("禁止应用定位授权"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(address, "llRegion");
        ShadowActivity.IntentForResult map = Shadows.shadowOf(address).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        MapSearch place = new MapSearch();
        place.setProvinceName("广东省");
        place.setCityName("广州市");
        place.setAdName("天河区");
        place.setTitle("体育西路1号");
        place.setLatitude(23.13);
        place.setLongitude(113.32);
        // The map's answer is a MapSearch under the "result" extra. The region shown then joins
        // its province, city and district names.
        Shadows.shadowOf(address).receiveResult(map.intent, Activity.RESULT_OK, new Intent(map.intent).putExtra("result", place));
        assertEquals("广东省广州市天河区", text(address, "tvRegion"));
        click(address, "llAddress");
        answerDialog("体育西路2号");
        // Tapping "完成" sets the address screen's result. That result is then delivered to the info
        // screen under the request it was asked with.
        clickText(address, "完成");
        ShadowActivity a = Shadows.shadowOf(address);
        Shadows.shadowOf(info).receiveResult(asked.intent, a.getResultCode(), a.getResultIntent());
        waitFor(() -> "体育西路2号".equals(AppApplication.getAppComponent().getLoginInfo().getAddress()));
        assertEquals("体育西路2号", AppApplication.getAppComponent().getLoginInfo().getAddress());
        // The saved detail is the typed one, and the city is the one picked on the map.
        assertEquals("广州市", AppApplication.getAppComponent().getLoginInfo().getCity());
    }

    /** Invite merchants / share the app: the share text fetched from the stand-in is handed to WeChat (which answers nothing here). */
    @Test
    public void inviteAndShareApp() {
        storeSignedIn();
        MainActivity main = meTab();
        // Clearing the log first ensures only requests made by this test are counted.
        ShadowLog.clear();
        click(main, "llInvitation");
        assertTrue(sentToWeChat());
        click(main, "llApp");
        // The app row opens a popup, and its second entry is the share that should reach the SDK.
        popupItem(1);
        assertTrue(sentToWeChat());
    }

    /** Whether the app handed a request to the WeChat SDK since the last look (its log tells, as WeChat is not installed). */
    static boolean sentToWeChat() {
        // A request shows up as a log line starting with "sendReq" under the SDK's tag. The same
        // check serves for the wait and for the result.
        BooleanSupplier sent = () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq"));
        waitFor(sent);
        boolean result = sent.getAsBoolean();
        // The log is cleared after each check, so a second call sees only requests made after the
        // first.
        ShadowLog.clear();
        return result;
    }
}
