/*
 * Drives the order detail screens and the shipping address screens against the test server that
 * AppTest holds. Each test signs in, creates an order either through the app's own API paths via
 * call or by writing a record straight into server, and moves it between states with server
 * helpers. It then starts the detail activity for that order id and checks which rows and buttons
 * show, and which screen or payment info a tap opens. The helpers find views by id name and walk
 * view trees for text. Popup menus and dialogs are reached by row index or through reflection
 * rather than by their labels.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.adapter.dialog.OrderAddressAdapter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.ui.activity.account.CurrentSettingsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;
import com.google.gson.JsonParser;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every test begins with signedIn, whose returned phone keys each server record, wallet credit and
 * state change that test makes.
 */
public class OrderDetailJobsTest extends AppTest {

    /**
     * The detail activities read the order id from the extra named id; CommoditySendActivity is
     * checked for the same key in soldOrderDetailAndCancel.
     */
    private static Intent intent(Class<?> cls, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id);
    }

    /**
     * Builds the Authorization value from the access_token field of the token_info JSON saved in
     * shared preferences. It assumes a sign-in has already stored that JSON; every caller here
     * runs after signedIn.
     */
    private static String token() {
        String info = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        return "bearer " + new JsonParser().parse(info).getAsJsonObject().get("access_token").getAsString();
    }

    /** Sends a request as the app's order and pay screens would have; returns the payload's id (or null). */
    private static String call(String path, String json) {
        // The whole reply must parse as a JSON object or this throws. Only an object payload has
        // its id read: {"payload":{"id":"7"}} gives "7", while a missing or non-object payload
        // gives null.
        com.google.gson.JsonElement p = new JsonParser().parse(post("monolithic/api/" + path, json, token())).getAsJsonObject().get("payload");
        return p != null && p.isJsonObject() ? p.getAsJsonObject().get("id").getAsString() : null;
    }

    /**
     * Returns the right-hand value text of an ItemInfoView row; the cast fails if the named view
     * is of another type.
     */
    private static String right(Activity a, String name) {
        return ((ItemInfoView) view(a, name)).getTvRight().getText().toString();
    }

    /**
     * A missing id counts as hidden instead of failing, and INVISIBLE and GONE both count as
     * hidden, so negative checks such as !shown stay simple.
     */
    private static boolean shown(Activity a, String name) {
        View v = view(a, name);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /**
     * A depth-first search for any TextView whose text contains the substring. It ignores
     * visibility, so text in hidden rows still matches.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Unlike hasText, this needs an exact match on a VISIBLE TextView and returns the first such
     * view in depth-first order, so a hidden view with the same label is never the one clicked.
     * Only the view itself is checked for visibility, not its parents.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Opens the screen the app asked for and waits until its list shows this text. */
    private static <T extends Activity> T opened(Class<T> cls, String text) {
        T a = follow(cls);
        waitFor(() -> hasText(a.getWindow().getDecorView(), text));
        // Repeats the waited condition as an assertion, so if the text never appears the failure
        // names the screen class and the text it lacked.
        assertTrue(cls.getSimpleName() + " shows " + text, hasText(a.getWindow().getDecorView(), text));
        return a;
    }

    /** Taps the row of the menu popup shown last (its texts are hidden). */
    private static void menuItem(int index) {
        // Takes the most recent PopupWindow from the application shadow. Without the isShowing
        // check, an older popup that has since been dismissed could be tapped instead.
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no menu", w != null && w.isShowing());
        RecyclerView rv = w.getContentView().findViewById(id("recycler"));
        // Measuring at 1080 wide and at most 1920 tall, then laying out, gives the list bound
        // children, so findViewHolderForAdapterPosition can return the row. An index whose row
        // falls outside that height gives a null holder and a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        click(rv.findViewHolderForAdapterPosition(index).itemView.findViewById(id("llItem")));
    }

    /** Taps the confirm button of the SelfDialog shown last (its text is hidden). */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        try {
            // getDeclaredField looks only at the dialog's own class. A dialog of another class, or
            // one that inherits btnYes, fails the test with an AssertionError.
            java.lang.reflect.Field f = d.getClass().getDeclaredField("btnYes");
            f.setAccessible(true);
            click((View) f.get(d));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static OrderPayInfo payInfo(Intent pay) {
        // A null intent means the app never asked to open the payment screen. The OrderPayInfo is
        // read from the info extra of that intent.
        assertNotNull("payment not opened", pay);
        return (OrderPayInfo) pay.getSerializableExtra("info");
    }

    /** Install order detail: unpaid it offers payment of its total; paid by wallet it lists the payment record. */
    @Test
    public void installOrderDetail() {
        String phone = signedIn();
        // Creates the install order through the v1 API with one unit of product 9101; the returned
        // payload id addresses every later start.
        String id = call("v1/orders/addServiceOrder", "{\"type\":\"INSTALL\",\"customerName\":\"张三\",\"customerPhone\":\"13800138000\",\"product\":[{\"renovateId\":\"9101\",\"nums\":1,\"specificationNum\":\"1.0\"}]}");
        OrderDetailIMSActivity d = start(OrderDetailIMSActivity.class, intent(OrderDetailIMSActivity.class, id));
        // Waiting for btnPay ensures the detail has loaded before any field is read.
        waitFor(() -> shown(d, "btnPay"));
        assertEquals("张三", right(d, "iivClientName"));
        // While unpaid, the payment row stays hidden and only the pay button shows.
        assertTrue(!shown(d, "llOrderPay"));
        click(d, "btnPay");
        OrderPayInfo info = payInfo(waitForStart(OrderPayActivity.class));
        assertEquals(60.0, info.getTotalMoney(), 0.001);
        // Wallet amounts are in cents: 6000 covers the 60.00 total exactly. In OrderJobsTest, 3000
        // pays 30.00 and leaves walletCents at 0.
        server.creditWallet(phone, 6000);
        call("v1/orders/walletPay", "{\"orderId\":\"" + id + "\",\"payScenes\":1}");
        // A fresh activity is started because the first one loaded the order before it was paid.
        OrderDetailIMSActivity paid = start(OrderDetailIMSActivity.class, intent(OrderDetailIMSActivity.class, id));
        waitFor(() -> shown(paid, "llOrderPay"));
        // endsWith checks only the amount at the end of the row text.
        assertTrue(right(paid, "iivOrderPay").endsWith("60.00"));
        assertTrue(!shown(paid, "btnPay"));
        click(paid, "iivOrderPay");
        opened(OrderPaymentRecordActivity.class, "60.00");
    }

    /** Measure order detail: the measure list opens it in the measure detail; unpaid it offers payment; once the platform moves it on, its progress opens the service trail. */
    @Test
    public void measureOrderDetail() {
        String phone = signedIn();
        // Unlike the install test, this order is created through the v2 path.
        String id = call("v2/orders/addServiceOrder", "{\"type\":\"MEASURE\",\"customerName\":\"李四\",\"product\":[{\"renovateId\":\"9101\",\"nums\":1,\"specificationNum\":\"1.0\"}]}");
        com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity list = start(com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity.class).putExtra("serviceType", "MEASURE_NEW"));
        // Position 1 is the single order: the list tests elsewhere read their one order at index 1
        // and leave header entries out of the order count.
        waitFor(() -> list.getRecycler().findViewHolderForAdapterPosition(1) != null);
        // Drains every start request queued so far, so that the nextStarted after the click
        // returns exactly the intent that click made.
        while (nextStarted() != null) { }
        click(list.getRecycler().findViewHolderForAdapterPosition(1).itemView.findViewById(id("llItem")));
        Intent opened = nextStarted();
        assertEquals(OrderDetailMeasureActivity.class.getName(), opened.getComponent().getClassName());
        OrderDetailMeasureActivity d = start(OrderDetailMeasureActivity.class, opened);
        waitFor(() -> shown(d, "btnPay"));
        assertTrue(!shown(d, "llProgress"));
        click(d, "btnPay");
        assertEquals(id, payInfo(waitForStart(OrderPayActivity.class)).getOrderId());
        // Moves the order server-side without the app. In WAIT_APPT the detail shows the progress
        // row and no pay button.
        server.setOrderState(phone, id, "WAIT_APPT");
        OrderDetailMeasureActivity taken = start(OrderDetailMeasureActivity.class, intent(OrderDetailMeasureActivity.class, id));
        waitFor(() -> shown(taken, "llProgress"));
        assertTrue(!shown(taken, "btnPay"));
        click(taken, "llProgress");
        NodeStateActivity nodes = follow(NodeStateActivity.class);
        // The service trail lists one node for this order.
        assertEquals(1, ((RecyclerView) view(nodes, "recycler")).getAdapter().getItemCount());
    }

    /** Purchase order detail: pay opens payment; shipped it shows the dispatch info; delivered, receipt is confirmed. */
    @Test
    public void purchaseOrderDetail() {
        String phone = signedIn();
        String id = call("v2/sales-order/addSalesOrder", "{\"product\":[{\"subStanceId\":\"9001\",\"skuId\":\"90011\",\"productNums\":1}]}");
        OrderDetailPurchaseActivity d = start(OrderDetailPurchaseActivity.class, intent(OrderDetailPurchaseActivity.class, id));
        // The purchase detail reuses btnLeft and btnRight for different actions in each state, so
        // each step matches the button by its label.
        waitFor(() -> "支付订单".equals(d.getBtnLeft().getText().toString()));
        click(d.getBtnLeft());
        assertEquals("P_SALESORDER", payInfo(waitForStart(OrderPayActivity.class)).getServiceType());
        server.creditWallet(phone, 4500);
        // Pays from the wallet through the API; the 4500 credit above is sized for this order.
        call("v2/sales-order/walletPayment", "{\"orderId\":\"" + id + "\",\"payWay\":3}");
        // DELIVERY and then RECEIPT are set directly on the server to reach the shipped and
        // delivered states without the app.
        server.setOrderState(phone, id, "DELIVERY");
        OrderDetailPurchaseActivity shipped = start(OrderDetailPurchaseActivity.class, intent(OrderDetailPurchaseActivity.class, id));
        waitFor(() -> "查看配送信息".equals(shipped.getBtnLeft().getText().toString()));
        click(shipped.getBtnLeft());
        opened(OrderDispatchActivity.class, "顺丰速运");
        server.setOrderState(phone, id, "RECEIPT");
        OrderDetailPurchaseActivity arrived = start(OrderDetailPurchaseActivity.class, intent(OrderDetailPurchaseActivity.class, id));
        // The right button must carry the label and also be visible before it is tapped.
        waitFor(() -> "确认收货".equals(arrived.getBtnRight().getText().toString()) && arrived.getBtnRight().getVisibility() == View.VISIBLE);
        click(arrived.getBtnRight());
        clickDialogText(arrived, "确认收货");
        // Receipt is confirmed only when the server has moved the order to COMPLETE.
        waitFor(() -> "COMPLETE".equals(server.orderState(phone, id)));
        assertEquals("COMPLETE", server.orderState(phone, id));
    }

    /** Sold-order detail: waiting to ship it offers shipping; the menu cancels it after the confirmation. */
    @Test
    public void soldOrderDetailAndCancel() {
        String phone = signedIn();
        // Writes the sold order record directly in WAIT_SHIP. nanoTime keeps each sn distinct, and
        // version 0 is stored with it.
        String id = server.addRecord(phone, "orders", "{\"kind\":\"SELL\",\"state\":\"WAIT_SHIP\",\"sn\":\"SE" + System.nanoTime() + "\",\"customerName\":\"王五\","
                + "\"customerPhone\":\"13900000001\",\"totalMoney\":120,\"version\":0,\"product\":[{\"id\":\"p1\",\"productName\":\"窗帘\",\"productNum\":1,\"price\":120}]}");
        OrderDetailNewSaleActivity d = start(OrderDetailNewSaleActivity.class, intent(OrderDetailNewSaleActivity.class, id));
        waitFor(() -> "商品发货".equals(d.getBtnRight().getText().toString()));
        assertEquals("王五", right(d, "iivContact"));
        click(d.getBtnRight());
        // Shipping opens CommoditySendActivity for the same order id.
        assertEquals(id, waitForStart(CommoditySendActivity.class).getStringExtra("id"));
        // The bar's right icon opens the menu popup; menuItem(0) taps its first row and
        // confirmDialog accepts the prompt that follows.
        click(d.getIvBarRight());
        menuItem(0);
        confirmDialog();
        waitFor(() -> "CANCEL".equals(server.orderState(phone, id)));
        assertEquals("CANCEL", server.orderState(phone, id));
        // After the cancel, the detail hides its ship button.
        waitFor(() -> d.getBtnRight().getVisibility() != View.VISIBLE);
        assertTrue(d.getBtnRight().getVisibility() != View.VISIBLE);
    }

    /** Store order detail: waiting for confirmation it offers paying the commission (store rate of the total) by the to-store payment. */
    @Test
    public void storeOrderDetail() {
        String phone = signedIn();
        String id = server.addRecord(phone, "orders", "{\"kind\":\"STORE\",\"state\":\"WAIT_CFM\",\"sn\":\"ST" + System.nanoTime() + "\",\"customerPhone\":\"13900000002\","
                + "\"totalMoney\":500,\"storeRate\":0.05,\"commission\":25}");
        OrderDetailStoreActivity d = start(OrderDetailStoreActivity.class, intent(OrderDetailStoreActivity.class, id));
        waitFor(() -> shown(d, "btnPay"));
        // storeRate 0.05 is shown as 5%. The commission of 25 is 5% of the 500 total, and the
        // payment carries that commission rather than the total.
        assertEquals("5%", right(d, "iivPercent"));
        click(d, "btnPay");
        OrderPayInfo info = payInfo(waitForStart(OrderPayActivity.class));
        assertEquals(25.0, info.getTotalMoney(), 0.001);
        assertEquals("STORE_ORDER", info.getServiceType());
        assertEquals(id, info.getOrderId());
    }

    /** Sample order detail: shipped to the store it shows the dispatch info; display photos picked from the gallery are uploaded for review. */
    @Test
    public void sampleOrderDetailAndPhotos() throws Exception {
        String phone = signedIn();
        // The sample order is created, paid from the 30000 wallet credit, and then forced into the
        // upload state on the server.
        String id = call("v1/order/createUpExampleOrder", "{\"itemList\":[{\"productId\":\"9001\",\"itemNum\":1}]}");
        server.creditWallet(phone, 30000);
        call("v1/order/pay", "{\"orderId\":\"" + id + "\",\"payWay\":3}");
        server.setOrderState(phone, id, "WAIT_UPLOAD_EXAMPLE_PRODUCT");
        OrderDetailUpSampleActivity d = start(OrderDetailUpSampleActivity.class, intent(OrderDetailUpSampleActivity.class, id));
        waitFor(() -> "上传上样图片".equals(d.getBtnRight().getText().toString()));
        click(d.getBtnLeft());
        opened(OrderDispatchActivity.class, "顺丰速运");
        click(d.getBtnRight());
        // Accepts the prompt first; the first row of the picker menu then asks for the gallery
        // activity.
        confirmDialog();
        menuItem(0);
        Intent asked = waitForStart(ISListActivity.class);
        assertNotNull("gallery not opened", asked);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.png");
        // Writes a small file in the cache dir, so the picked path names an existing file.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // pickedPaths is a static on the gallery activity and is set only around its setup. It is
        // cleared right after, so later gallery starts don't pick this file.
        ISListActivity.pickedPaths = new ArrayList<>();
        ISListActivity.pickedPaths.add(photo.getPath());
        ISListActivity gallery = Robolectric.buildActivity(ISListActivity.class, asked).setup().get();
        ISListActivity.pickedPaths = null;
        // Hands the gallery's result code and intent back to the detail activity as the reply to
        // the request it started, which leads to the upload.
        Shadows.shadowOf(d).receiveResult(asked, Shadows.shadowOf(gallery).getResultCode(), Shadows.shadowOf(gallery).getResultIntent());
        assertTrue(toastShown("上传成功"));
        // A successful upload moves the order to WAIT_CFM.
        assertEquals("WAIT_CFM", server.orderState(phone, id));
        // The stored order holds the image name that OSSUtil.createImageName derives from the
        // local path.
        assertTrue(server.records(phone, "orders").contains(OSSUtil.createImageName(photo.getPath())));
    }

    /** Replenishment order detail: a shipped order shows its total and commission, and its dispatch info. */
    @Test
    public void replenishmentOrderDetail() {
        String phone = signedIn();
        // One express delivery entry points at order item i1, the single product line. The
        // dispatch screen is expected to show its courier name.
        String id = server.addRecord(phone, "orders", "{\"kind\":\"DISTRIBUTION\",\"state\":\"HAD_SHIP\",\"sn\":\"DI" + System.nanoTime() + "\",\"customerName\":\"赵六\","
                + "\"totalMoney\":200,\"commission\":20,\"product\":[{\"id\":\"i1\",\"productName\":\"地板\",\"productNum\":1,\"price\":200}],"
                + "\"expressDelivery\":[{\"id\":\"e1\",\"messageType\":\"EXPRESS\",\"logisticsName\":\"中通快递\",\"information\":\"ZT1\",\"product\":[{\"orderItemId\":\"i1\"}]}]}");
        OrderDetailDistributionActivity d = start(OrderDetailDistributionActivity.class, intent(OrderDetailDistributionActivity.class, id));
        // In HAD_SHIP the btnPay button leads to the dispatch info, not to payment.
        waitFor(() -> shown(d, "btnPay"));
        assertEquals("赵六", right(d, "iivContact"));
        assertTrue(right(d, "iivOrderCommission").contains("20.00"));
        click(d, "btnPay");
        opened(OrderDispatchActivity.class, "中通快递");
    }

    // ---- shipping addresses ----

    /** AMap's district search (an outside host) answers province, city and area; the window marks each picked. */
    private static void pickRegion(OrderAddressWindows w) {
        waitFor(() -> field(w, "provinceAdapter") != null); // the search has answered (here: no host)
        // Each level's adapter is replaced with one entry already marked selected, set by the
        // field name the window holds. The order is province, then city, then area, and confirm is
        // tapped only after all three are set.
        String[][] levels = {{"provinceAdapter", "广东省", "440000"}, {"cityAdapter", "深圳市", "440300"}, {"areaAdapter", "南山区", "440305"}};
        for (String[] l : levels) {
            LinkageInfo info = new LinkageInfo();
            info.setName(l[1]);
            info.setId(l[2]);
            info.setSelect(true);
            ArrayList<LinkageInfo> answer = new ArrayList<>();
            answer.add(info);
            set(w, l[0], new OrderAddressAdapter(w.getContentView().getContext(), answer));
        }
        click(w.getContentView().findViewById(id("btnConfirm")));
    }

    /**
     * Looks up the field on the object's own class only, so inherited fields aren't found; any
     * reflection failure becomes an AssertionError.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Same lookup rules as field, but writes the value.
     */
    private static void set(Object o, String name, Object value) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void save(ShippingAddressEditActivity e) {
        // Finds the save button by its visible label and not by an id.
        click(withText(e.getWindow().getDecorView(), "保存"));
    }

    private static int rows(ShippingAddressActivity list, int n) {
        // Returns the size after waiting, so the caller's assertEquals reports the actual count if
        // it never reaches n.
        waitFor(() -> list.getAdapter().getSize() == n);
        return list.getAdapter().getSize();
    }

    private static View row(ShippingAddressActivity list, String name) {
        RecyclerView r = list.getRecycler();
        // Only the first row is ever used; the wait covers the list binding after a reload.
        waitFor(() -> r.findViewHolderForAdapterPosition(0) != null);
        return r.findViewHolderForAdapterPosition(0).itemView.findViewById(id(name));
    }

    /**
     * The shared tail of the address JSON. Callers wrap it with linkName and isDefault, so the two
     * seeded addresses differ only in name and default flag.
     */
    private static final String ADDRESS = "\"phone\":\"13900000000\",\"province\":\"广东省\",\"provinceId\":\"440000\",\"city\":\"深圳市\",\"cityId\":\"440300\","
            + "\"area\":\"南山区\",\"areaId\":\"440305\",\"detailAddress\":\"科技园2号\"";

    /** Shipping addresses from the settings: add one (region from the picker), edit it, delete it; a sample order picks another from the list. */
    @Test
    public void manageShippingAddresses() {
        String phone = signedIn();
        CurrentSettingsActivity settings = start(CurrentSettingsActivity.class);
        click(settings, "iivAddress");
        ShippingAddressActivity list = follow(ShippingAddressActivity.class);
        assertEquals(0, rows(list, 0));
        click(withText(list.getWindow().getDecorView(), "添加新地址"));
        ShippingAddressEditActivity add = follow(ShippingAddressEditActivity.class);
        type(add, "etClient", "李四");
        type(add, "etPhone", "13900000000");
        type(add, "etAddress", "科技园2号");
        click(add, "iivLocal");
        // The region picker is the window the edit screen keeps in its orderAddressWindows field.
        pickRegion((OrderAddressWindows) field(add, "orderAddressWindows"));
        save(add);
        // Saving a new address finishes the edit screen; the list then reloads to one row.
        waitFor(add::isFinishing);
        assertEquals(1, rows(list, 1));
        // The saved record carries the area id picked in pickRegion, which shows the picker's
        // choice reached the server.
        assertTrue(server.records(phone, "addresses").contains("\"areaId\":\"440305\""));
        click(row(list, "btnEdit"));
        ShippingAddressEditActivity edit = follow(ShippingAddressEditActivity.class);
        type(edit, "etClient", "李四二");
        save(edit);
        assertTrue(toastShown("修改成功"));
        // The list updates the row's linkName after an edit.
        waitFor(() -> "李四二".equals(list.getAdapter().getItem(0).getLinkName()));
        assertEquals("李四二", list.getAdapter().getItem(0).getLinkName());
        click(row(list, "btnEdit"));
        ShippingAddressEditActivity del = follow(ShippingAddressEditActivity.class);
        click(del, "btnDelete");
        clickDialogText(del, "确认");
        waitFor(del::isFinishing);
        assertEquals(0, rows(list, 0));

        // Seeds a default and a non-default address, so the confirm screen starts on the default
        // one and the switch can pick the other.
        server.addRecord(phone, "addresses", "{\"linkName\":\"李四\",\"isDefault\":true," + ADDRESS + "}");
        server.addRecord(phone, "addresses", "{\"linkName\":\"王五\",\"isDefault\":false," + ADDRESS + "}");
        SampleApplyActivity apply = start(SampleApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), SampleApplyActivity.class).putExtra("id", "9001"));
        waitFor(() -> view(apply, "btnApply") != null);
        // Drains earlier start requests so follow gets the confirm screen opened by btnApply.
        while (nextStarted() != null) { }
        click(apply, "btnApply");
        ConfirmOrderSampleActivity confirm = follow(ConfirmOrderSampleActivity.class);
        waitFor(() -> hasText(confirm.getWindow().getDecorView(), "李四"));
        click(confirm, "tvSwitAddress");
        ShippingAddressActivity pick = follow(ShippingAddressActivity.class);
        // With one row shown, the first row is tapped.
        click(row(pick, "llShipping"));
        // Tapping a row in a list opened for picking finishes the list and hands the address back
        // to the confirm screen.
        assertTrue(pick.isFinishing());
        assertTrue(hasText(confirm.getWindow().getDecorView(), "王五"));
    }

    /** checks: no name, no phone, a wrong phone, no address, no region are each refused and nothing is saved. */
    @Test
    public void shippingAddressRefusals() {
        String phone = signedIn();
        ShippingAddressEditActivity add = start(ShippingAddressEditActivity.class);
        // Each step is a save that expects one toast, followed by the input that clears that
        // refusal. A 7-digit phone clears the empty-phone check but fails the format check, which
        // the 11-digit number then clears. The last step types nothing, because the region can
        // only be set through the picker.
        String[][] steps = {{"请输入客户名称", "etClient", "李四"}, {"请输入联系电话", "etPhone", "1390000"}, {"请输入正确的联系电话", "etPhone", "13900000000"},
                {"请输入地址", "etAddress", "科技园2号"}, {"请选择位置信息", null, null}};
        for (String[] step : steps) {
            // Resets the toasts before each save, so lastToast reports the refusal from this save
            // only.
            ShadowToast.reset();
            save(add);
            assertEquals(step[0], lastToast());
            if (step[1] != null) type(add, step[1], step[2]);
        }
        // Lets pending work finish before checking that no address record was written.
        settle();
        assertEquals("[]", server.records(phone, "addresses"));
    }
}
