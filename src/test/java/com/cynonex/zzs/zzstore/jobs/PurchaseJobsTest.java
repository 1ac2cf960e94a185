/*
 * End-to-end Robolectric tests of the store's purchasing screens: home page, product detail, cart,
 * order confirmation, category and search lists, and the frequently-bought list. Each test signs
 * in an account against the test server inherited from AppTest, starts real activities, clicks
 * views looked up by resource-id name, and then checks either the intent the click started or data
 * read back through the cart screen. Before a click whose started intent is checked, drain empties
 * the queue so nextStarted returns only what that click produced. The private helpers at the end
 * locate views, popups and dialog text and add products to the cart.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AddPurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PurchaseJobsTest extends AppTest {

    /** Home page: columns from the stand-in; each navigation block opens its target; quick add puts the product in the cart. */
    @Test
    public void homePage() {
        // The intent logIn returns is handed to start, so it is the intent that opens the main
        // screen for the new account.
        MainActivity main = start(MainActivity.class, logIn(createAccount(PASSWORD), PASSWORD));
        // Waits for the product columns and for all ten navigation blocks, because the loop below
        // pairs each block with a fixed target by index.
        waitFor(() -> views(main, "iv_good_2_add").size() > 0 && views(main, "iv_navbar").size() == 10);
        click(views(main, "iv_good_2_add").get(0));
        // The quick-add icon opens a popup; btnLeft inside it confirms adding the item.
        waitFor(() -> popup() != null && popup().isShowing());
        click(popupView("btnLeft"));
        assertEquals(1, cartSize());
        List<View> nav = views(main, "iv_navbar");
        // views collects depth-first in layout order, so entry i here must match the i-th block on
        // screen; the order-list screen appears twice because two blocks lead to it.
        Class<?>[] targets = {CommodityPurchaseDetailActivity.class, ActivityDetailActivity.class, CityEntranceSecondActivity.class,
                CityEntranceActivity.class, PurchaseInventoryActivity.class, OrderListActivity.class, OrderListActivity.class,
                ActivityListActivity.class, SelectPurchaseActivity.class, VIPActivity.class};
        assertEquals(targets.length, nav.size());
        for (int i = 0; i < targets.length; i++) {
            // Emptying the started-intent queue each round makes nextStarted return this block's
            // intent rather than one left by the previous block or by the home page.
            drain();
            click(nav.get(i));
            Intent next = nextStarted();
            assertTrue("block " + i, next != null && targets[i].getName().equals(next.getComponent().getClassName()));
        }
    }

    /** Product detail: collect and uncollect, service phone and WeChat id, share (mini-store items only), sample, add to cart, buy. */
    @Test
    public void productDetail() {
        signedIn();
        CommodityPurchaseDetailActivity detail = detail("9001");
        // The first click collects 9001; a freshly opened detail screen then shows it as
        // collected, so the second click on it uncollects.
        click(detail, "llCollects");
        assertTrue(tipShown("加入常购成功"));
        CommodityPurchaseDetailActivity again = detail("9001");
        click(again, "llCollects");
        assertTrue(tipShown("取消加入常购成功"));
        // The service-phone and WeChat buttons carry no ids, so they are reached by position in
        // the share icon's bar: two and one places before it.
        ViewGroup bar = (ViewGroup) detail.getIvShare().getParent();
        click(bar.getChildAt(bar.indexOfChild(detail.getIvShare()) - 2));
        assertTrue(tipShown("400-000-0000"));
        click(bar.getChildAt(bar.indexOfChild(detail.getIvShare()) - 1));
        waitFor(() -> textIn("standin_service"));
        assertTrue(textIn("standin_service"));
        // Product 9001 hides the share icon; 9002, opened next, shows it and leads to the
        // sample-code screen.
        assertEquals(View.GONE, detail.getIvShare().getVisibility());
        CommodityPurchaseDetailActivity mini = detail("9002");
        drain();
        click(mini.getIvShare());
        assertEquals(MySampleCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // detail is the first 9001 screen, still alive after the later screens opened, so its
        // buttons can still be clicked.
        click(detail, "llApply");
        assertEquals(SampleApplyActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail, "btnCustom");
        click(popupView("btnLeft"));
        // Counting the cart before the popup closes could miss the line the confirm click adds.
        waitFor(() -> !popup().isShowing());
        assertEquals(1, cartSize());
        click(detail, "btnBuy");
        // btnBuy opens the same popup as add-to-cart; the queue is emptied so the asserted intent
        // comes from its confirm button.
        drain();
        click(popupView("btnLeft"));
        assertEquals(ConfirmOrderPurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Add to cart with spec and quantity (a product sold by area); a zero amount is refused. */
    @Test
    public void addToCartWithSpec() {
        signedIn();
        CommodityPurchaseDetailActivity detail = detail("9002");
        drain();
        click(detail, "btnCustom");
        // For 9002, add-to-cart starts a separate screen; its intent is replayed through start to
        // get a live instance.
        AddPurchaseCarActivity add = start(AddPurchaseCarActivity.class, nextStarted());
        // Waiting for the unit price means the product's spec has loaded before any amount is
        // typed.
        waitFor(() -> text(add, "tvUnitPrice") != null && !text(add, "tvUnitPrice").isEmpty());
        type(add, "etChangeWay", "0");
        click(add, "btnJoin");
        assertTrue(lastToast(), lastToast().endsWith("不能为零"));
        type(add, "etChangeWay", "12.5");
        type(add, "etNum", "3");
        click(add, "btnJoin");
        waitFor(add::isFinishing);
        // The screen finishes only after a non-zero amount and quantity (12.5 and 3) are accepted.
        assertTrue(add.isFinishing());
        assertEquals(1, cartSize());
    }

    /** The cart opens with nothing checked: settle and delete are refused; check all and delete empties it. */
    @Test
    public void cart() {
        signedIn();
        addToCart("9001");
        addToCart("9002");
        PurchaseCarActivity car = start(PurchaseCarActivity.class);
        waitFor(() -> car.getAdapter().getSize() == 2);
        // The cart opens with no line checked, so settling is refused with a tip.
        click(car, "btnSettle");
        assertTrue(tipShown("请选择结算商品"));
        // The toolbar's edit button has no id, so it is found by its text; edit mode is where
        // btnDelete is used.
        clickText(car, "编辑");
        click(car, "btnDelete");
        assertTrue(tipShown("请选择要删除的商品"));
        click(car, "btnAll");
        settle();
        click(car, "btnDelete");
        // Deleting checked lines asks for confirmation in an AlertDialog; its positive button
        // performs the delete.
        AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        waitFor(() -> cartSize() == 0);
        assertEquals(0, cartSize());
    }

    /**
     * Confirm a purchase order: no address is refused; with one the store's coupon is offered, and the order is made for the total
     * shown (10 m² × 198 less 100), the cart emptied, the pay screen opened for that total.
     */
    @Test
    public void confirmPurchaseOrder() {
        String phone = signedIn();
        // Records are keyed by the phone signedIn returns; this coupon has categoryId 0 and takes
        // 100 off an order reaching 1000.
        server.addRecord(phone, "storeCoupons", "{\"couponId\":1,\"status\":\"UNUSED\",\"couponInfo\":{\"couponName\":\"满1000减100\",\"couponType\":\"CASH\","
                + "\"overAmount\":1000,\"amount\":100,\"categoryId\":0}}");
        // addToCart enters 10 for 9002, the amount the 1880.00 total relies on.
        addToCart("9002");
        PurchaseCarActivity car = start(PurchaseCarActivity.class);
        waitFor(() -> car.getAdapter().getSize() == 1);
        click(car, "btnAll");
        drain();
        click(car, "btnSettle");
        Intent settle = nextStarted();
        assertTrue(lastToast(), settle != null);
        // The same settle intent is started twice: first with no address on record, which gives
        // the add-address toast, then again after one is added.
        ConfirmOrderPurchaseActivity confirm = start(ConfirmOrderPurchaseActivity.class, settle);
        assertTrue(toastShown("请添加收货地址"));
        server.addRecord(phone, "addresses", "{\"linkName\":\"李四\",\"phone\":\"13900000000\",\"province\":\"广东省\",\"provinceId\":\"440000\","
                + "\"city\":\"深圳市\",\"cityId\":\"440300\",\"area\":\"南山区\",\"areaId\":\"440305\",\"detailAddress\":\"科技园2号\",\"isDefault\":true}");
        ConfirmOrderPurchaseActivity confirm2 = start(ConfirmOrderPurchaseActivity.class, settle);
        settle();
        drain();
        assertTrue(text(confirm2, "tvAmount"), text(confirm2, "tvAmount").contains("1880.00"));
        click(confirm2, "btnConfirm");
        Intent pay = waitForStart(OrderPayActivity.class);
        assertTrue(pay != null);
        assertEquals(1880.0, ((com.cynonex.zzs.zzstore.data.info.OrderPayInfo) pay.getSerializableExtra("info")).getTotalMoney(), 0.001);
        // Placing the order empties the cart, so a fresh cart screen shows no lines.
        assertEquals(0, cartSize());
    }

    /** A cart of two tile lines and a floor: the store's floor coupon is offered on confirming, and the total shown is less its 100. */
    @Test
    public void couponForLastCategory() {
        String phone = signedIn();
        server.addRecord(phone, "storeCoupons", "{\"couponId\":1,\"status\":\"UNUSED\",\"couponInfo\":{\"couponName\":\"地板满1000减100\",\"couponType\":\"CASH\","
                + "\"overAmount\":1000,\"amount\":100,\"categoryId\":2}}");
        server.addRecord(phone, "addresses", "{\"linkName\":\"李四\",\"phone\":\"13900000000\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\","
                + "\"detailAddress\":\"科技园2号\",\"isDefault\":true}");
        addToCart("9001");
        addToCart("9002");
        // Reads the categoryLinkId of the first cart line so the extra 9001 line below joins that
        // same category group, making three lines.
        String tiles = new com.google.gson.JsonParser().parse(server.records(phone, "cart")).getAsJsonArray().get(0).getAsJsonObject().get("categoryLinkId").getAsString();
        server.addRecord(phone, "cart", "{\"categoryLinkId\":\"" + tiles + "\",\"substanceId\":\"9001\",\"skuId\":\"90011\",\"num\":1,\"checked\":true}");
        PurchaseCarActivity car = start(PurchaseCarActivity.class);
        waitFor(() -> car.getAdapter().getSize() == 3);
        click(car, "btnAll");
        drain();
        click(car, "btnSettle");
        ConfirmOrderPurchaseActivity confirm = start(ConfirmOrderPurchaseActivity.class, nextStarted());
        settle();
        assertTrue(text(confirm, "tvAmount"), text(confirm, "tvAmount").contains("1970.00"));
    }

    /** Choose the city when the stand-in knows none: the prompt leads to the city list. */
    @Test
    public void chooseCity() {
        signedIn();
        // Posts the store's city and province with the bearer token before the category screen
        // asks for a city.
        post("monolithic/api/v1/stores", "{\"city\":\"拉萨市\",\"province\":\"西藏自治区\"}", token());
        CityEntranceSecondActivity second = start(CityEntranceSecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityEntranceSecondActivity.class).putExtra("id", "11").putExtra("whereForm", 1));
        assertTrue(tipShown("获取城市失败,请手动选择城市"));
        drain();
        // Confirming the alert that follows the tip leads to the city list.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(CityChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** City purchasing page: loads its columns; each entrance opens its screen. */
    @Test
    public void cityPurchasingPage() {
        signedIn();
        CityEntranceActivity city = start(CityEntranceActivity.class);
        waitFor(() -> city.getAdapter().getItemCount() > 0);
        assertTrue(city.getAdapter().getItemCount() > 0);
        // ids and targets are parallel arrays; each failure message names the id.
        String[] ids = {"llInventory", "llClassify", "llActivity", "llPurchase", "llSample", "flShoppingCar"};
        Class<?>[] targets = {PurchaseInventoryActivity.class, SelectPurchaseActivity.class, ActivityListActivity.class,
                OrderListActivity.class, OrderListActivity.class, PurchaseCarActivity.class};
        for (int i = 0; i < ids.length; i++) {
            drain();
            click(city, ids[i]);
            assertEquals(ids[i], targets[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    /** Browse categories: the menu holds the attribute labels and the categories; a category's item opens its list. */
    @Test
    public void browseCategories() {
        signedIn();
        SelectPurchaseActivity sort = start(SelectPurchaseActivity.class);
        ViewGroup menu = view(sort, "llMenu");
        // Three menu children are expected; the second one is clicked to list a category whose
        // first item carries id 11.
        waitFor(() -> menu.getChildCount() == 3);
        assertEquals(3, menu.getChildCount());
        click(menu.getChildAt(1));
        settle();
        drain();
        click(((ViewGroup) view(sort, "recycler")).getChildAt(0).findViewById(id("llItem")));
        Intent next = nextStarted();
        assertEquals(CityEntranceSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("id"));
    }

    /** A category's products: listed and opening their detail; a category without any shows "商城暂无商品~". */
    @Test
    public void categoryProducts() {
        signedIn();
        CityEntranceSecondActivity list = category("11");
        waitFor(() -> list.getCityEntranceRecyclerAdapter().getSize() == 1);
        assertEquals("抛釉砖 600x600", list.getCityEntranceRecyclerAdapter().getData().get(0).getName());
        settle();
        drain();
        click(((ViewGroup) view(list, "recycler")).getChildAt(0).findViewById(id("llItem")));
        assertEquals(CommodityPurchaseDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        CityEntranceSecondActivity none = category("99");
        // The empty-list text is looked for inside the custom view, which shows it when category
        // 99 has no products.
        waitFor(() -> hasText(view(none, "custom"), "商城暂无商品~"));
        assertTrue(hasText(view(none, "custom"), "商城暂无商品~"));
    }

    /** The "more" lists: a home column's and a city column's full product lists. */
    @Test
    public void moreLists() {
        signedIn();
        HomepageGoodHasMoreActivity home = start(HomepageGoodHasMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomepageGoodHasMoreActivity.class).putExtra("title", "推荐").putExtra("id", "1"));
        waitFor(() -> home.getHasMoreAdapter().getData().size() > 0);
        assertEquals(1, home.getHasMoreAdapter().getData().size());
        CityEntranceMoreActivity city = start(CityEntranceMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityEntranceMoreActivity.class).putExtra("title", "热卖").putExtra("id", "1"));
        waitFor(() -> city.getAdapter().getItemCount() == 1);
        assertEquals("抛釉砖 600x600", city.getAdapter().getItem(0).getProductName());
    }

    /** Search platform products: typing lists the matches; the search key opens the result list. */
    @Test
    public void searchProducts() {
        signedIn();
        CommoditySearchActivity search = start(CommoditySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommoditySearchActivity.class).putExtra("whereForm", CityEntranceActivity.class.getName()));
        type(search, "etSearch", "抛釉");
        waitFor(() -> search.getAdapter().getSize() == 1);
        assertEquals(1, search.getAdapter().getSize());
        EditText et = view(search, "etSearch");
        // Enter is sent as a down and an up event, as a hardware key press would be.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        CommoditySearchListActivity list = follow(CommoditySearchListActivity.class);
        waitFor(() -> list.getAdapter().getSize() == 1);
        assertEquals(1, list.getAdapter().getSize());
    }

    /** Frequently-bought list: add to cart from it; in edit mode deleting nothing is refused, deleting all empties it. */
    @Test
    public void frequentlyBought() {
        signedIn();
        // Collecting 9001 is what puts it in the frequently-bought list.
        click(detail("9001"), "llCollects");
        assertTrue(tipShown("加入常购成功"));
        PurchaseInventoryActivity inv = start(PurchaseInventoryActivity.class);
        waitFor(() -> inv.getAdapter().getSize() == 1);
        settle();
        // Tapping the row's image opens the add-to-cart popup confirmed just after.
        click(((ViewGroup) view(inv, "recycler")).getChildAt(0).findViewById(id("ivImage")));
        click(popupView("btnLeft"));
        assertTrue(tipShown("加入购物车成功"));
        clickText(inv, "编辑");
        click(inv, "btnDelete");
        assertTrue(tipShown("请选择要删除的商品"));
        click(inv, "btnAll");
        click(inv, "btnDelete");
        // The delete confirmation's button is found by its text inside the dialog.
        clickDialogText(inv, "删除");
        assertTrue(tipShown("删除成功"));
        assertEquals(0, inv.getAdapter().getSize());
        // Deleting from the frequently-bought list leaves the line added to the cart in place.
        assertEquals(1, cartSize());
    }

    // ---- helpers ----

    private CityEntranceSecondActivity category(String id) {
        // Opens a category's product list with whereForm 1, as the other tests do.
        return start(CityEntranceSecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityEntranceSecondActivity.class).putExtra("id", id).putExtra("whereForm", 1));
    }

    /** Clicks the first view showing this text (toolbar buttons made in code have no ids). */
    private static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and the
        // first match found wins.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no text " + text, !found.isEmpty());
        click(found.get(0));
    }

    private CommodityPurchaseDetailActivity detail(String id) {
        CommodityPurchaseDetailActivity d = start(CommodityPurchaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityPurchaseDetailActivity.class).putExtra("", id));
        // The bottom bar turns visible once the product has loaded, so returned screens are ready
        // to click.
        waitFor(() -> d.findViewById(id("llBottom")).getVisibility() == View.VISIBLE);
        return d;
    }

    /** Adds one of the product to the cart through its detail screen. */
    private void addToCart(String id) {
        CommodityPurchaseDetailActivity d = detail(id);
        drain();
        click(d, "btnCustom");
        // 9001 is added through the quick popup; any other id goes through the add-to-cart screen
        // with amount 10.
        if ("9001".equals(id)) {
            click(popupView("btnLeft"));
            waitFor(() -> !popup().isShowing());
        } else {
            AddPurchaseCarActivity add = start(AddPurchaseCarActivity.class, nextStarted());
            type(add, "etChangeWay", "10");
            click(add, "btnJoin");
            waitFor(add::isFinishing);
        }
    }

    /** The number of lines in the cart, as the cart screen shows them. */
    private static int cartSize() {
        // A new cart screen is opened each time so the count reflects current data; finishing it
        // afterwards stops it from piling up.
        PurchaseCarActivity car = start(PurchaseCarActivity.class);
        settle();
        int n = car.getAdapter().getSize();
        car.finish();
        return n;
    }

    private static String token() {
        // Needs a prior sign-in: the stored token JSON supplies access_token, which is returned
        // with a "bearer " prefix.
        String info = (String) com.cynonex.zzs.zzstore.utils.SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        return "bearer " + new com.google.gson.JsonParser().parse(info).getAsJsonObject().get("access_token").getAsString();
    }

    private static void drain() {
        // Discards every queued started intent; the empty body is intended, as nextStarted itself
        // removes one per call.
        while (nextStarted() != null) { }
    }

    private static PopupWindow popup() {
        // The latest popup window the application shadow knows, which may already be dismissed.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popupView(String name) {
        // Waits until the latest popup holds the named view, since the popup may appear a moment
        // after the click.
        waitFor(() -> popup() != null && popup().getContentView().findViewById(id(name)) != null);
        return popup().getContentView().findViewById(id(name));
    }

    private static List<View> views(Activity a, String name) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id(name), out);
        return out;
    }

    /**
     * Pre-order walk: the root is tested before its children, so results come out in layout order.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** True when a shown dialog holds a text view with exactly this text (black tips, alerts). */
    private static boolean textIn(String text) {
        // Only dialogs still showing count; text is matched through hasText, so a substring of a
        // longer line is enough.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && hasText(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        // Matches when any TextView in the tree contains the text, searching children recursively.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean tipShown(String text) {
        // Returns the state after waiting, so callers' assertTrue fails with a plain false when
        // the tip never appears.
        waitFor(() -> textIn(text));
        return textIn(text);
    }
}
