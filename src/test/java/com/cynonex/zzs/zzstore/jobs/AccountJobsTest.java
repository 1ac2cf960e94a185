/*
 * Drives the account screens end to end under Robolectric. Each test either builds an activity
 * directly or follows the intent the app just started, types into fields and clicks views found by
 * resource name, then checks toasts, the preferences read through SPUtil and what the server
 * reports. Accounts come from createAccount, signedIn or StoreJobsTest.storeSignedIn, and SMS
 * codes are read back with server.lastSmsCode once one exists for the phone. The private helpers
 * answer the map and gallery requests an activity starts for a result, drive the category list,
 * search view trees by exact text and fetch uploaded files back over HTTP.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CurrentSettingsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.EditPassSelectorActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.EditPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ForgotPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server field, PASSWORD and the helpers start, type, click, text, waitFor, settle,
 * nextStarted, toastShown and lastToast all come from AppTest.
 */
public class AccountJobsTest extends AppTest {

    /** Log in with a registered phone and password: token and store info saved, MainActivity opens. */
    @Test
    public void logInWithPassword() {
        String phone = createAccount(PASSWORD);
        // logIn returns the intent the app started after the login, so its component tells which
        // screen comes next.
        Intent next = logIn(phone, PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, SPUtil.getParam(RuntimeEnvironment.getApplication(), "is_login", false));
        // token_info is stored as JSON text; only the presence of the access_token key is checked,
        // not its value.
        assertTrue(((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "")).contains("access_token"));
    }

    /** checks: a malformed phone is refused; a wrong password shows the server's error and clears the field. */
    @Test
    public void logInRefusals() {
        String phone = createAccount(PASSWORD);
        LoginActivity login = start(LoginActivity.class);
        // "12345" is only five digits, so the first click must stop at the phone-format toast
        // before any login request is made.
        type(login, "etAccount", "12345");
        type(login, "etPassword", PASSWORD);
        click(login, "btnShape");
        assertTrue(toastShown("请输入正确的手机号码"));
        type(login, "etAccount", phone);
        // Any password other than PASSWORD makes the server refuse the login; the refusal must
        // also empty the password field.
        type(login, "etPassword", "wrong1234");
        click(login, "btnShape");
        // lastToast is the failure message, so a run that fails shows which toast appeared
        // instead.
        assertTrue(lastToast(), toastShown("帐号或密码错误"));
        assertEquals("", text(login, "etPassword"));
    }

    /** Log in by SMS code: the code sent to the phone logs in, MainActivity opens. */
    @Test
    public void logInBySmsCode() {
        String phone = createAccount(PASSWORD);
        // is_first is saved as false before the login screen is built; the tests that start
        // directly on a form do not set it.
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "is_first", false);
        LoginActivity login = start(LoginActivity.class);
        click(login, "btnLoginByMobile");
        // started consumes queued start intents up to the one for LoginByMobileActivity, and start
        // builds that screen from it so it gets any extras.
        LoginByMobileActivity byMobile = start(LoginByMobileActivity.class, started(LoginByMobileActivity.class));
        type(byMobile, "etPhone", phone);
        click(byMobile, "btnCheckNo");
        // The code is only known once the server has recorded an SMS for this phone, so the test
        // waits for that before typing it.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(byMobile, "etCheckNo", server.lastSmsCode(phone));
        click(byMobile, "btnShape");
        assertNotNull(started(MainActivity.class));
        // The phone used for the SMS login is what ends up saved as login_username.
        assertEquals(phone, SPUtil.getParam(RuntimeEnvironment.getApplication(), "login_username", ""));
        assertTrue(((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "")).contains("access_token"));
    }

    /** checks: a malformed phone gets no code; a wrong code shows the server's error and clears the code field. */
    @Test
    public void logInBySmsCodeRefusals() {
        String phone = createAccount(PASSWORD);
        LoginByMobileActivity byMobile = start(LoginByMobileActivity.class);
        type(byMobile, "etPhone", "12345");
        click(byMobile, "btnCheckNo");
        assertTrue(toastShown("请输入正确的手机号码"));
        type(byMobile, "etPhone", phone);
        click(byMobile, "btnCheckNo");
        waitFor(() -> server.lastSmsCode(phone) != null);
        // The wrong code only has to differ from the real one: 000000 is used unless the server
        // happened to send 000000, in which case 111111 is used; for example a sent code of 482913
        // gives 000000.
        String wrong = server.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        type(byMobile, "etCheckNo", wrong);
        click(byMobile, "btnShape");
        assertTrue(lastToast(), toastShown("帐号或密码错误"));
        // After the server refuses the code, the code field is emptied just as the password field
        // is on the other login screen.
        assertEquals("", text(byMobile, "etCheckNo"));
    }

    /** Register with an SMS code, a password and a place picked on the map, then land logged in. */
    @Test
    public void register() {
        // No account is created for this number first, since the flow registers it.
        String phone = newPhone();
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "is_first", false);
        LoginActivity login = start(LoginActivity.class);
        click(login, "btnRegister");
        RegisterActivity register = start(RegisterActivity.class, started(RegisterActivity.class));
        type(register, "etPhone", phone);
        click(register, "btnCheckNo");
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(register, "etCheckNo", server.lastSmsCode(phone));
        type(register, "etPassword", PASSWORD);
        // Clicking the address row asks for MapActivity for a result; pickPlace answers that
        // request instead of running the map.
        click(register, "etLocal");
        pickPlace(register);
        // The address field takes the title of the picked place, "科技园1号".
        assertEquals("科技园1号", text(register, "etLocalAddress"));
        click(register, "btnShape");
        assertNotNull(started(MainActivity.class));
        assertEquals(true, SPUtil.getParam(RuntimeEnvironment.getApplication(), "is_login", false));
        String store = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "store_info", "");
        // The saved store must carry the phone number as storeName and the district 南山区 that
        // pickPlace handed back.
        assertTrue(store, store.contains("\"storeName\":\"" + phone + "\"") && store.contains("南山区"));
    }

    /** checks: address and password rules are enforced before anything is sent. */
    @Test
    public void registerRefusals() {
        // No account and no SMS step: every refusal here comes from the form's own checks, in the
        // order address, password length, password format.
        RegisterActivity register = start(RegisterActivity.class);
        type(register, "etPhone", newPhone());
        type(register, "etCheckNo", "123456");
        type(register, "etPassword", PASSWORD);
        click(register, "btnShape");
        assertTrue(toastShown("地址不能未空"));
        type(register, "etLocalAddress", "科技园1号");
        // "abc12" is five characters, one short of the 6 to 20 range.
        type(register, "etPassword", "abc12");
        click(register, "btnShape");
        assertTrue(toastShown("密码长度只能6-20位"));
        // "abc_1234" has a valid length of 8 but contains an underscore, so only the format check
        // can refuse it.
        type(register, "etPassword", "abc_1234");
        click(register, "btnShape");
        assertTrue(toastShown("密码格式有误"));
    }

    /** First merchant info: a store not yet registered logs in, fills logo, name, categories and place, lands in MainActivity. */
    @Test
    public void firstMerchantInfo() throws Exception {
        String phone = createAccount(PASSWORD);
        // With the store dropped, the login leads to the merchant info form instead of
        // MainActivity.
        server.dropStore(phone);
        Intent next = logIn(phone, PASSWORD);
        // If logIn's intent has no component (as for a system request), the queue is searched for
        // the RegisterInfoActivity start instead.
        RegisterInfoActivity info = start(RegisterInfoActivity.class, next.getComponent() != null ? next : started(RegisterInfoActivity.class));
        // Location permissions are granted before the place row is used, so the form does not
        // start a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // The logo file holds the exact PNG bytes that the upload check compares against later.
        Files.write(logo.toPath(), PNG);
        // Set before the picker is built, so the picker answers with this one path.
        ISListActivity.pickedPaths = new ArrayList<>(Arrays.asList(logo.getPath()));
        click(info, "llAvatar");
        // The click goes to the parent row of the "图库" label in the latest popup, not to the label
        // itself.
        click((View) textView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "图库").getParent());
        ShadowActivity.IntentForResult gallery = startedForResult(info, ISListActivity.class);
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, gallery.intent).setup().get();
        // Robolectric does not pass a result between two separately built activities, so the
        // picker's result code and intent are handed to the form by hand.
        shadowOf(info).receiveResult(gallery.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        type(info, "etLinkName", "张三");
        type(info, "etStoreName", "三号门店");
        pickCategories(info);
        click(info, "llLocal");
        pickPlace(info);
        click(info, "btnShape");
        assertNotNull(started(MainActivity.class));
        String store = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "store_info", "");
        // store_info must hold the store name and the object name OSSUtil.createImageName derives
        // from the logo path, as that is the name the logo was stored under.
        assertTrue(store, store.contains("三号门店") && store.contains(OSSUtil.createImageName(logo.getPath())));
        // The upload finishes after the form is done; download returns null until the object
        // exists, and Arrays.equals with null is false, so the wait continues until the exact
        // bytes come back.
        waitFor(() -> Arrays.equals(PNG, download("z-store/" + OSSUtil.createImageName(logo.getPath()))));
        assertArrayEquals(PNG, download("z-store/" + OSSUtil.createImageName(logo.getPath())));
    }

    /** Complete an incomplete profile: MainActivity sends a store without categories to the edit form, saving returns to Main. */
    @Test
    public void completeProfile() {
        String phone = createAccount(PASSWORD);
        // MainActivity is built straight from logIn's intent, then inspected for where it sends an
        // account whose store lacks categories.
        start(MainActivity.class, logIn(phone, PASSWORD));
        RegisterInfoActivity info = start(RegisterInfoActivity.class, started(RegisterInfoActivity.class));
        // The form is filled from the saved profile, so the linked name from account creation
        // shows up.
        assertEquals("张三", text(info, "etLinkName"));
        click(info, "btnShape");
        // The location check comes before the category check: with neither set, the place toast
        // appears first.
        assertTrue(toastShown("请定位"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(info, "llLocal");
        pickPlace(info);
        click(info, "btnShape");
        assertTrue(toastShown("请选择主营类目"));
        pickCategories(info);
        click(info, "btnShape");
        assertNotNull(started(MainActivity.class));
        String store = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "store_info", "");
        // The saved store's storeCategories must now be a non-empty array of objects.
        assertTrue(store, store.contains("storeCategories\":[{"));
    }

    /** Reset a forgotten password by SMS from the login screen, then log in with the new one. */
    @Test
    public void resetForgottenPassword() {
        String phone = createAccount(PASSWORD);
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "is_first", false);
        LoginActivity login = start(LoginActivity.class);
        click(login, "btnRePass");
        ForgotPassActivity forgot = start(ForgotPassActivity.class, started(ForgotPassActivity.class));
        type(forgot, "etPhone", phone);
        click(forgot, "btnCheckNo");
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(forgot, "etCheckNo", server.lastSmsCode(phone));
        click(forgot, "btnShape");
        OriginPassActivity origin = start(OriginPassActivity.class, started(OriginPassActivity.class));
        type(origin, "etNewPass", "new12345");
        // The confirmation differs by one character, so only the match check can refuse it.
        type(origin, "etConfirmPass", "new12346");
        click(origin, "btnShape");
        assertTrue(toastShown("两次密码不一致"));
        type(origin, "etConfirmPass", "new12345");
        click(origin, "btnShape");
        // A successful reset sends the user back to the login screen, where the new password must
        // work.
        assertNotNull(started(LoginActivity.class));
        assertEquals(MainActivity.class.getName(), logIn(phone, "new12345").getComponent().getClassName());
    }

    /** Change the login password with the old one (settings → login password); a wrong old one is refused and cleared. */
    @Test
    public void changeLoginPassword() {
        // signedIn returns the phone of the logged-in account it prepared.
        String phone = signedIn();
        CurrentSettingsActivity settings = start(CurrentSettingsActivity.class);
        click(settings, "iivLoginPass");
        EditPassSelectorActivity selector = start(EditPassSelectorActivity.class, started(EditPassSelectorActivity.class));
        click(selector, "llOriginPass");
        OriginPassActivity origin = start(OriginPassActivity.class, started(OriginPassActivity.class));
        type(origin, "etOriginPass", "wrong1234");
        type(origin, "etNewPass", "new12345");
        type(origin, "etConfirmPass", "new12345");
        click(origin, "btnShape");
        assertTrue(lastToast(), toastShown("原密码错误"));
        // The refused old password is cleared while the new password fields keep their values, so
        // the retry only retypes the old one.
        assertEquals("", text(origin, "etOriginPass"));
        type(origin, "etOriginPass", PASSWORD);
        click(origin, "btnShape");
        assertNotNull(started(MainActivity.class));
        // Per its message, the MD5 of the new password must never appear in a request URL the
        // server saw; it has to travel in a body.
        assertFalse("the passwords went into the URL", server.queried(MD5Util.encrypt("new12345")));
        assertEquals(MainActivity.class.getName(), logIn(phone, "new12345").getComponent().getClassName());
    }

    /** Set the pay password by SMS (settings → pay password, none set yet → 去设置). */
    @Test
    public void setPayPassword() {
        String phone = signedIn();
        EditPayPassActivity edit = start(EditPayPassActivity.class);
        click(edit, "llCheckPass");
        // The "去设置" button appears only after the pay-password status has come back, so the test
        // waits for it before clicking.
        waitFor(() -> textView(edit, "去设置") != null);
        click(textView(edit, "去设置"));
        CheckPayPassActivity check = start(CheckPayPassActivity.class, started(CheckPayPassActivity.class));
        click(check, "btnCheckNo");
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(check, "etCheckNo", server.lastSmsCode(phone));
        type(check, "etNewPass", "123456");
        type(check, "etConfirmPass", "123456");
        click(check, "btnShape");
        // The check screen finishing is the sign of success; no toast is asserted here.
        waitFor(check::isFinishing);
        assertTrue(check.isFinishing());
        // With a pay password now set, the same row leads to the screen that asks for the old pay
        // password.
        click(edit, "llOriginPass");
        assertNotNull(started(OriginPayPassActivity.class));
    }

    /** Change the pay password with the old one; a wrong old one shows the server's error. */
    @Test
    public void changePayPassword() {
        String phone = signedIn();
        String token = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        // The regex replaces the whole JSON text with the access_token value; for
        // {"access_token":"abc","x":1} the header becomes "Bearer abc". If the key is missing,
        // replaceAll leaves the text unchanged.
        token = "Bearer " + token.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        // The pay password is set over HTTP: first a PAY_PASSWORD code is requested for the phone
        // without a token, then the code and the MD5 of 123456 are posted with the bearer token.
        post("monolithic/api/v1/validate_code", "{\"mobilePhone\":\"" + phone + "\",\"tokenMethod\":\"SMS\",\"tokenType\":\"PAY_PASSWORD\"}", null);
        post("monolithic/api/v1/accounts/validateCode_pay_password", "{\"validateCode\":\"" + server.lastSmsCode(phone) + "\",\"payPassword\":\""
                + com.cynonex.zzs.zzstore.utils.MD5Util.encrypt("123456") + "\"}", token);
        EditPayPassActivity edit = start(EditPayPassActivity.class);
        click(edit, "llOriginPass");
        OriginPayPassActivity origin = start(OriginPayPassActivity.class, started(OriginPayPassActivity.class));
        type(origin, "etOriginPass", "111111");
        type(origin, "etNewPass", "654321");
        type(origin, "etConfirmPass", "654321");
        click(origin, "btnShape");
        // 111111 is not the pay password set above, so the server's refusal toast must appear.
        assertTrue(lastToast(), toastShown("原支付密码有误，请重新输入"));
        type(origin, "etOriginPass", "123456");
        click(origin, "btnShape");
        waitFor(origin::isFinishing);
        assertTrue(origin.isFinishing());
        assertFalse("the pay passwords went into the URL", server.queried(MD5Util.encrypt("654321")));
        // The server is asked whether the MD5 of 654321 now matches, and the reply text must
        // contain "true".
        assertTrue(post("monolithic/api/v1/accounts/match_pay_password?payPassword=" + com.cynonex.zzs.zzstore.utils.MD5Util.encrypt("654321"), "{}", token).contains("true"));
    }

    /** Settings from the Me tab show the manager and phone; log out after confirming: back to login, saved login cleared. */
    @Test
    public void settingsAndLogOut() {
        String phone = createAccount(PASSWORD);
        MainActivity main = start(MainActivity.class, logIn(phone, PASSWORD));
        click(main, "rlMe");
        click(main, "ivSetting");
        CurrentSettingsActivity settings = start(CurrentSettingsActivity.class, started(CurrentSettingsActivity.class));
        assertNotNull(textView(settings, phone));
        assertNotNull(textView(settings, "张三"));
        click(settings, "tvLogout");
        click(textView(settings, "确认"));
        assertNotNull(started(LoginActivity.class));
        assertEquals(false, SPUtil.getParam(RuntimeEnvironment.getApplication(), "is_login", true));
        assertEquals("", SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "x"));
    }

    /**
     * Bytes of the PNG used as the logo; the upload checks compare downloads against this exact
     * array.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The place the map screen would hand back (the map itself needs the network). */
    private static void pickPlace(Activity activity) {
        // Fails with an AssertionError if the activity did not ask for MapActivity for a result.
        ShadowActivity.IntentForResult map = startedForResult(activity, MapActivity.class);
        MapSearch place = new MapSearch();
        place.setProvinceName("广东省");
        place.setCityName("深圳市");
        place.setAdName("南山区");
        place.setTitle("科技园1号");
        place.setLatitude(22.54);
        place.setLongitude(113.95);
        // The result intent is a copy of the request intent with the MapSearch place under
        // "result", returned with RESULT_OK.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, new Intent(map.intent).putExtra("result", place));
        // Gives the form time to apply the place before the caller reads or submits it.
        settle(300);
    }

    /** waitForStart that passes over intents without a component (the system's permission requests). */
    private static Intent started(Class<? extends Activity> cls) {
        // Every intent taken off the queue that does not match is dropped for good, and found is
        // reset to null for it, so the loop stops only on a match or an empty queue.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = nextStarted()) != null) {
                found[0] = i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Requests for a result are taken off the activity's queue until one names cls; earlier
     * non-matching ones are lost. Nothing is waited for, so the request must already be queued.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> cls) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (r.intent.getComponent() != null && cls.getName().equals(r.intent.getComponent().getClassName())) {
                return r;
            }
        }
        throw new AssertionError("not started: " + cls.getName());
    }

    /** Opens the category list from the form, checks all and confirms. */
    private static void pickCategories(Activity form) {
        click(form, "llCategory");
        CategoryListActivity list = start(CategoryListActivity.class, started(CategoryListActivity.class));
        // The list is filled from the server, so "select all" is only clicked once at least one
        // item exists.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(list, "cbAll");
        click(textView(list, "确定"));
        settle(300);
    }

    /**
     * The activity's own window is searched first; each dialog root is searched only while nothing
     * has been found, and null is returned if no view has the text.
     */
    private static TextView textView(Activity activity, String text) {
        TextView v = textView(activity.getWindow().getDecorView(), text);
        for (View root : dialogRoots(activity)) {
            v = v != null ? v : textView(root, text);
        }
        return v;
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; the first match in child
     * order wins, and visibility is not checked.
     */
    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Any failure, including a missing object, for which openStream throws, gives null rather than
     * an exception, so the caller can keep polling.
     */
    private static byte[] download(String path) {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    /** Token expiry: a call with an expired access token refreshes it once through the refresh token and is retried. */
    @Test
    public void expiredTokenIsRefreshed() {
        // The store account from StoreJobsTest is used, and its token_info is read before anything
        // expires.
        String phone = StoreJobsTest.storeSignedIn();
        String before = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        // The test expects 12300 to show with "123" in tvAmount.
        server.creditWallet(phone, 12300);
        // The server invalidates this phone's tokens, so the wallet request can only succeed after
        // the app refreshes them.
        server.expireTokens(phone);
        com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity wallet = start(com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity.class);
        waitFor(() -> text(wallet, "tvAmount").contains("123"));
        assertTrue(text(wallet, "tvAmount"), text(wallet, "tvAmount").contains("123"));
        // A changed token_info shows that the refreshed tokens were saved.
        assertTrue(!before.equals(SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "")));
    }

}
