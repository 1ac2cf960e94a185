/*
 * Tests the product distribution screens by driving real activities against the test server, then
 * checking the server's records. vipStoreWith signs in, stores the access token in the token
 * field, buys VIP and adds mini products, so it must run before distributeAll, distributed and any
 * screen. distributeAll optionally puts every product on distribution at 10 percent through the
 * API. Each test then opens a screen, acts through clicks and typing, and compares the list rows
 * with what distributed() reads back from the server.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionShareActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionSearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DistributionJobsTest extends AppTest {

    /**
     * Access token taken from the saved login; every post after sign-in sends it, so helpers that
     * post only work once vipStoreWith has set it.
     */
    private String token;
    /**
     * Counts products added so far; JUnit builds a new instance for each test, so numbering
     * restarts at 0 in every test.
     */
    private int ids;

    /** A VIP store (bought with its wallet) logged in through the app, with the given own mini products on sale (tiles, floors, tiles...). */
    private String vipStoreWith(String... names) {
        String phone = signedIn();
        // The saved "token_info" param is a JSON string, and access_token is read from it.
        token = new JsonParser().parse((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", ""))
                .getAsJsonObject().get("access_token").getAsString();
        // Credits the wallet before buying, so the VIP order paid on the next calls can be paid
        // from it.
        server.creditWallet(phone, 99900);
        // The buy call only creates an order; its payload id is what the pay call needs.
        String order = new JsonParser().parse(post("monolithic/api/v1/account-vips-plus/buy", "{\"vipId\":\"1\"}", token))
                .getAsJsonObject().getAsJsonObject("payload").get("id").getAsString();
        post("monolithic/api/v1/order-vip/pay", "{\"orderId\":\"" + order + "\"}", token);
        for (String name : names) {
            int n = ids++;
            // Product n gets minimum price 100 + 100n and alternating categories: n = 0 gives 100,
            // sysCategoryId "1", categoryId "11"; n = 1 gives 200, "2", "21". This is why the
            // first name sorts first by price.
            post("monolithic/api/v2/mini_product/app_save", "{\"name\":\"" + name + "\",\"productState\":1,\"minPurchasePrice\":" + (100 + 100 * n) + ","
                    + "\"sysCategoryId\":\"" + (n % 2 + 1) + "\",\"categoryId\":\"" + (n % 2 + 1) + "1\","
                    + "\"productItems\":[{\"salePrice\":150,\"originalPrice\":180}],\"productPic\":[{\"url\":\"p1.png\"}]}", token);
        }
        return phone;
    }

    private JsonObject distributed() {
        // Reads the first page (up to 10) of products in distribution state 1; the payload carries
        // total and records.
        return new JsonParser().parse(post("monolithic/api/v1/product_distribution/selectDistributionPage",
                "{\"distributionState\":1,\"page\":{\"current\":1,\"size\":10}}", token)).getAsJsonObject().getAsJsonObject("payload");
    }

    /**
     * Looks up a view in the i-th laid-out child of the recycler, waiting until that many children
     * exist; child index is screen order, not adapter position.
     */
    private static View row(Activity a, int i, String name) {
        RecyclerView recycler = view(a, "recycler");
        waitFor(() -> recycler.getChildCount() > i);
        return recycler.getChildAt(i).findViewById(id(name));
    }

    /** The product name of list entry i (from the adapter: rows off screen have no views). */
    private static String rowText(Activity a, int i) {
        // Reads the adapter's data, not the views, so rows scrolled off screen still have a name;
        // each item is a BaseEntity wrapping the real record.
        Object item = ((com.cynonex.zzs.zzstore.data.BaseEntity) ((com.chad.library.adapter.base.BaseQuickAdapter) ((RecyclerView) view(a, "recycler"))
                .getAdapter()).getData().get(i)).getData();
        // The distributed list holds SelectDistributionPage records and the other lists hold
        // SelectNotDistributionPage records; any other item type fails the cast.
        return item instanceof com.cynonex.zzs.zzstore.data.model.SelectDistributionPage.PayloadBean.Records
                ? ((com.cynonex.zzs.zzstore.data.model.SelectDistributionPage.PayloadBean.Records) item).getName()
                : ((com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage.Payload.RecordsBean) item).getName();
    }

    /** Distributes the store's mini products at 10 percent, as done earlier in the app. */
    private void distributeAll() {
        // Only the first page of 10 undistributed products is read, so at most 10 products are
        // distributed.
        JsonObject page = new JsonParser().parse(post("monolithic/api/v1/product_distribution/selectNotDistributionPage",
                "{\"page\":{\"current\":1,\"size\":10}}", token)).getAsJsonObject().getAsJsonObject("payload");
        for (com.google.gson.JsonElement m : page.getAsJsonArray("records")) {
            // Each product is set to type "PENCENT" with value "0.1", which the tests later expect
            // as 0.1.
            post("monolithic/api/v1/product_distribution/createOrUpdate", "{\"productId\":\"" + m.getAsJsonObject().get("id").getAsString()
                    + "\",\"distributionType\":\"PENCENT\",\"distributionValue\":\"0.1\"}", token);
        }
    }

    private DistributionActivity openFromMe() {
        // Reaches the distribution screen the way a user does: the Me tab, then its distribution
        // entry.
        MainActivity main = start(MainActivity.class);
        click(main, "rlMe");
        click(main, "llFenxiao");
        DistributionActivity d = follow(DistributionActivity.class);
        // Lets the list load before the caller reads it.
        settle();
        return d;
    }

    /** Manage distributed goods: opened from Me, sorted by time, searched, commission changed, one cancelled. */
    @Test
    public void manageDistributedGoods() {
        vipStoreWith("甲地砖", "乙地板");
        distributeAll();
        DistributionActivity d = openFromMe();
        RecyclerView recycler = view(d, "recycler");
        assertEquals(2, recycler.getAdapter().getItemCount());
        // The first row's name is kept so the reorder can be checked against it.
        String first = rowText(d, 0);
        click(d, "ll_time");
        waitFor(() -> !first.equals(rowText(d, 0)));
        // With exactly two items, a changed top row means the old first row must now be second.
        assertEquals(first, rowText(d, 1));
        // The search bar stays hidden until the search button is pressed.
        assertEquals(View.GONE, view(d, "ll_search").getVisibility());
        click(d, "btn_search");
        settle();
        type(d, "etSearch", "乙");
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("乙地板", rowText(d, 0));
        click(d, "tv_cancel");

        // Tapping the row's price opens the commission dialog; 29 typed there is shown as "29%".
        click(row(d, 0, "tv_after_price"));
        type(d, "et_money", "29");
        click(d, "tv_commit");
        waitFor(() -> "29%".equals(((TextView) row(d, 0, "tv_add_price")).getText().toString()));
        assertEquals("29%", ((TextView) row(d, 0, "tv_add_price")).getText().toString());
        String changed = rowText(d, 0);
        // On the server, 29 percent is stored as 0.29 for the changed product, while the other
        // keeps 0.1 from distributeAll.
        for (com.google.gson.JsonElement m : distributed().getAsJsonArray("records")) {
            JsonObject p = m.getAsJsonObject();
            assertEquals(p.get("name").getAsString().equals(changed) ? 0.29 : 0.1, p.get("distributionValue").getAsDouble(), 0.001);
        }

        // Cancels distribution of the changed product after confirming; both the list and the
        // server total drop from 2 to 1, and the remaining record is the other product.
        click(row(d, 0, "tv_cancel"));
        clickDialogText(d, "确定");
        assertTrue(toastShown("取消成功"));
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(1, distributed().get("total").getAsInt());
        assertTrue(!changed.equals(distributed().getAsJsonArray("records").get(0).getAsJsonObject().get("name").getAsString()));
    }

    /** checks: the commission dialog refuses 100 percent or more, amounts over 99999, and values not above the store's minimum. */
    @Test
    public void commissionRefusals() {
        vipStoreWith("甲地砖");
        distributeAll();
        // Sets the store rate to 0.05, which the dialog reports as a 5% minimum and a 5.0 yuan
        // minimum amount.
        post("monolithic/api/v1/stores/update/rate?rate=0.05", "{}", token);
        DistributionActivity d = start(DistributionActivity.class);
        settle();
        click(row(d, 0, "tv_after_price"));
        // 100 is refused while typing, and the field is emptied.
        type(d, "et_money", "100");
        assertTrue(toastShown("最大值为100"));
        assertEquals("", text(d, "et_money"));
        // 5 equals the minimum and is refused, since the value must be greater.
        type(d, "et_money", "5");
        click(d, "tv_commit");
        assertTrue(toastShown("提示：输入的百分比必须大于5%"));
        // Switches the dialog to a fixed amount, where the limit is 99999.
        click(d, "tv_money");
        type(d, "et_money", "100000");
        assertTrue(toastShown("加价金额不能大于99999，请重新输入"));
        type(d, "et_money", "5");
        click(d, "tv_commit");
        // lastToast is the failure message, so a wrong toast is shown when the check fails.
        assertTrue(lastToast(), toastShown("提示：输入的金额比必须大于5.0元"));
        // No refused value reached the server; the product still has 0.1.
        assertEquals(0.1, distributed().getAsJsonArray("records").get(0).getAsJsonObject().get("distributionValue").getAsDouble(), 0.001);
    }

    /** Add goods to distribution: from the distribution screen's shop entry, sorted by price, searched, one distributed, filtered by category. */
    @Test
    public void addGoodsToDistribution() {
        vipStoreWith("甲地砖", "乙地板");
        // No distributeAll here, so both products are listed as available to distribute.
        DistributionActivity d = start(DistributionActivity.class);
        click(d, "ll_fenxiao_shop");
        OnlineDistributionActivity online = follow(OnlineDistributionActivity.class);
        settle();
        assertEquals(2, ((RecyclerView) view(online, "recycler")).getAdapter().getItemCount());
        // Sorting by price puts 甲地砖 (minimum price 100) before 乙地板 (200).
        click(online, "tv_price");
        waitFor(() -> "甲地砖".equals(rowText(online, 0)));
        assertEquals("乙地板", rowText(online, 1));
        click(online, "rl_search");
        OnlineDistributionSearchActivity search = follow(OnlineDistributionSearchActivity.class);
        // The search screen sends its query back to the online list, which then holds only the
        // match.
        type(search, "etSearch", "乙");
        click(search, "tv_search");
        waitFor(() -> ((RecyclerView) view(online, "recycler")).getAdapter().getItemCount() == 1);
        assertEquals("乙地板", rowText(online, 0));
        click(row(online, 0, "tv_fenxiao"));
        type(online, "et_money", "20");
        // 20 typed is stored as 0.2, and the row's button changes to "已分销".
        click(online, "tv_commit");
        waitFor(() -> distributed().get("total").getAsInt() == 1);
        JsonObject p = distributed().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("乙地板", p.get("name").getAsString());
        assertEquals(0.2, p.get("distributionValue").getAsDouble(), 0.001);
        assertEquals("已分销", ((TextView) row(online, 0, "tv_fenxiao")).getText().toString());
        click(online, "tv_sort");
        SelectPurchaseActivity sort = follow(SelectPurchaseActivity.class);
        ArrayList<View> tiles = new ArrayList<>();
        // The category menu is filled asynchronously, so the test waits for the "瓷砖" entry; its
        // parent is the clickable item.
        waitFor(() -> { view(sort, "llMenu").findViewsWithText(tiles, "瓷砖", View.FIND_VIEWS_WITH_TEXT); return !tiles.isEmpty(); });
        click((View) tiles.get(0).getParent());
        // Picking the first subcategory leaves only 甲地砖 in the online list.
        click(row(sort, 0, "llItem"));
        waitFor(() -> "甲地砖".equals(rowText(online, 0)));
        assertEquals(1, ((RecyclerView) view(online, "recycler")).getAdapter().getItemCount());
        assertEquals("甲地砖", rowText(online, 0));
        click(row(online, 0, "rl_item"));
        DistributionDetailActivity detail = follow(DistributionDetailActivity.class);
        // Distributing from the detail screen also reaches the server, bringing the total to 2.
        click(detail, "tv_fenxiao");
        type(detail, "et_money", "20");
        click(detail, "tv_commit");
        waitFor(() -> distributed().get("total").getAsInt() == 2);
        assertEquals(2, distributed().get("total").getAsInt());
        assertEquals("已分销", text(detail, "tv_fenxiao"));
    }

    /** Invalid goods: a distributed product taken off sale is listed as invalid (from the distribution screen's toolbar) and cleared. */
    @Test
    public void clearInvalidGoods() {
        vipStoreWith("甲地砖");
        distributeAll();
        // The distribution record's id is sent as substanceId when the product is taken off sale
        // (productState 0).
        String id = distributed().getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        post("monolithic/api/v2/mini_product/app_update", "{\"substanceId\":\"" + id + "\",\"productState\":0}", token);
        DistributionActivity d = start(DistributionActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // The invalid-goods entry is found by its text in the whole window.
        d.getWindow().getDecorView().findViewsWithText(found, "失效商品", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        LoseGoodActivity lose = follow(LoseGoodActivity.class);
        settle();
        assertEquals("失效商品1件", text(lose, "tv_total"));
        assertEquals("甲地砖", ((TextView) row(lose, 0, "tv_context")).getText().toString());
        click(lose, "tv_clear");
        clickDialogText(lose, "确定");
        assertTrue(toastShown("取消成功"));
        // After clearing, no records remain in distribution state 0.
        String left = post("monolithic/api/v1/product_distribution/selectDistributionPage",
                "{\"distributionState\":0,\"page\":{\"current\":1,\"size\":10}}", token);
        assertEquals(0, new JsonParser().parse(left).getAsJsonObject().getAsJsonObject("payload").get("total").getAsInt());
    }

    /** Share a distributed product: the distribution screen's share opens the product code page with the product, and its tag code page. */
    @Test
    public void shareDistributedProduct() {
        vipStoreWith("甲地砖");
        distributeAll();
        DistributionActivity d = start(DistributionActivity.class);
        settle();
        click(row(d, 0, "tv_share"));
        DistributionShareActivity share = follow(DistributionShareActivity.class);
        waitFor(() -> "甲地砖".equals(text(share, "tvName")));
        assertEquals("甲地砖", text(share, "tvName"));
        // The sale price text must contain 150, the salePrice given in vipStoreWith; the text
        // itself is the failure message.
        assertTrue(text(share, "tvSalePrice"), text(share, "tvSalePrice").contains("150"));
        click(share, "tvTagCode");
        // waitForStart returns the started intent, or null if the tag code page never started.
        assertTrue(waitForStart(MySampleTagCodeActivity.class) != null);
    }
}
