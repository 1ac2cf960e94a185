/*
 * Drives the order list, search, create, price increase, cancel and ship screens against the
 * AppTest server. Orders are seeded either through sold and serviceOrder, which write records
 * directly, or by stepping through the add screen and its confirm screen. The tests then check
 * list counts, refusal toasts, payment intents and server state. Refusal tests click submit, check
 * one toast and that nothing started, then fill the field that caused it before the next click.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.adapter.OrderListAdapter;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderSearchActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.adapter.dialog.OrderAddressAdapter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendConfirmActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectInstallActivity;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderJobsTest extends AppTest {

    private static Intent list(String serviceType) {
        return new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("serviceType", serviceType);
    }

    /**
     * Seeds a WAIT_SHIP sold order with one product priced 120. nanoTime gives each sn a distinct
     * value, so the twelve records in listOrders don't share one.
     */
    private static String sold(String phone, String customer) {
        return server.addRecord(phone, "orders", "{\"kind\":\"SELL\",\"state\":\"WAIT_SHIP\",\"sn\":\"SE" + System.nanoTime() + "\",\"customerName\":\""
                + customer + "\",\"customerPhone\":\"13900000001\",\"totalMoney\":120,\"product\":[{\"id\":\"p1\",\"productName\":\"窗帘\",\"productNum\":1,\"price\":120}]}");
    }

    /**
     * Counts only entries that don't have isShowCreateDate set. The adapter mixes those entries in
     * with the orders, so a list holding one order keeps it at index 1.
     */
    private static int orders(OrderListAdapter adapter) {
        int n = 0;
        for (int i = 0; i < adapter.getSize(); i++) if (!adapter.getItem(i).isShowCreateDate()) n++;
        return n;
    }

    private static boolean empty(OrderListActivity a, String text) {
        CustomEmptyView custom = view(a, "custom");
        // The custom empty view must become visible and carry exactly the expected text.
        waitFor(() -> custom.getVisibility() == View.VISIBLE);
        return custom.getVisibility() == View.VISIBLE && text.equals(custom.getTvEmpty().getText().toString());
    }

    /** List orders: Me → install orders shows the empty view; every order type loads its empty list; sold orders page by ten. */
    @Test
    public void listOrders() {
        String phone = createAccount(PASSWORD);
        MainActivity main = start(MainActivity.class, logIn(phone, PASSWORD));
        click(main, "rlMe");
        click(main, "llInstall");
        OrderListActivity install = follow(OrderListActivity.class);
        assertTrue(empty(install, "暂无安装单~"));
        // Each service type is paired with the middle part of its empty text, so for example the
        // P_SALESORDER list must show 暂无 + 采购 + 单~.
        String[][] types = {{"P_SALESORDER", "采购"}, {"MEASURE_NEW", "测量"}, {"REPAIR", "维修"}, {"NEW_SALE", "销售"}, {"UP_SAMPLE", "样品订"},
                {"STORE_ORDER", "门店订"}, {"DISTRIBUTION", "分销"}, {"ADVANCE", "销售订"}, {"SALES", "销售"}};
        for (String[] t : types) {
            OrderListActivity a = start(OrderListActivity.class, list(t[0]));
            assertTrue(t[0], empty(a, "暂无" + t[1] + "单~"));
        }
        for (int i = 0; i < 12; i++) sold(phone, "客户" + i);
        OrderListActivity sales = start(OrderListActivity.class, list("NEW_SALE"));
        // The first page holds 10 of the 12 orders.
        waitFor(() -> orders(sales.getAdapter()) == 10);
        assertEquals(10, orders(sales.getAdapter()));
        // A nested scroll of 200 pixels downward on the swipe container asks for the next page,
        // which brings the count to 12 (10 + 2). The empty view stays GONE.
        sales.getSwipeContainer().onNestedScroll(sales.getRecycler(), 0, 0, 0, 200);
        waitFor(() -> orders(sales.getAdapter()) == 12);
        assertEquals(12, orders(sales.getAdapter()));
        assertEquals(View.GONE, sales.getCustom().getVisibility());
    }

    /** check: the filter drawer refuses a time range with only one end. */
    @Test
    public void filterRefusesOneSidedRange() {
        signedIn();
        OrderListActivity a = start(OrderListActivity.class, list("INSTALL"));
        // Sets only the start date and marks it selected; the end date stays unset, which is the
        // one-sided case.
        a.getTvStart().setText("2024-01-01");
        a.getTvStart().setSelected(true);
        click(a.getNavigationView().getHeaderView(0).findViewById(id("btnConfirm")));
        assertTrue(toastShown("时间的筛选必须选择一个区间才会生效"));
    }

    private static void enter(EditText et) {
        // Sends the down and the up event of the Enter key, then settles, so the search screen
        // sees a complete key press.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(300);
    }

    /** Search orders: an empty keyword is refused; a customer's name finds that sold order. */
    @Test
    public void searchOrders() {
        String phone = signedIn();
        sold(phone, "王五");
        sold(phone, "赵六");
        OrderSearchActivity s = start(OrderSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity.class).putExtra("serviceType", "NEW_SALE"));
        EditText et = view(s, "etSearch");
        enter(et);
        assertTrue(toastShown("请输入关键字"));
        et.setText("王五");
        enter(et);
        waitFor(() -> orders(s.getAdapter()) > 0);
        // Exactly one order matches, because the second seeded order has a different customer
        // name.
        assertEquals(1, orders(s.getAdapter()));
    }

    /** AMap's district search (an outside host) answers province, city and area; the window marks each picked. */
    private static void pickRegion(OrderAddressWindows w) {
        waitFor(() -> field(w, "provinceAdapter") != null); // the search has answered (here: no host)
        String[][] levels = {{"provinceAdapter", "广东省", "440000"}, {"cityAdapter", "深圳市", "440300"}, {"areaAdapter", "南山区", "440305"}};
        try {
            for (String[] l : levels) {
                LinkageInfo info = new LinkageInfo();
                info.setName(l[1]);
                info.setId(l[2]);
                info.setSelect(true);
                ArrayList<LinkageInfo> answer = new ArrayList<>();
                answer.add(info);
                // Unlike the reflection in field, this looks the field up on OrderAddressWindows
                // itself, so it is still found if w is an instance of a subclass.
                java.lang.reflect.Field f = OrderAddressWindows.class.getDeclaredField(l[0]);
                f.setAccessible(true);
                f.set(w, new OrderAddressAdapter(w.getContentView().getContext(), answer));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(w.getContentView().findViewById(id("btnConfirm")));
    }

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
     * Sets the text on any TextView, including an EditText inside a popup that the activity-based
     * type helper can't reach, then settles.
     */
    private static void type(View v, String text) {
        ((TextView) v).setText(text);
        settle(200);
    }

    /** A view in the popup window shown last. */
    private static View popup(String name) {
        PopupWindow w = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", w != null && w.isShowing());
        // The view is looked up in the most recent popup, and that popup must still be showing.
        return w.getContentView().findViewById(id(name));
    }

    private static String right(Activity a, String name) {
        return ((com.cynonex.zzs.zzstore.widget.view.ItemInfoView) view(a, name)).getTvRight().getText().toString();
    }

    private static View row(RecyclerView r, int position, String name) {
        // Waits for an adapter, enough items and a bound holder at the position, so a list that
        // loads late still yields the row.
        waitFor(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > position && r.findViewHolderForAdapterPosition(position) != null);
        return r.findViewHolderForAdapterPosition(position).itemView.findViewById(id(name));
    }

    /** A store that registered with main categories (tiles, floors, bathroom), so its service items open; logged in. */
    private static String storeWithCategories() {
        String phone = createAccount(PASSWORD);
        // Registers the store unauthenticated (null token) with three categories and the MD5 of
        // the password, then logs in. Without categories, SelectInstall would have no service
        // items to add.
        post("monolithic/api/v1/stores", "{\"linkPhone\":\"" + phone + "\",\"defaultPassword\":\"" + com.cynonex.zzs.zzstore.utils.MD5Util.encrypt(PASSWORD)
                + "\",\"categorys\":[\"1\",\"2\",\"3\"]}", null);
        logIn(phone, PASSWORD);
        return phone;
    }

    /**
     * Create an install order: client, phone, region, address, an item from SelectInstall; confirm opens payment of the total it
     * showed, and the detail shows the address and the service total.
     */
    @Test
    public void createInstallOrder() {
        storeWithCategories();
        OrderListActivity list = start(OrderListActivity.class, list("INSTALL"));
        assertTrue(empty(list, "暂无安装单~"));
        click(list.getCustom().getBtnAdd());
        AddOrderIMSActivity add = follow(AddOrderIMSActivity.class);
        type(add, "etClient", "张三");
        type(add, "etPhone", "13800138000");
        type(add, "etAddress", "科技园1号");
        click(add, "iivLocal");
        pickRegion(add.getOrderAddressWindows());
        click(add, "ivInstallOpt");
        SelectInstallActivity select = follow(SelectInstallActivity.class);
        // Adds the first service item; the popup then asks for a quantity of 20 before its right
        // button accepts it.
        click(row(view(select, "recycler"), 0, "ivAdd"));
        type(popup("etChangeWay"), "20");
        click(popup("btnRight"));

        // btnCustom finishes the item picker and returns to the add screen.
        click(select, "btnCustom");
        assertTrue(select.isFinishing());
        click(add, "btnNext");
        ConfirmOrderIMSActivity confirm = follow(ConfirmOrderIMSActivity.class);
        type(confirm, "etRemark", "周末上门");
        // Reads the amount the confirm screen shows before submitting, so it can be compared with
        // the payment total afterwards.
        String shown = text(confirm, "tvAmount");
        click(confirm, "btnConfirm");
        Intent pay = waitForStart(OrderPayActivity.class);
        Intent detail = waitForStart(OrderDetailIMSActivity.class);
        assertTrue(detail != null && pay != null);
        // Formats the paid total to two decimals so it can be matched inside the shown text; a
        // total of 0.00 fails, so a priced item is required.
        String total = String.format("%.2f", ((com.cynonex.zzs.zzstore.data.info.OrderPayInfo) pay.getSerializableExtra("info")).getTotalMoney());
        assertTrue(shown + " / " + total, shown.contains(total) && !total.equals("0.00"));
        OrderDetailIMSActivity d = start(OrderDetailIMSActivity.class, detail);
        waitFor(() -> "张三".equals(right(d, "iivClientName")));
        assertEquals("张三", right(d, "iivClientName"));
        // The address row joins province, city, area and street with no separators.
        assertEquals("广东省深圳市南山区科技园1号", right(d, "iivAddress"));
        assertTrue(right(d, "iivCountAmount"), right(d, "iivCountAmount").contains(total));
        OrderListActivity after = start(OrderListActivity.class, list("INSTALL"));
        waitFor(() -> orders(after.getAdapter()) == 1);
        assertEquals(1, orders(after.getAdapter()));
    }

    /** checks: each missing or malformed field is refused (the refusal toasts carry hidden texts) and nothing opens. */
    @Test
    public void createOrderRefusals() {
        storeWithCategories();
        AddOrderIMSActivity add = start(AddOrderIMSActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddOrderIMSActivity.class).putExtra("serviceType", "REPAIR"));
        // Drains the starts the screen queued on opening, so each assertNull below sees only
        // starts caused by btnNext.
        while (nextStarted() != null) { } // the permission requests of the start
        String[][] steps = {{"etClient", "张三"}, {"etPhone", "1380013"}, {"etPhone", "13800138000"}, {"etAddress", "科技园1号"}, {null, null}};
        for (String[] step : steps) {
            // Counts toasts instead of matching their text: each click must add exactly one toast
            // and open nothing.
            int toasts = ShadowToast.shownToastCount();
            click(add, "btnNext");
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertNull(nextStarted());
            if (step[0] != null) type(add, step[0], step[1]);
        }
        click(add, "iivLocal");
        pickRegion(add.getOrderAddressWindows());
        click(add, "btnNext");
        // With every field and the region filled but no service item chosen, the click still
        // toasts, with the repair label as its whole text, and opens nothing.
        assertEquals("维修", lastToast());
        assertNull(nextStarted());
    }

    private static String token() {
        String info = (String) com.cynonex.zzs.zzstore.utils.SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        return "bearer " + new com.google.gson.JsonParser().parse(info).getAsJsonObject().get("access_token").getAsString();
    }

    private static String serviceOrder(String phone, String type) {
        // Seeds a WAIT_PAY service order of the given type with an 80 total and version 0.
        return server.addRecord(phone, "orders", "{\"kind\":\"SERVICE\",\"type\":\"" + type + "\",\"state\":\"WAIT_PAY\",\"sn\":\"SE" + System.nanoTime()
                + "\",\"customerName\":\"张三\",\"customerPhone\":\"13800138000\",\"totalMoney\":80,\"version\":0,\"product\":[{\"productName\":\"瓷砖铺贴\",\"nums\":1}]}");
    }

    /** Add a price increase: an empty or zero amount is refused; an amount opens payment of that amount; paid from the wallet, the detail lists it and its total grows. */
    @Test
    public void priceIncrease() {
        String phone = signedIn();
        String id = serviceOrder(phone, "INSTALL");
        OrderIncreaseActivity a = start(OrderIncreaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderIncreaseActivity.class)
                .putExtra("id", id).putExtra("serviceType", "INSTALL"));
        click(a, "btnSubmit");
        assertTrue(toastShown("请输入加价金额"));
        ShadowToast.reset();
        // An amount of 0 is refused with the same toast as an empty amount.
        type(a, "etAmount", "0");
        click(a, "btnSubmit");
        assertTrue(toastShown("请输入加价金额"));
        type(a, "etAmount", "30");
        type(a, "etRemark", "加铺踢脚线");
        click(a, "btnSubmit");
        Intent pay = waitForStart(OrderPayActivity.class);
        assertTrue(pay != null);
        com.cynonex.zzs.zzstore.data.info.OrderPayInfo info = (com.cynonex.zzs.zzstore.data.info.OrderPayInfo) pay.getSerializableExtra("info");
        assertEquals(30.0, info.getTotalMoney(), 0.001);
        assertEquals(id, info.getOrderId());
        // Sets a pay password through the SMS flow: request a code, then validate it with the MD5
        // of 123456. The same six digits are typed into the payment popup later.
        post("monolithic/api/v1/validate_code", "{\"mobilePhone\":\"" + phone + "\",\"tokenMethod\":\"SMS\",\"tokenType\":\"PAY_PASSWORD\"}", null);
        post("monolithic/api/v1/accounts/validateCode_pay_password", "{\"validateCode\":\"" + server.lastSmsCode(phone) + "\",\"payPassword\":\""
                + com.cynonex.zzs.zzstore.utils.MD5Util.encrypt("123456") + "\"}", token());
        // 3000 cents covers the 30.00 increase exactly, which is why walletCents is checked to be
        // 0 afterwards.
        server.creditWallet(phone, 3000);
        OrderPayActivity paying = start(OrderPayActivity.class, pay);
        settle();
        click(paying, "iivWallet");
        click(paying, "btnSubmit");
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ((EditText) ((android.view.ViewGroup) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0)).setText("123456");
        waitFor(paying::isFinishing);
        assertEquals(0, server.walletCents(phone));
        OrderDetailIMSActivity d = start(OrderDetailIMSActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailIMSActivity.class).putExtra("id", id));
        // One increase row appears in the detail.
        waitFor(() -> ((android.view.ViewGroup) view(d, "llPriceIncrease")).getChildCount() == 1);
        assertTrue(((TextView) view(d, "tvPriceIncrease")).getText().toString().contains("30.00"));
        // The total is 110.00, the 80 order total plus the 30 increase.
        assertTrue(text(d, "tvCountAmount").contains("110.00"));
        assertTrue(server.records(phone, "orders").contains("\"reason\":\"加铺踢脚线\""));
    }

    /** Cancel an order: no reason is refused, "other reason" needs its text; then the order is cancelled. */
    @Test
    public void cancelOrder() {
        String phone = signedIn();
        String id = serviceOrder(phone, "REPAIR");
        OrderCancelActivity a = start(OrderCancelActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderCancelActivity.class)
                .putExtra("id", id).putExtra("serviceType", "REPAIR").putExtra("version", 0));
        click(a, "btnSubmit");
        assertTrue(toastShown("请选择取消原因"));
        click(a, "iivReason");
        RecyclerView reasons = (RecyclerView) popup("recycler");
        // Two cancel reasons are offered; the last one is the free-text reason, which requires
        // etReason.
        assertEquals(2, reasons.getAdapter().getItemCount());
        click(row(reasons, reasons.getAdapter().getItemCount() - 1, "iivOpt"));
        click(popup("btnConfirm"));
        ShadowToast.reset();
        click(a, "btnSubmit");
        assertTrue(toastShown("请输入取消原因"));
        type(a, "etReason", "客户改期");
        click(a, "btnSubmit");
        assertTrue(toastShown("订单取消成功"));
        OrderListActivity list = start(OrderListActivity.class, list("REPAIR"));
        waitFor(() -> orders(list.getAdapter()) == 1);
        // The single order sits at index 1 of the adapter and is now CANCEL.
        assertEquals("CANCEL", list.getAdapter().getItem(1).getState());
    }

    /** Ship sold goods: no goods picked, no company, no tracking number, a sixth number, no deliverer name or phone are refused; express shipping is recorded. */
    @Test
    public void shipSoldGoods() {
        String phone = signedIn();
        String id = sold(phone, "王五");
        CommoditySendActivity send = start(CommoditySendActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommoditySendActivity.class)
                .putExtra("id", id).putExtra("version", "0"));
        while (nextStarted() != null) { } // the permission requests of the start
        click(send, "btnAll"); // all goods come picked: unpick them
        click(send, "btnSend");
        assertNull(nextStarted());
        click(send, "btnAll");
        click(send, "btnSend");
        CommoditySendConfirmActivity confirm = follow(CommoditySendConfirmActivity.class);
        // tvRight switches to delivery by a named deliverer, which checks name and then phone;
        // tvLeft switches back to express, which checks company and then tracking number.
        click(confirm, "tvRight");
        click(confirm, "btnSend");
        assertTrue(toastShown("请输入配送人名称"));
        type(confirm, "etDeliverName", "李四");
        click(confirm, "btnSend");
        assertTrue(toastShown("请输入联系号码"));
        click(confirm, "tvLeft");
        click(confirm, "btnSend");
        assertTrue(toastShown("请输入公司名称"));
        type(confirm, "etCompanyName", "顺丰速运");
        click(confirm, "btnSend");
        assertTrue(toastShown("请输入快递单号"));
        // The form starts with one tracking-number field; four adds make five, and the next add is
        // refused.
        for (int i = 0; i < 4; i++) click(confirm, "tvAddOrderNo");
        click(confirm, "tvAddOrderNo");
        assertTrue(toastShown("物流单号上限为五个"));
        type(confirm, "etCompanyNo", "SF1234567890");
        click(confirm, "btnSend");
        waitFor(() -> confirm.isFinishing());
        assertTrue(confirm.isFinishing());
        // The progress dialog closes once shipping succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        OrderListActivity list = start(OrderListActivity.class, list("NEW_SALE"));
        waitFor(() -> orders(list.getAdapter()) == 1);
        // The order is now HAD_SHIP, and its detail lists one dispatch entry.
        assertEquals("HAD_SHIP", list.getAdapter().getItem(1).getState());
        com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity d = start(com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity.class).putExtra("id", id));
        waitFor(() -> "查看配送信息".equals(d.getBtnLeft().getText().toString()));
        // Drains earlier starts so follow gets the dispatch screen opened by btnLeft.
        while (nextStarted() != null) { }
        click(d.getBtnLeft());
        com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity dispatch = follow(com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity.class);
        assertEquals(1, ((RecyclerView) view(dispatch, "recycler")).getAdapter().getItemCount());
    }

    /** Ship sold goods when the server fails: its error is shown, the progress tip closes and the form stays. */
    @Test
    public void shipSoldGoodsFails() {
        String phone = signedIn();
        String id = sold(phone, "王五");
        CommoditySendActivity send = start(CommoditySendActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommoditySendActivity.class)
                .putExtra("id", id).putExtra("version", "0"));
        while (nextStarted() != null) { }
        // All goods start out picked, so sending without touching btnAll goes straight to the
        // confirm screen.
        click(send, "btnSend");
        CommoditySendConfirmActivity confirm = follow(CommoditySendConfirmActivity.class);
        type(confirm, "etCompanyName", "顺丰速运");
        type(confirm, "etCompanyNo", "SF1234567890");
        // Makes the server fail the delivery path for this account only, so the send below hits an
        // error.
        server.failPath(phone, "v1/order-distribution/delivery");
        click(confirm, "btnSend");
        // The server's error toast shows, the progress dialog closes, and the confirm screen stays
        // open for another try.
        assertTrue(toastShown("服务器异常"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(confirm.isFinishing());
    }
}
