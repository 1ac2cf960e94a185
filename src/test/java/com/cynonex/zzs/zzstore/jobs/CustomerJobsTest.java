/*
 * Drives the store app's coupon, appointment and customer screens under Robolectric, checking
 * screen text, toasts and the records the test server holds for the signed-in phone. Each test
 * signs in, starts an activity and finds its views by resource name. row and rowText read a
 * RecyclerView row only once the adapter has bound that position. couponForm fills one all-goods
 * coupon that three tests reuse, while withText and waitForAction find dialog buttons that have no
 * ids and started intents by their action.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.activity.CustomerManagementActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CustomerJobsTest extends AppTest {

    /**
     * Waits until the view named "recycler" has an adapter, more than position items and a holder
     * bound at position; findViewHolderForAdapterPosition returns null for rows not yet laid out,
     * so asking any sooner would dereference null. For position 1 at least two items must exist.
     */
    private static View row(Activity activity, int position) {
        RecyclerView recycler = view(activity, "recycler");
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position
                && recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the row child found by the given id name to TextView, so name must point at a text
     * view inside the row.
     */
    private static String rowText(Activity activity, int position, String name) {
        return ((android.widget.TextView) row(activity, position).findViewById(id(name))).getText().toString();
    }

    /** Fills the all-goods coupon form: cash coupon of 5 off orders over 50, 100 coupons, one a customer. */
    private static CouponCreateActivityActivity couponForm(CouponCustomerActivity list) {
        // Opens the create form from the list and fills it without submitting, so each caller
        // decides when to press tvNext or to edit fields first.
        click(list, "tvCreateCoupon");
        CouponCreateActivityActivity create = follow(CouponCreateActivityActivity.class);
        ((TabLayout) view(create, "tabLayout")).getTabAt(0).select();
        type(create, "etName", "满50减5");
        type(create, "etCount", "100");
        // Each checkbox is clicked before its paired field is typed, and the pairs run limit, then
        // threshold, then reduction.
        click(create, "cbLimitNum");
        type(create, "etLimitNum", "1");
        click(create, "cbOrderBuy");
        type(create, "etOrderBuy", "50");
        click(create, "tvReduction");
        type(create, "etDiscountOrReduction", "5");
        return create;
    }

    /** Create a coupon for all goods; the list shows it in progress; stopping it moves it to the stopped state. */
    @Test
    public void createListAndStopCoupon() {
        String phone = signedIn();
        CouponCustomerActivity list = start(CouponCustomerActivity.class);
        CouponCreateActivityActivity create = couponForm(list);
        // The form finishing is taken as a successful submit; the server record is then checked as
        // raw text for the MiniProduct marker.
        click(create, "tvNext");
        waitFor(create::isFinishing);
        assertTrue(create.isFinishing());
        assertTrue(server.records(phone, "coupons").contains("MiniProduct"));

        // A fresh list activity is started so its rows come from the server records just written,
        // not from the earlier instance.
        list = start(CouponCustomerActivity.class);
        assertEquals("满50减5", rowText(list, 0, "tvTitle"));
        assertEquals("进行中", rowText(list, 0, "tvState"));
        click(row(list, 0).findViewById(id("tvStop")));
        // The stop confirmation is a dialog whose button has no id, so it is found by its label.
        click(withText(list, "确认"));
        // Waits only for the substring, then asserts the exact JSON field so a value merely
        // containing the word would fail.
        waitFor(() -> server.records(phone, "coupons").contains("DISABLE"));
        assertTrue(server.records(phone, "coupons").contains("\"status\":\"DISABLE\""));
        click(list, "tvUse");
        assertEquals("已失效", rowText(list, 0, "tvState"));
    }

    /** checks: count, per-customer limit, threshold and reduction refusals; chosen goods needs a pick. */
    @Test
    public void couponRefusals() {
        signedIn();
        CouponCustomerActivity list = start(CouponCustomerActivity.class);
        CouponCreateActivityActivity create = couponForm(list);
        // Each refusal empties or zeroes one field, checks its toast and restores the field, so
        // exactly one check is failing at every submit.
        type(create, "etCount", "");
        click(create, "tvNext");
        assertEquals("请输入发放总量", lastToast());
        type(create, "etCount", "100");
        type(create, "etLimitNum", "");
        click(create, "tvNext");
        assertEquals("限领张数不能为0，也能不能为空", lastToast());
        type(create, "etLimitNum", "1");
        type(create, "etOrderBuy", "0");
        click(create, "tvNext");
        assertEquals("满减金额不能为0", lastToast());
        type(create, "etOrderBuy", "50");
        type(create, "etDiscountOrReduction", "0");
        click(create, "tvNext");
        assertEquals("减钱数不能为0", lastToast());
        // No submit comes between typing and the toast here, so the count limit is enforced as the
        // text changes: 123456 is above 99999.
        type(create, "etCount", "123456");
        assertEquals("发放总量不能超过99999", lastToast());
        type(create, "etDiscountOrReduction", "5");
        type(create, "etCount", "100");
        ((TabLayout) view(create, "tabLayout")).getTabAt(1).select();
        click(create, "tvNext");
        CouponCommodityActivity goods = follow(CouponCommodityActivity.class);
        click(goods, "btnComplete");
        assertEquals("请选择商品", lastToast());
    }

    /** Coupon period: the latest start date the picker offers is the end date, so the coupon never begins after it ends. */
    @Test
    public void couponStartNotAfterEnd() {
        signedIn();
        CouponCreateActivityActivity create = couponForm(start(CouponCustomerActivity.class));
        click(create, "iivStartDate");
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<View> views = new ArrayList<>();
        // Walks the dialog's view tree into views so the DatePicker can be found by type.
        CommodityJobsTest.collect(dialog.getWindow().getDecorView(), 0, views);
        DatePicker picker = (DatePicker) views.stream().filter(v -> v instanceof DatePicker).findFirst().get();
        // Sets the picker to its own maximum date, the latest start the dialog allows.
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(picker.getMaxDate());
        picker.updateDate(latest.get(Calendar.YEAR), latest.get(Calendar.MONTH), latest.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        String begin = ((ItemInfoView) view(create, "iivStartDate")).getTvRight().getText().toString();
        String end = ((ItemInfoView) view(create, "iivEndDate")).getTvRight().getText().toString();
        // Plain string order matches date order only when both texts are zero-padded
        // year-month-day, for example 2024-05-06 before 2024-05-07.
        assertTrue(begin + " after " + end, begin.compareTo(end) <= 0);
    }

    /** Coupon detail from the list; sharing gets the store a sharer id and its mini-program code, then the code image. */
    @Test
    public void couponDetailAndShare() {
        signedIn();
        CouponCustomerActivity list = start(CouponCustomerActivity.class);
        // Submits without waiting for the form to finish; the restarted list below must still show
        // the new coupon as row 0.
        click(couponForm(list), "tvNext");
        list = start(CouponCustomerActivity.class);
        click(row(list, 0).findViewById(id("tvLook")));
        CouponDetailActivity detail = follow(CouponDetailActivity.class);
        ItemInfoView name = view(detail, "iivCouponName");
        // The detail screen fills its fields after loading, so the name is polled before it is
        // asserted.
        waitFor(() -> "满50减5".equals(name.getTvRight().getText().toString()));
        assertEquals("满50减5", name.getTvRight().getText().toString());
        assertEquals("全部商品", ((ItemInfoView) view(detail, "iivCommodityRange")).getTvRight().getText().toString());
        // Share is tapped on the earlier list activity's row, not from the detail screen.
        click(row(list, 0).findViewById(id("tvShare")));
        CouponCodeActivity code = follow(CouponCodeActivity.class);
        // (?s) lets . span line breaks, so a date range such as 2024-05-06 ~ 2024-06-05 may sit
        // anywhere in a multi-line description.
        assertTrue(text(code, "tvDesc"), text(code, "tvDesc").matches("(?s).*\\d{4}-\\d{2}-\\d{2} ~ \\d{4}-\\d{2}-\\d{2}.*"));
        settle(2000);
        click(code, "tvShareLine");
        assertEquals("处理中请稍候", lastToast());
        // The image activity is not started automatically; its captured intent is launched by hand
        // to check that it opens.
        Intent image = waitForStart(CouponCodeImageActivity.class);
        assertTrue(image != null);
        start(CouponCodeImageActivity.class, image);
    }

    /** Customer appointments made in the mini program are listed by day. */
    @Test
    public void appointments() {
        String phone = signedIn();
        // One reservation is seeded, timed 2024-05-06 10:30.
        server.addRecord(phone, "reservations", "{\"username\":\"李四\",\"phone\":\"13900001111\",\"productName\":\"实木门\",\"arrivingStore\":\"2024-05-06 10:30\"}");
        SubscribeListActivity list = start(SubscribeListActivity.class);
        // Row 0 is a day heading holding only the date part and row 1 the customer entry, so
        // headings and entries share one list.
        assertEquals("2024-05-06", rowText(list, 0, "tvCalendar"));
        assertEquals("李四", rowText(list, 1, "tvClient"));
    }

    /** Customer list; tapping a phone number calls it once CALL_PHONE is granted. */
    @Test
    public void customersAndCall() {
        String phone = signedIn();
        server.addRecord(phone, "customers", "{\"nickname\":\"王五\",\"phone\":\"13900002222\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"1号\",\"isBind\":1}");
        // Granted before the list starts, so tapping the number can go straight to ACTION_CALL.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerManagementActivity list = start(CustomerManagementActivity.class);
        assertEquals("王五", rowText(list, 0, "tvName"));
        click(row(list, 0).findViewById(id("tvPhone")));
        Intent call = waitForAction(Intent.ACTION_CALL);
        // The call intent's data URI must carry the seeded number.
        assertTrue(call != null && call.getData().toString().contains("13900002222"));
    }

    /** A view showing exactly this text in the activity's dialogs (buttons built without ids). */
    static View withText(Activity activity, String text) {
        // Searches each dialog root in turn and returns the first match in the first root that has
        // one.
        for (View root : dialogRoots(activity)) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        // Fails the test when no dialog shows the text, instead of returning null.
        throw new AssertionError("no view with text " + text);
    }

    private static Intent waitForAction(String action) {
        // A one-slot array carries the result out, since a lambda may only capture effectively
        // final locals.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Takes intents from nextStarted one by one; those with other actions are consumed and
            // dropped.
            while ((i = nextStarted()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Stays null if no intent with the action was seen.
        return found[0];
    }
}
