/*
 * Drives the app's payment screens end to end under Robolectric. Each test signs in and creates
 * orders by posting JSON with the bearer token. It opens OrderPayActivity with an OrderPayInfo
 * extra and taps views by resource name. It then checks the wallet balance in cents and the order
 * state on the server. The pay-password popup and the tip dialogs are read through Robolectric
 * shadows, while helpers walk view trees to find views by id or by contained text. setPayPassword
 * and order read the saved token, so they only work after signedIn.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.PurchasePaySuccessInfo;
import com.cynonex.zzs.zzstore.data.model.AccountVipBuy;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PaymentJobsTest extends AppTest {

    /**
     * The plain password the wallet tests type; setPayPassword registers its MD5 hash, so typing
     * any other value such as 654321 is refused.
     */
    private static final String PAY_PASSWORD = "123456";

    /** Pay a purchase order by wallet: balance too low and a wrong pay password are refused; then the money moves and the order is paid. */
    @Test
    public void payPurchaseOrderByWallet() {
        String phone = signedIn();
        setPayPassword(phone);
        String id = order("monolithic/api/v2/sales-order/addSalesOrder", "{\"product\":[{\"subStanceId\":\"9001\",\"skuId\":\"90011\",\"productNums\":2}]}");
        OrderPayInfo info = OrderPayInfo.getPayMessageInfo("P_SALESORDER", 90.0, id, "SERVICEORDERPAY", null);
        // The wallet is still empty, so both submitting and picking the wallet give the
        // balance-too-low toast; a fresh screen is opened after crediting.
        OrderPayActivity pay = pay(info);
        click(pay, "btnSubmit");
        assertTrue(toastShown("余额不足"));
        click(pay, "iivWallet");
        assertTrue(toastShown("余额不足"));
        // 10000 cents are credited; the 90.0 amount is 9000 cents, so a successful payment leaves
        // 1000, as asserted below.
        server.creditWallet(phone, 10000);
        OrderPayActivity pay2 = pay(info);
        click(pay2, "iivWallet");
        click(pay2, "btnSubmit");
        enterPassword("654321");
        assertTrue(tipShown("密码错误"));
        // A refused password must leave the balance exactly as credited.
        assertEquals(10000, server.walletCents(phone));
        click(pay2, "btnSubmit");
        enterPassword(PAY_PASSWORD);
        waitFor(pay2::isFinishing);
        // Asserted again so the test fails if waitFor returned without the screen finishing.
        assertTrue(pay2.isFinishing());
        assertEquals(1000, server.walletCents(phone));
        assertEquals("WAIT_SHIP", server.orderState(phone, id));
    }

    /** Service and sample orders paid by wallet with the pay password move the money and mark the orders paid. */
    @Test
    public void payServiceAndSampleOrdersByWallet() {
        String phone = signedIn();
        setPayPassword(phone);
        // 40000 cents cover both orders: the install order of 60.0 takes 6000 (leaving 34000),
        // then the sample of 300.0 takes 30000 (leaving 4000).
        server.creditWallet(phone, 40000);
        String service = order("monolithic/api/v1/orders/addServiceOrder", "{\"type\":\"INSTALL\",\"product\":[{\"renovateId\":\"9101\",\"nums\":1,\"specificationNum\":\"1.0\"}]}");
        OrderPayActivity pay = pay(OrderPayInfo.getPayInfo("INSTALL", 60.0, service, "SERVICEORDERPAY"));
        click(pay, "iivWallet");
        click(pay, "btnSubmit");
        enterPassword(PAY_PASSWORD);
        waitFor(pay::isFinishing);
        assertEquals(34000, server.walletCents(phone));
        // A paid service order is expected in WAIT_TAKE, while the purchase and sample orders go
        // to WAIT_SHIP.
        assertEquals("WAIT_TAKE", server.orderState(phone, service));
        String sample = order("monolithic/api/v1/order/createUpExampleOrder", "{\"itemList\":[{\"productId\":\"9001\",\"itemNum\":1}]}");
        OrderPayActivity pay2 = pay(OrderPayInfo.getPayInfo("UP_SAMPLE", 300.0, sample, "SERVICEORDERPAY"));
        click(pay2, "iivWallet");
        click(pay2, "btnSubmit");
        enterPassword(PAY_PASSWORD);
        waitFor(pay2::isFinishing);
        assertEquals(4000, server.walletCents(phone));
        assertEquals("WAIT_SHIP", server.orderState(phone, sample));
    }

    /** Wallet pay when the pay-password check fails: its error is shown and the "请稍等" tip closes. */
    @Test
    public void walletPayPasswordCheckFails() {
        String phone = signedIn();
        server.creditWallet(phone, 10000);
        String id = order("monolithic/api/v2/sales-order/addSalesOrder", "{\"product\":[{\"subStanceId\":\"9001\",\"skuId\":\"90011\",\"productNums\":1}]}");
        OrderPayActivity pay = pay(OrderPayInfo.getPayMessageInfo("P_SALESORDER", 45.0, id, "SERVICEORDERPAY", null));
        // No pay password is set in this test, and the is_set_pay_password path is made to fail
        // for this phone, so submit must surface the server-error toast.
        server.failPath(phone, "v1/accounts/is_set_pay_password");
        click(pay, "iivWallet");
        click(pay, "btnSubmit");
        assertTrue(toastShown("服务器异常"));
        // The latest dialog is the wait tip, which must be dismissed even when the check fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** WeChat and Alipay answer unpaid (VIP by Alipay, store order by WeChat): the screen stays, no money moves, orders stay unpaid. */
    @Test
    public void weChatAndAlipayStayUnpaid() {
        String phone = signedIn();
        server.creditWallet(phone, 200000);
        // The VIP order is bought by a direct post, and its payload is parsed into
        // AccountVipBuy.PayloadBean so getPayInfo can take the bean itself.
        JsonObject vip = new JsonParser().parse(post("monolithic/api/v1/account-vips-plus/buy", "{\"vipId\":\"1\"}", token())).getAsJsonObject();
        AccountVipBuy.PayloadBean bean = new Gson().fromJson(vip.get("payload"), AccountVipBuy.PayloadBean.class);
        OrderPayActivity pay = pay(OrderPayInfo.getPayInfo("VIP", bean));
        click(pay, "iivAliPay");
        click(pay, "btnSubmit");
        assertTrue(tipShown("支付失败,请重试"));
        // A failed Alipay result keeps the pay screen open and leaves the VIP order in WAIT_PAY.
        assertFalse(pay.isFinishing());
        assertEquals("WAIT_PAY", server.orderState(phone, bean.getId()));
        // A store order of 50 is inserted straight into the server's orders records, and its id is
        // returned. No method view is tapped before submit.
        String store = server.addRecord(phone, "orders", "{\"kind\":\"STORE\",\"state\":\"WAIT_PAY\",\"totalMoney\":50}");
        OrderPayActivity pay2 = pay(OrderPayInfo.getPayInfo("STORE_ORDER", 50.0, store, "SERVICEORDERPAY"));
        click(pay2, "btnSubmit");
        // Lets queued work finish before checking that nothing changed; the balance must still be
        // the 200000 credited.
        settle();
        assertFalse(pay2.isFinishing());
        assertEquals("WAIT_PAY", server.orderState(phone, store));
        assertEquals(200000, server.walletCents(phone));
    }

    /** After a paid purchase: the success screen loads the order and "look at the order" opens its detail. */
    @Test
    public void purchasePaid() {
        signedIn();
        String id = order("monolithic/api/v2/sales-order/addSalesOrder", "{\"product\":[{\"subStanceId\":\"9001\",\"skuId\":\"90011\",\"productNums\":1}]}");
        PurchasePaySuccessInfo info = new PurchasePaySuccessInfo();
        info.setOrderId(id);
        // The success screen gets only the order id and loads the rest itself.
        PurchasePaySuccessActivity done = start(PurchasePaySuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchasePaySuccessActivity.class).putExtra("info", info));
        settle();
        click(done, "tvLookOrder");
        // The next started intent must target the purchase-order detail, and the success screen
        // closes behind it.
        Intent next = nextStarted();
        assertEquals(OrderDetailPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    /** Apply for a sample: pick it, no address is refused, with one the sample order is created and goes to payment. */
    @Test
    public void applyForSample() {
        String phone = signedIn();
        SampleApplyActivity apply = start(SampleApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SampleApplyActivity.class).putExtra("id", "9001"));
        // Waits until the apply button is inflated before anything is tapped.
        waitFor(() -> !views(apply, "btnApply").isEmpty());
        // Drains intents started while the screen loaded, so the next nextStarted returns the one
        // fired by the apply button.
        while (nextStarted() != null) { }
        click(views(apply, "btnApply").get(0));
        Intent confirmIntent = nextStarted();
        ConfirmOrderSampleActivity confirm = start(ConfirmOrderSampleActivity.class, confirmIntent);
        // The account has no address yet, so the first confirm screen refuses with this toast.
        assertTrue(toastShown("请添加收货地址"));
        server.addRecord(phone, "addresses", "{\"linkName\":\"李四\",\"phone\":\"13900000000\",\"province\":\"广东省\",\"provinceId\":\"440000\","
                + "\"city\":\"深圳市\",\"cityId\":\"440300\",\"area\":\"南山区\",\"areaId\":\"440305\",\"detailAddress\":\"科技园2号\",\"isDefault\":true}");
        // The same intent is reused after a default address exists, so a fresh screen loads it.
        ConfirmOrderSampleActivity confirm2 = start(ConfirmOrderSampleActivity.class, confirmIntent);
        settle();
        click(confirm2, "btnConfirm");
        Intent pay = waitForStart(OrderPayActivity.class);
        assertTrue(pay != null);
        // The pay intent carries the OrderPayInfo under "info"; the created sample order must be
        // UP_SAMPLE and still WAIT_PAY.
        OrderPayInfo info = (OrderPayInfo) pay.getSerializableExtra("info");
        assertEquals("UP_SAMPLE", info.getServiceType());
        assertEquals("WAIT_PAY", server.orderState(phone, info.getOrderId()));
    }

    /** Promotions: the list shows the stand-in's promotion, its row opens the detail, a share WeChat reports done is counted. */
    @Test
    public void promotions() {
        String phone = signedIn();
        ActivityListActivity list = start(ActivityListActivity.class);
        // Exactly one promotion is expected in the list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("瓷砖特惠", list.getAdapter().getItem(0).getName());
        click(((android.support.v7.widget.RecyclerView) view(list, "recycler")).getChildAt(0));
        ActivityDetailActivity detail = follow(ActivityDetailActivity.class);
        waitFor(() -> "瓷砖特惠".equals(detail.getTvBarTitle().getText().toString()));
        assertEquals("瓷砖特惠", detail.getTvBarTitle().getText().toString());
        waitFor(() -> detail.getAdapter().getSize() > 0);
        assertEquals(1, detail.getAdapter().getSize());
        // Posts a WxShareEvent with code 0 tagged with the detail class name on RxBus; the test
        // then waits for a user-action record containing 8001 and checks that it is typed
        // Activity.
        com.cynonex.zzs.zzstore.rxjava.RxBus.getDefault().post(new com.cynonex.zzs.zzstore.rxjava.event.WxShareEvent(0, ActivityDetailActivity.class.getName()));
        waitFor(() -> server.records(phone, "userActions").contains("8001"));
        assertTrue(server.records(phone, "userActions").contains("\"businessType\":\"Activity\""));
    }

    // ---- helpers ----

    private static OrderPayActivity pay(OrderPayInfo info) {
        // Settles after start so the screen has loaded before a test taps it.
        OrderPayActivity pay = start(OrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class).putExtra("info", info));
        settle();
        return pay;
    }

    /** Sets the pay password on the stand-in with the SMS code flow, as the pay-password screen would have. */
    private static void setPayPassword(String phone) {
        // Requests an SMS code without a token, then sends the code read back from the server
        // together with the MD5 of PAY_PASSWORD and the bearer token.
        post("monolithic/api/v1/validate_code", "{\"mobilePhone\":\"" + phone + "\",\"tokenMethod\":\"SMS\",\"tokenType\":\"PAY_PASSWORD\"}", null);
        post("monolithic/api/v1/accounts/validateCode_pay_password", "{\"validateCode\":\"" + server.lastSmsCode(phone)
                + "\",\"payPassword\":\"" + MD5Util.encrypt(PAY_PASSWORD) + "\"}", token());
    }

    /** Creates an order on the stand-in as the order screens would have; returns its id. */
    private static String order(String path, String json) {
        // Returns payload.id from the create-order response; a response without it throws.
        return new JsonParser().parse(post(path, json, token())).getAsJsonObject().getAsJsonObject("payload").get("id").getAsString();
    }

    private static String token() {
        // Reads the token_info JSON saved by sign-in and prefixes its access_token with "bearer ".
        String info = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        return "bearer " + new JsonParser().parse(info).getAsJsonObject().get("access_token").getAsString();
    }

    private static void enterPassword(String password) {
        // Waits until a popup is showing; its content's first child is taken as the password
        // field.
        waitFor(() -> popup() != null && popup().isShowing());
        EditText et = (EditText) ((ViewGroup) popup().getContentView()).getChildAt(0);
        et.setText(password);
    }

    private static PopupWindow popup() {
        // The latest popup shown in the application, or null before any popup.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<View> views(android.app.Activity a, String name) {
        List<View> out = new ArrayList<>();
        // Collects every view whose id matches the name, searching depth-first from the decor
        // view.
        collect(a.getWindow().getDecorView(), id(name), out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // The view itself is tested before its children, so a matching root is included.
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static boolean textOn(android.app.Activity a, String text) {
        return hasText(a.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        // Substring match on any TextView, which also covers its subclasses such as buttons and
        // edit fields.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean tipShown(String text) {
        // Checks again after waiting so the result reflects the final state even if the wait ended
        // without a match.
        waitFor(() -> dialogText(text));
        return dialogText(text);
    }

    private static boolean dialogText(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs that are showing and have a window are searched, so a dismissed tip no
            // longer counts.
            if (d.isShowing() && d.getWindow() != null && hasText(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }
}
