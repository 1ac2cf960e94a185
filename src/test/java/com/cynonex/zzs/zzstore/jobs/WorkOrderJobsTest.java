/*
 * Tests the order flow against the test server: opening the advance order list, creating advance
 * orders with goods, converting one to a sales order, editing stored sales orders, refusing bad
 * input, printing, taking a deposit and cancelling from the detail screen, and the spec rows of
 * one product. Products, printers and orders are added on the server per signed-in phone.
 * addAdvance then builds an order through the real screens and hands back the detail screen.
 * Popups and rows are found by their visible text and tapped through tappable, which climbs to the
 * parent that holds the click listener.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.adapter.CommoditySpecAdapter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AllCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddSincereActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCenterActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkOrderJobsTest extends AppTest {

    /**
     * Waits until the adapter has the position and a laid-out holder exists for it. The holder is
     * null for rows off screen, which is why the spec tests use a tall screen.
     */
    private static View row(Activity activity, String recyclerName, int position) {
        RecyclerView recycler = view(activity, recyclerName);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position
                && recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view showing this text in the popup window shown last. */
    private static View inPopup(String text) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Lets the popup lay out before it is searched. Matching is a case-insensitive "contains"
        // on the text, and the first match wins.
        settle(300);
        ArrayList<View> found = new ArrayList<>();
        popup.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no popup item " + text, !found.isEmpty());
        return tappable(found.get(0));
    }

    /** The view itself or the nearest parent that takes taps (rows listen on their layout, not their text). */
    private static View tappable(View v) {
        // Stops at the first view that has a click listener. If none has one, it returns the
        // topmost view whose parent is not a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void confirmDialog() {
        // Assumes the latest dialog is an AlertDialog; any other dialog fails the cast.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void menu(Activity activity, String item) {
        // The first child of the bar's right area opens the menu popup, and the item is then
        // picked from that popup by its text.
        click(((ViewGroup) view(activity, "llBarRight")).getChildAt(0));
        click(inPopup(item));
    }

    /** Makes an advance order with the store's goods (实木门 and these) on the order screen; returns the detail screen it opens. */
    private static OrderDetailActivity addAdvance(String phone, String... moreGoods) {
        // The first product is always added; each extra name becomes another product at 560.
        server.addRecord(phone, "products", "{\"name\":\"实木门\",\"productState\":1,\"retailPrice\":1200,\"chargeWay\":1,\"chargeUnitName\":\"樘\",\"delFlag\":0}");
        for (String name : moreGoods) {
            server.addRecord(phone, "products", "{\"name\":\"" + name + "\",\"productState\":1,\"retailPrice\":560,\"chargeWay\":1,\"chargeUnitName\":\"把\",\"delFlag\":0}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("isAdvance", true);
        AddOrderActivity add = start(AddOrderActivity.class, intent);
        type(add, "etName", "李四");
        type(add, "etPhone", "13900001111");
        type(add, "etAddress", "深圳市南山区科技园1号");
        click(add, "btnAddCommodity");
        AllCommodityActivity goods = follow(AllCommodityActivity.class);
        // The bound is inclusive, so the loop adds moreGoods.length + 1 rows, one for each
        // product. With one extra name it taps two rows, and the label must then read 已选商品(2).
        for (int i = 0; i <= moreGoods.length; i++) {
            click(row(goods, "recycler", i).findViewById(id("ivRight")));
            click(inPopup("保存并继续添加"));
        }
        assertEquals("已选商品(" + (moreGoods.length + 1) + ")", text(goods, "btnKnown"));
        // Returns to the order screen, whose list must then hold the same number of goods.
        click(goods, "btnCustom");
        assertEquals(moreGoods.length + 1, ((RecyclerView) view(add, "recycler")).getAdapter().getItemCount());
        click(add, "btnSubmit");
        // Submitting first shows a confirmation dialog, and the detail screen opens only after
        // that dialog is confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        return follow(OrderDetailActivity.class);
    }

    /** The order centre opens the advance order list; an advance order with goods is made and its detail opens. */
    @Test
    public void orderCentreAndAdvanceOrder() {
        String phone = signedIn();
        OrderCenterActivity centre = start(OrderCenterActivity.class);
        click(centre, "btnAdvance");
        // The tap only starts an intent; the test checks its target class and its serviceType
        // extra without opening the list.
        Intent list = nextStarted();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("ADVANCE", list.getStringExtra("serviceType"));
        OrderDetailActivity detail = addAdvance(phone);
        waitFor(() -> "李四".equals(text(detail, "tvValue2")));
        assertEquals("李四", text(detail, "tvValue2"));
        waitFor(() -> CommodityJobsTest.texts(detail).contains("实木门"));
        assertTrue(CommodityJobsTest.texts(detail), CommodityJobsTest.texts(detail).contains("实木门"));
    }

    /** An advance order with two goods becomes a sales order (转销售单); the sales detail lists both goods and their quantities. */
    @Test
    public void advanceToSalesOrder() {
        String phone = signedIn();
        OrderDetailActivity advance = addAdvance(phone, "真皮餐椅");
        waitFor(() -> CommodityJobsTest.texts(advance).contains("真皮餐椅"));
        click(advance, "btnSwap");
        // The conversion screen is started from the intent that btnSwap sent. The address is typed
        // again before submitting.
        AddOrderActivity toSales = start(AddOrderActivity.class, waitForStart(AddOrderActivity.class));
        type(toSales, "etAddress", "深圳市南山区科技园1号");
        click(toSales, "btnSubmit");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        OrderDetailActivity sales = follow(OrderDetailActivity.class);
        waitFor(() -> CommodityJobsTest.texts(sales).contains("真皮餐椅"));
        String shown = CommodityJobsTest.texts(sales);
        assertTrue(shown, shown.contains("实木门") && shown.contains("真皮餐椅"));
        // The limit of -1 keeps trailing empty parts, so a "×1" at the very end still counts. Two
        // occurrences give three parts, and 3 - 1 = 2 goods with quantity 1.
        assertEquals(shown, 2, shown.split("×1", -1).length - 1);
    }

    /** A sales order whose piece-charged goods carry no detail rows opens in its detail, and 修改订单 opens it with those goods. */
    @Test
    public void editSalesOrderOfPieceGoods() {
        // A piece-charged item (chargeWay 1) has a null list of detail rows. The edit screen must
        // still open with the client and one goods row.
        AddOrderActivity edit = editSalesOrder("实木门", "{\"kind\":\"SALES\",\"state\":\"NORMAL\",\"orderSn\":\"SA1\",\"client\":\"李四\",\"phone\":\"13900001111\","
                + "\"totalAmount\":1200,\"finalAmount\":1200,\"version\":0,\"orderItems\":[{\"productId\":\"p1\",\"amount\":1,\"price\":1200,\"orderItemDetailList\":null,"
                + "\"product\":{\"name\":\"实木门\",\"retailPrice\":1200,\"chargeWay\":1,\"chargeUnitName\":\"樘\",\"productPropertyKey\":[]}}]}");
        assertEquals("李四", text(edit, "etName"));
        assertEquals(1, ((RecyclerView) view(edit, "recycler")).getAdapter().getItemCount());
    }

    /** A sales order of 1.5 m of goods at 3.33 per m (total 4.995) opens in 修改订单 with its total shown to the cent. */
    @Test
    public void editSalesOrderOfLengthGoods() {
        // 1.5 m at 3.33 per m is 4.995, which must be shown as 5.00. endsWith allows any prefix
        // before the figure.
        AddOrderActivity edit = editSalesOrder("踢脚线", "{\"kind\":\"SALES\",\"state\":\"NORMAL\",\"orderSn\":\"SA2\",\"client\":\"李四\",\"phone\":\"13900001111\","
                + "\"totalAmount\":4.995,\"finalAmount\":4.995,\"version\":0,\"orderItems\":[{\"productId\":\"p1\",\"amount\":1,\"price\":3.33,\"orderItemDetailList\":[{\"amount\":1,\"length\":1.5}],"
                + "\"product\":{\"name\":\"踢脚线\",\"retailPrice\":3.33,\"chargeWay\":2,\"chargeUnitName\":\"米\",\"productPropertyKey\":[]}}]}");
        assertTrue(text(edit, "tvCountMoney"), text(edit, "tvCountMoney").endsWith("5.00"));
    }

    /** Puts the sales order on the stand-in, opens its detail, then 修改订单 on it. */
    private AddOrderActivity editSalesOrder(String goods, String order) {
        // Signs in and stores the order under that phone; the id returned is what the detail
        // screen loads.
        String id = server.addRecord(signedIn(), "orders", order);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("isAdvance", false).putExtra("id", id));
        // Waits for the goods to load so that the menu acts on a filled order.
        waitFor(() -> CommodityJobsTest.texts(detail).contains(goods));
        menu(detail, "修改订单");
        return start(AddOrderActivity.class, waitForStart(AddOrderActivity.class));
    }

    /** checks: an order without a client name or with a bad phone is refused (nothing is sent). */
    @Test
    public void advanceOrderRefusals() {
        String phone = signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("isAdvance", true);
        AddOrderActivity add = start(AddOrderActivity.class, intent);
        type(add, "etPhone", "13900001111");
        type(add, "etAddress", "深圳市南山区科技园1号");
        // The first submit has no client name. The second has a name, but the five-digit phone
        // "12345" is invalid.
        click(add, "btnSubmit");
        type(add, "etName", "李四");
        type(add, "etPhone", "12345");
        click(add, "btnSubmit");
        settle(1000);
        // The orders stored for this phone must still be an empty JSON array, and the screen must
        // stay open.
        assertEquals("[]", server.records(phone, "orders"));
        assertTrue(!add.isFinishing());
    }

    /** Advance order detail: print to a chosen cloud printer, collect a deposit, cancel the order. */
    @Test
    public void advanceDetailPrintCollectCancel() {
        String phone = signedIn();
        server.addRecord(phone, "printers", "{\"remark\":\"前台\",\"machineCode\":\"4004001\"}");
        // The id of the second printer is kept so the print record can be checked against it.
        String back = server.addRecord(phone, "printers", "{\"remark\":\"仓库\",\"machineCode\":\"4004002\"}");
        OrderDetailActivity detail = addAdvance(phone);
        settle(1000);

        menu(detail, "打印销售订单");
        waitFor(() -> view(detail, "tvYes") != null);
        click(detail, "tvYes");
        // Confirming before any printer is chosen is refused with a toast.
        assertEquals("打印失败，请选择打印机", lastToast());
        // Picks the printer row labelled 仓库, the second printer, so the print record must carry
        // that printer's id.
        click(firstDialogRow(detail));
        click(detail, "tvYes");
        assertTrue(toastShown("打印成功"));
        assertTrue(server.records(phone, "prints").contains("PRINTER_ORDERDEPOSIT"));
        assertTrue(server.records(phone, "prints").contains(back));

        click(detail, "btnAddSincere");
        Intent collect = waitForStart(AddSincereActivity.class);
        AddSincereActivity sincere = start(AddSincereActivity.class, collect);
        click(sincere, "btnSubmit");
        // An empty amount is refused before anything is sent.
        assertEquals("请输入价钱", lastToast());
        type(sincere, "etMoney", "300");
        click(sincere, "btnSubmit");
        waitFor(sincere::isFinishing);
        // The deposit screen's result is passed to the detail screen by hand, as the system would
        // do when the screen closes. The detail screen's handling of that result produces the
        // payment toast.
        Shadows.shadowOf(detail).receiveResult(collect, Shadows.shadowOf(sincere).getResultCode(), Shadows.shadowOf(sincere).getResultIntent());
        assertTrue(toastShown("付款成功"));
        assertTrue(server.records(phone, "orders").contains("orderReceiptBill"));

        menu(detail, "取消销售订单");
        confirmDialog();
        // Waits for the server's order to carry depositStatue 3 after the cancel is confirmed.
        waitFor(() -> server.records(phone, "orders").contains("\"depositStatue\":3"));
        assertTrue(server.records(phone, "orders").contains("\"depositStatue\":3"));
    }

    /** Spec rows of an order's goods: after a row is deleted, a length typed in one row is kept by that row alone (a tall screen shows all rows). */
    @Test
    @Config(qualifiers = "h1600dp")
    public void specRowsKeepTheirOwnLength() {
        signedIn();
        CommodityInfo info = new CommodityInfo();
        info.setNum(3);
        // chargeWay 2 is the length-charged case, with a length field on each row.
        info.setChargeWay(2);
        CommoditySpecActivity spec = start(CommoditySpecActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommoditySpecActivity.class).putExtra("orderCommodityInfo", info));
        click(spec, "tvAddSpec");
        click(spec, "tvAddSpec");
        click(row(spec, "recycler", 0).findViewById(id("ivDelete")));
        EditText length = row(spec, "recycler", 1).findViewById(id("etLength"));
        // Sends a press to the field before the text is set, the way a user focuses a field before
        // typing. The length is then read back from the adapter's items rather than from the
        // views.
        length.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        length.setText("5");
        settle(200);
        CommoditySpecAdapter adapter = (CommoditySpecAdapter) ((RecyclerView) view(spec, "recycler")).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // After the delete, only the row that was typed in carries 5.0; the other row's length
        // stays null.
        assertEquals(null, adapter.getItem(0).getLength());
        assertEquals(Double.valueOf(5), adapter.getItem(1).getLength());
    }

    /** Spec rows of area-charged goods: after the measured row is deleted, the blank row left shows no area. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void specRowAreaGoesWithItsRow() {
        signedIn();
        CommodityInfo info = new CommodityInfo();
        info.setNum(2);
        // chargeWay 3 is the area-charged case: the area shown is width times length, so 2 × 3
        // gives 6.0.
        info.setChargeWay(3);
        CommoditySpecActivity spec = start(CommoditySpecActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommoditySpecActivity.class).putExtra("orderCommodityInfo", info));
        EditText width = row(spec, "recycler", 0).findViewById(id("etWidth"));
        width.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        width.setText("2");
        ((EditText) row(spec, "recycler", 0).findViewById(id("etLength"))).setText("3");
        settle(200);
        assertEquals("6.0", ((TextView) row(spec, "recycler", 0).findViewById(id("tvArea"))).getText().toString());
        click(spec, "tvAddSpec");
        // Deleting the measured row 0 moves the new blank row into position 0, and that row must
        // show an empty area.
        click(row(spec, "recycler", 0).findViewById(id("ivDelete")));
        assertEquals("", ((TextView) row(spec, "recycler", 0).findViewById(id("tvArea"))).getText().toString());
    }

    /** The printer row showing "仓库" in the print dialog. */
    private static View firstDialogRow(Activity activity) {
        // Searches each root returned by dialogRoots for the 仓库 row. It fails with an
        // AssertionError if no root has it.
        for (View root : dialogRoots(activity)) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, "仓库", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return tappable(found.get(0));
            }
        }
        throw new AssertionError("no printer row");
    }
}
