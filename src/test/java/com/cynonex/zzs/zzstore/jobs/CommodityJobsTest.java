/*
 * Drives the self-run commodity screens: adding with all its sub-screens, the refusals of
 * incomplete input, editing, shelving and deleting, code and poster sharing, paid samples and
 * banner paging. Setup such as buying VIP, creating commodities and placing sample orders goes
 * straight through the services from AppApplication.getAppComponent(), each wrapped in
 * RxUtil.getToken and waited on with blockingFirst. UI steps follow each started activity with
 * await, answer pickers with choose and pick, and check toasts, texts joined from view trees or
 * events caught on RxBus. The static helpers are package-visible and shared; collect is the tree
 * walk under all, dialogText and clickText.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.send.AccountVipPaySend;
import com.cynonex.zzs.zzstore.data.send.CreateUpExampleOrderSend;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.send.RoutineCommodityListSend;
import com.cynonex.zzs.zzstore.data.send.UpSamplePaySend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySpecEvent;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptSellPriceEvent;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityBannerActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptSellActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptSellPriceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityTagActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CropImageActivity;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Builds on AppTest's server, account and UI helpers; its own static helpers follow the tests.
 */
public class CommodityJobsTest extends AppTest {

    /** Add a commodity: category, brand, unit, banner images picked and cropped, detail, sell properties and prices, tags; it is uploaded and listed. */
    @Test
    public void addCommodity() throws Exception {
        String phone = signedIn();
        // The add flow is run for a store that has bought VIP through makeVip.
        makeVip(phone);
        SelfCommodityActivity list = start(SelfCommodityActivity.class);
        // The add button may exist before it is shown, so the wait needs both, not just the view.
        waitFor(() -> view(list, "btnAdd") != null && view(list, "btnAdd").isShown());
        click(list, "btnAdd");
        SelfCommodityOptActivity opt = await(SelfCommodityOptActivity.class);
        // Each choose confirms its picker's first entry, in the order category, brand, charge
        // unit.
        choose(opt, "iivAssort");
        choose(opt, "iivBrand");
        choose(opt, "iivChargeUnit");
        type(opt, "etTitle", "自营瓷砖");
        type(opt, "etSort", "1");
        // banner images: pick from the gallery, crop, save
        click(opt, "btnTakePhoto");
        CommodityBannerActivity banner = await(CommodityBannerActivity.class);
        // The first cell of the drag grid holds the selector that asks for a gallery pick.
        click(((ViewGroup) view(banner, "dragGridView")).getChildAt(0).findViewById(id("rlSelector")));
        // pick answers the gallery request; the crop screen is then started on its own and
        // awaited.
        pick(banner, image("banner.png"));
        CropImageActivity crop = await(CropImageActivity.class);
        click(crop, "tvComplete");
        waitFor(crop::isFinishing);
        // The right-hand bar button saves the banner images back to the form.
        clickBarRight(banner);
        // detail text and image
        click(opt, "iivDetails");
        SelfCommodityOptDetailActivity detail = await(SelfCommodityOptDetailActivity.class);
        click(detail, "ivNone");
        // The detail screen's empty image area opens a popup whose album row asks for a gallery
        // pick.
        click(popup().getContentView().findViewById(id("llAlbum")));
        pick(detail, image("detail.png"));
        clickBarRight(detail);
        // sell property and price
        click(opt, "iivSell");
        SelfCommodityOptSellActivity sell = await(SelfCommodityOptSellActivity.class);
        // The etValue fields are in tree order: the first takes the property name, the second its
        // value.
        List<EditText> values = all(sell, "etValue");
        touchType(values.get(0), "颜色");
        touchType(values.get(1), "白色");
        click(sell, "btnNext");
        SelfCommodityOptSellPriceActivity price = await(SelfCommodityOptSellPriceActivity.class);
        type(price, "etCurrentPrice", "88");
        click(price, "btnConfirm");
        // one tag
        click(opt, "iivTag");
        SelfCommodityTagActivity tag = await(SelfCommodityTagActivity.class);
        click(all(tag, "llItem").get(0));
        clickBarRight(tag);
        // The first footer child's btn is the add button; its success toast and the form finishing
        // are checked next.
        click(((ViewGroup) view(opt, "llFooter")).getChildAt(0).findViewById(id("btn")));
        assertTrue(lastToast(), toastShown("添加商品成功"));
        assertTrue(opt.isFinishing());
        waitFor(() -> list.findViewById(id("recycler")) != null && ((ViewGroup) list.findViewById(id("recycler"))).getChildCount() > 0);
        // server.toString() is the failure message, so a failed run shows the server's state.
        assertTrue(server.toString(), ((android.support.v7.widget.RecyclerView) list.findViewById(id("recycler"))).getAdapter().getItemCount() > 0);
    }


    /** checks: each missing choice is refused with its toast; a missing price and a fifth tag are refused on their screens. */
    @Test
    public void addCommodityRefusals() throws Exception {
        String phone = signedIn();
        makeVip(phone);
        // The form is built directly with state 1 and an empty CommodityInfo instead of coming
        // from the list.
        SelfCommodityOptActivity opt = start(SelfCommodityOptActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelfCommodityOptActivity.class)
                .putExtra("state", 1).putExtra("info", new com.cynonex.zzs.zzstore.data.info.CommodityInfo()));
        click(opt, "btnTakePhoto");
        CommodityBannerActivity banner = await(CommodityBannerActivity.class);
        click(((ViewGroup) view(banner, "dragGridView")).getChildAt(0).findViewById(id("rlSelector")));
        pick(banner, image("banner.png"));
        click(await(CropImageActivity.class), "tvComplete");
        clickBarRight(banner);
        // The add button is looked up once and clicked again after each fix.
        View add = ((ViewGroup) view(opt, "llFooter")).getChildAt(0).findViewById(id("btn"));
        click(add);
        // The refusals come in a fixed order: category, brand, charge unit, properties, then name;
        // each fix moves the check one step on.
        assertTrue(lastToast(), toastShown("请选择商品分类!"));
        choose(opt, "iivAssort");
        click(add);
        assertTrue(lastToast(), toastShown("请选择商品品牌!"));
        choose(opt, "iivBrand");
        click(add);
        assertTrue(lastToast(), toastShown("请选择计价单位!"));
        choose(opt, "iivChargeUnit");
        click(add);
        assertTrue(lastToast(), toastShown("请填写商品属性!"));
        click(opt, "iivSell");
        SelfCommodityOptSellActivity sell = await(SelfCommodityOptSellActivity.class);
        List<EditText> values = all(sell, "etValue");
        touchType(values.get(0), "颜色");
        touchType(values.get(1), "白色");
        click(sell, "btnNext");
        SelfCommodityOptSellPriceActivity price = await(SelfCommodityOptSellPriceActivity.class);
        // Confirming with no price typed must be refused on the price screen itself.
        click(price, "btnConfirm");
        assertTrue(lastToast(), toastShown("请填写完所有必填项"));
        type(price, "etCurrentPrice", "88");
        click(price, "btnConfirm");
        // The title is cleared only now, so with everything else filled the name check is the one
        // reached.
        type(opt, "etTitle", "");
        click(add);
        assertTrue(lastToast(), toastShown("请填写商品名称!"));
        click(opt, "iivTag");
        SelfCommodityTagActivity tag = await(SelfCommodityTagActivity.class);
        List<View> tags = all(tag, "llItem");
        // The fifth click goes past the limit; it must be refused and leave exactly four items
        // selected.
        for (int i = 0; i < 5; i++) {
            click(tags.get(i));
        }
        assertTrue(lastToast(), toastShown("最多只能选择4个标签"));
        assertEquals(4, all(tag, "llItem").stream().filter(View::isSelected).count());
    }

    /** Sell prices: a price typed before the user left the app and came back is still there, and is the one sent. */
    @Test
    public void sellPriceKeptAfterLeavingApp() {
        signedIn();
        SelfCommodityOptActivity opt = start(SelfCommodityOptActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelfCommodityOptActivity.class)
                .putExtra("state", 1).putExtra("info", new com.cynonex.zzs.zzstore.data.info.CommodityInfo()));
        click(opt, "iivSell");
        SelfCommodityOptSellActivity sell = await(SelfCommodityOptSellActivity.class);
        List<EditText> values = all(sell, "etValue");
        touchType(values.get(0), "颜色");
        touchType(values.get(1), "白色");
        click(sell, "btnNext");
        // The controller is kept so the price screen's lifecycle can be driven by hand.
        ActivityController<SelfCommodityOptSellPriceActivity> price = Robolectric.buildActivity(SelfCommodityOptSellPriceActivity.class, waitForStart(SelfCommodityOptSellPriceActivity.class)).setup();
        type(price.get(), "etCurrentPrice", "88");
        // Pause, stop, restart, start and resume mimic leaving the app and coming back; the typed
        // 88 must survive it.
        price.pause().stop().restart().start().resume();
        String kept = text(price.get(), "etCurrentPrice");
        List<SelfCommodityOptSellPriceEvent> sent = new ArrayList<>();
        // Only events posted between subscribe and dispose are captured, which is the confirm
        // click.
        io.reactivex.disposables.Disposable bus = RxBus.getDefault().toObservable(SelfCommodityOptSellPriceEvent.class).subscribe(sent::add);
        click(price.get(), "btnConfirm");
        bus.dispose();
        price.pause().stop().destroy();
        assertEquals("88", kept);
        // The first item of the first captured event must carry a sale price of exactly 88.0, with
        // delta 0.
        assertEquals(88d, sent.get(0).getProductItemBeans().get(0).getSalePrice(), 0);
    }

    /** A failed tag request is told to the user instead of leaving the tag screen blank. */
    @Test
    public void tagLoadFailureShown() {
        String phone = signedIn();
        makeVip(phone);
        // The server is told to fail the tag request for this store, so the tag screen gets an
        // error.
        server.failPath(phone, "v1/product-attributes/selectProductAttributesAndLabelForCreateProduct");
        SelfCommodityOptActivity opt = start(SelfCommodityOptActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelfCommodityOptActivity.class)
                .putExtra("state", 1).putExtra("info", new com.cynonex.zzs.zzstore.data.info.CommodityInfo()));
        click(opt, "iivTag");
        await(SelfCommodityTagActivity.class);
        assertTrue(lastToast(), toastShown("服务器异常"));
    }

    /** Spec rows (6.17): a tag chosen in the first row is still sent for it after the user scrolls to a row without tags. */
    @Test
    public void specRowKeepsItsTag() {
        String phone = signedIn();
        // A tag named 白色 is stored for the account, so the spec row's popup has an entry to pick.
        server.addRecord(phone, "tags", "{\"name\":\"白色\"}");
        com.cynonex.zzs.zzstore.data.info.CommodityInfo info = new com.cynonex.zzs.zzstore.data.info.CommodityInfo();
        info.setNum(2);
        info.setChargeWay(2);
        CommoditySpecActivity spec = start(CommoditySpecActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommoditySpecActivity.class).putExtra("orderCommodityInfo", info));
        click(spec, "tvAddSpec");
        View row = all(spec, "llSpec").get(0);
        // A down event is dispatched to the row before the click.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        click(row);
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(id("tvName")) != null);
        click(popup().getContentView().findViewById(id("tvName")));
        click(popup().getContentView().findViewById(id("btnConfirm")));
        ((android.support.v7.widget.RecyclerView) view(spec, "recycler")).scrollToPosition(1);
        settle(500);
        List<CommoditySpecEvent> sent = new ArrayList<>();
        io.reactivex.disposables.Disposable bus = RxBus.getDefault().toObservable(CommoditySpecEvent.class).subscribe(sent::add);
        clickBarRight(spec);
        bus.dispose();
        // The first captured event's first row must still have at least one selected tag.
        assertTrue("the first row lost its tag", sent.get(0).getList().get(0).getTags().stream().anyMatch(t -> t.isSelect()));
    }

    /** List own commodities on and off shelf; a store the platform blocked gets the dialog instead of the add screen. */
    @Test
    public void listOwnCommodities() {
        String phone = signedIn();
        makeVip(phone);
        // State 1 puts the first commodity on the default tab and state 2 only under the off-shelf
        // tab, as the following checks expect.
        addMini("在架瓷砖", 1);
        addMini("下架地板", 2);
        SelfCommodityActivity list = start(SelfCommodityActivity.class);
        waitFor(() -> texts(list).contains("在架瓷砖"));
        assertTrue(texts(list).contains("在架瓷砖"));
        // The listing line for the on-shelf commodity reads "¥100.0/默认", with the original price
        // of 100 that addMini sets.
        assertTrue(texts(list), texts(list).contains("¥100.0/默认"));
        assertTrue(!texts(list).contains("下架地板"));
        click(list, "tvOffShelf");
        waitFor(() -> texts(list).contains("下架地板"));
        assertTrue(texts(list).contains("下架地板") && !texts(list).contains("在架瓷砖"));
        server.blockStore(phone, true);
        // Drains any queued start intents so the check after tvAdd sees only starts caused by that
        // click.
        while (nextStarted() != null) {
            settle(10);
        }
        click(list, "tvAdd");
        waitFor(() -> dialogText(list).contains("引流权限已经被管理员禁用"));
        assertTrue(dialogText(list) + lastToast(), dialogText(list).contains("引流权限已经被管理员禁用"));
        // Blocked, the add click shows the dialog and starts no activity.
        assertTrue(nextStarted() == null);
    }

    /** Open a commodity, unshelve it (with the confirm), edit its name, then delete it. */
    @Test
    public void editShelveDeleteCommodity() {
        String phone = signedIn();
        makeVip(phone);
        addMini("待改瓷砖", 1);
        SelfCommodityActivity list = start(SelfCommodityActivity.class);
        waitFor(() -> texts(list).contains("待改瓷砖"));
        click(all(list, "rlParent").get(0));
        SelfCommodityOptActivity info = await(SelfCommodityOptActivity.class);
        waitFor(() -> "待改瓷砖".equals(text(info, "etTitle")));
        click(info, "btnEdit");
        SelfCommodityOptActivity edit = await(SelfCommodityOptActivity.class);
        waitFor(() -> "待改瓷砖".equals(text(edit, "etTitle")));
        // The switch in the first state row reacts to a down event, which brings up the unshelve
        // confirmation.
        View sw = ((ViewGroup) view(edit, "llState")).getChildAt(0).findViewById(id("ivSwitch"));
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> dialogText(edit).contains("确认下架小程序商城?"));
        // clickText searches only dialog windows, so this "确定" is the confirmation's button.
        clickText(edit, "确定");
        assertTrue(lastToast(), toastShown("修改商品成功"));
        type(edit, "etTitle", "改后瓷砖");
        click(((ViewGroup) view(edit, "llFooter")).getChildAt(0).findViewById(id("btn")));
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // After the unshelve and rename, the commodity is found under the off-shelf tab.
        click(list, "tvOffShelf");
        waitFor(() -> texts(list).contains("改后瓷砖"));
        assertTrue(texts(list).contains("改后瓷砖"));
        click(all(list, "llLeft").get(0));
        SelfCommodityOptActivity again = await(SelfCommodityOptActivity.class);
        waitFor(() -> "改后瓷砖".equals(text(again, "etTitle")));
        click(((ViewGroup) view(again, "llFooter")).getChildAt(0).findViewById(id("btnDelete")));
        // Deleting needs the positive button of the latest AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        waitFor(() -> !texts(list).contains("改后瓷砖"));
        assertTrue(!texts(list).contains("改后瓷砖"));
    }

    /** Share a commodity's mini-program code: the code screen shows the commodity, saves to the gallery and opens the price-tag code. */
    @Test
    public void shareCommodityCode() {
        String phone = signedIn();
        makeVip(phone);
        addMini("分享瓷砖", 1);
        SelfCommodityActivity list = start(SelfCommodityActivity.class);
        waitFor(() -> texts(list).contains("分享瓷砖"));
        click(all(list, "rlParent").get(0));
        SelfCommodityOptActivity info = await(SelfCommodityOptActivity.class);
        waitFor(() -> "分享瓷砖".equals(text(info, "etTitle")));
        click(info, "btnCode");
        com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity code = await(com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity.class);
        waitFor(() -> "分享瓷砖".equals(text(code, "tvName")));
        assertEquals("分享瓷砖", text(code, "tvName"));
        // The code screen shows the sale price 88 that addMini sets, as "¥88.0".
        assertEquals("¥88.0", text(code, "tvSalePrice"));
        // ShadowLog is cleared just before the share click, so only what that click logs is left.
        org.robolectric.shadows.ShadowLog.clear();
        click(code, "tvShareFriend");
        assertTrue("3.4 share to friend", StoreJobsTest.sentToWeChat());
        click(code, "tvTagCode");
        Activity tag = await(com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity.class);
        waitFor(() -> ((ImageView) view(tag, "ivCode")).getDrawable() != null);
        assertTrue("3.5 price-tag code not loaded", ((ImageView) view(tag, "ivCode")).getDrawable() != null);
    }

    /** My samples: a sample order paid from the wallet lists its sample, whose code button opens the code screen. */
    @Test
    public void mySamples() {
        String phone = signedIn();
        // 30000 is credited; after the wallet payment the balance must be 0.
        server.creditWallet(phone, 30000);
        CreateUpExampleOrderSend.ItemListBean item = new CreateUpExampleOrderSend.ItemListBean();
        item.setProductId("9001");
        item.setProductSampleId("7001");
        item.setItemNum("1");
        CreateUpExampleOrderSend order = new CreateUpExampleOrderSend();
        order.setItemList(new ArrayList<>(Arrays.asList(item)));
        UpSamplePaySend pay = new UpSamplePaySend();
        // The order is created through the app's order service, and its payload id is the one
        // order paid.
        pay.setOrderIds(Arrays.asList(RxUtil.getToken(t -> AppApplication.getAppComponent().getOrderService().createUpExampleOrder(t, order)).blockingFirst().getPayload().getId()));
        pay.setPayWay("WALLET");
        RxUtil.getToken(t -> AppApplication.getAppComponent().getOrderService().upSamplePay(t, pay)).blockingFirst();
        assertEquals(0, server.walletCents(phone));
        MySampleActivity samples = start(MySampleActivity.class);
        waitFor(() -> texts(samples).contains("抛釉砖 600x600"));
        // texts joins every visible text with '|', so this asserts that 300 is the very next
        // visible text after the sample's name.
        assertTrue(texts(samples), texts(samples).contains("抛釉砖 600x600|300|"));
        click(all(samples, "llCode").get(0));
        MySampleCodeActivity code = await(MySampleCodeActivity.class);
        waitFor(() -> "抛釉砖 600x600".equals(text(code, "tvName")));
        assertEquals("抛釉砖 600x600", text(code, "tvName"));
    }

    /** Poster with code: the code screen in share mode (its explicit intent) offers moments, which opens the poster with its code image. */
    @Test
    public void posterWithCode() {
        makeVip(signedIn());
        addMini("海报瓷砖", 1);
        RoutineCommodityListSend list = new RoutineCommodityListSend();
        list.setPage(new PageBean());
        ShareRoutineImageInfo info = new ShareRoutineImageInfo();
        // The first record of the store's own commodity list supplies the substanceId used as
        // productId for the code screen.
        info.setProductId(RxUtil.getToken(t -> AppApplication.getAppComponent().getCommodityService().selfCommodityList(t, list)).blockingFirst().getPayload().getRecords().get(0).getSubstanceId());
        start(MySampleCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MySampleCodeActivity.class).putExtra("info", info));
        waitFor(() -> popup() != null && popup().isShowing());
        // Popup item 1 opens the poster screen; item 0, used below on a second code screen, opens
        // UploadImageScaleActivity.
        StoreJobsTest.popupItem(1);
        ShareRoutineImageActivity poster = await(ShareRoutineImageActivity.class);
        assertEquals("海报瓷砖", text(poster, "tvName"));
        waitFor(() -> ((ImageView) view(poster, "ivCode")).getDrawable() != null);
        assertTrue("poster code not loaded", ((ImageView) view(poster, "ivCode")).getDrawable() != null);
        start(MySampleCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MySampleCodeActivity.class).putExtra("info", info));
        waitFor(() -> popup() != null && popup().isShowing());
        StoreJobsTest.popupItem(0);
        await(com.cynonex.zzs.zzstore.ui.activity.commodity.UploadImageScaleActivity.class);
    }

    /** With two banner images, the user dragging on past the second one is shown no empty page beside it. */
    @Test
    public void twoBannerImagesLeaveNoEmptyPage() throws Exception {
        // Two real image files are wrapped as banner infos and passed in through "imageList".
        ArrayList<CommodityBannerInfo> infos = new ArrayList<>();
        for (String name : new String[] {"first.png", "second.png"}) {
            CommodityBannerInfo info = new CommodityBannerInfo();
            info.setUrl(image(name));
            infos.add(info);
        }
        CommodityBannerActivity banner = start(CommodityBannerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommodityBannerActivity.class).putExtra("imageList", infos));
        // Selecting the second cell must show "2/2" before the drag starts.
        click(((ViewGroup) view(banner, "dragGridView")).getChildAt(1).findViewById(id("rlSelector")));
        assertEquals("2/2", text(banner, "tvImageDesc"));
        ViewGroup pager = view(banner, "banner");
        // Down at x 280, then moves to 200 and 80, all at y 100: a 200-pixel drag to the left,
        // past the last page.
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 280}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 80}}) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], 100, 0));
        }
        settle(300);
        // Both edges of the visible area are checked, scrollX and scrollX plus width minus 1; for
        // example with scrollX 720 and width 720, x 720 and 1439 must each lie inside an ImageView
        // that is a direct child of the pager.
        for (int x : new int[] {pager.getScrollX(), pager.getScrollX() + pager.getWidth() - 1}) {
            assertTrue("nothing shown at x " + x + " of the banner", all(banner, null).stream().anyMatch(c -> c instanceof ImageView && c.getParent() == pager && c.getLeft() <= x && x < c.getRight()));
        }
    }

    // ---- helpers ----

    /** A commodity the store made earlier, through the app's own service call. */
    static void addMini(String name, int state) {
        // Builds the add request with fixed category, system category and brand ids, charge unit
        // 2, one picture, one item at sale 88 and original 100, and one 颜色/白色 property.
        com.cynonex.zzs.zzstore.data.send.SelfCommodityAddSend send = new com.cynonex.zzs.zzstore.data.send.SelfCommodityAddSend();
        send.setName(name);
        send.setCategoryId("11");
        send.setSysCategoryId("1");
        send.setBrandId("101");
        send.setChargeUnit(2);
        send.setPosition("1");
        send.setProductState(state);
        com.cynonex.zzs.zzstore.data.model.product.ProductPicBean pic = new com.cynonex.zzs.zzstore.data.model.product.ProductPicBean();
        pic.setUrl("p1.png");
        try {
            // p1.png is put into the configured bucket first, so the picture URL the request names
            // exists; the checked exception is turned into an AssertionError.
            AppApplication.getAppComponent().getOSS().putObject(new com.alibaba.sdk.android.oss.model.PutObjectRequest(com.cynonex.zzs.zzstore.app.Config.BUCKET_NAME, "p1.png", StoreJobsTest.picture("p1.png")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        pic.setPosition(0);
        send.setProductPic(new ArrayList<>(Arrays.asList(pic)));
        com.cynonex.zzs.zzstore.data.model.MiniProductDetail.PayloadBean.ProductItemsBean item = new com.cynonex.zzs.zzstore.data.model.MiniProductDetail.PayloadBean.ProductItemsBean();
        item.setSalePrice(88d);
        item.setOriginalPrice(100d);
        send.setProductItems(new ArrayList<>(Arrays.asList(item)));
        com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean key = new com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean();
        key.setKeyName("颜色");
        com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean.ProductPropertyValueBean value = new com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean.ProductPropertyValueBean();
        value.setValueName("白色");
        key.setProductPropertyValue(new ArrayList<>(Arrays.asList(value)));
        send.setProductPropertyKey(new ArrayList<>(Arrays.asList(key)));
        // blockingFirst waits for the service reply, so the commodity exists before the caller
        // opens any screen.
        RxUtil.getToken(t -> AppApplication.getAppComponent().getCommodityService().selfCommodityAdd(t, send)).blockingFirst();
    }

    /**
     * Only TextViews that are shown (all ancestors visible too) count, each followed by '|', in
     * depth-first order.
     */
    static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (View v : all(activity, null)) {
            if (v instanceof android.widget.TextView && v.isShown()) {
                sb.append(((android.widget.TextView) v).getText()).append('|');
            }
        }
        return sb.toString();
    }

    /**
     * Texts of every TextView under the dialog windows, each followed by '|'; here visibility is
     * not checked.
     */
    static String dialogText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (View root : dialogRoots(activity)) {
            List<View> views = new ArrayList<>();
            collect(root, 0, views);
            for (View v : views) {
                if (v instanceof android.widget.TextView) {
                    sb.append(((android.widget.TextView) v).getText()).append('|');
                }
            }
        }
        return sb.toString();
    }

    /**
     * Clicks the first TextView with exactly this text in any dialog window and throws
     * AssertionError when none has it.
     */
    static void clickText(Activity activity, String text) {
        for (View root : dialogRoots(activity)) {
            List<View> views = new ArrayList<>();
            collect(root, 0, views);
            for (View v : views) {
                if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                    click(v);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The activity the app asked for (skipping intents without a component, e.g. to outside apps), started. */
    static <T extends Activity> T await(Class<T> cls) {
        // Every start intent taken off the queue that does not name cls is dropped, including
        // those without a component.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Fails with the class's simple name if no matching start was found.
        assertTrue("not started: " + cls.getSimpleName(), found[0] != null);
        // The matched intent is used to build the activity, so its extras reach it.
        return start(cls, found[0]);
    }

    /** The store buys VIP with wallet money through the app's own VIP service calls. */
    static void makeVip(String phone) {
        // 99900 is credited first, then the VIP buy order is created with the argument "1" and
        // paid by its id.
        server.creditWallet(phone, 99900);
        String orderId = RxUtil.getToken(t -> AppApplication.getAppComponent().getAccountService().accountVipBuy(t, "1"))
                .blockingFirst().getPayload().getId();
        AccountVipPaySend pay = new AccountVipPaySend();
        pay.setOrderId(orderId);
        RxUtil.getToken(t -> AppApplication.getAppComponent().getAccountService().accountVipPay(t, pay)).blockingFirst();
    }

    /** Opens the picker behind the row and takes its first choice. */
    static void choose(Activity activity, String row) {
        click(activity, row);
        // The picker is an AlertDialog; the test waits until the latest one is showing before
        // pressing its positive button.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    /** A tap into the field, then typing (the row takes input only after a touch). */
    static void touchType(EditText field, String text) {
        // An up event at 0,0 reaches the field before its text is set, then the row is given 200
        // ms to react.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        field.setText(text);
        settle(200);
    }

    static void clickBarRight(Activity activity) {
        // The first child of llBarRight is taken as the bar's right-hand button.
        click(((ViewGroup) view(activity, "llBarRight")).getChildAt(0));
    }

    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A small real image file, as the gallery or camera would hand back. */
    static String image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 ARGB bitmap filled with one color, written as PNG into the cache directory;
        // the returned path is what a picker would hand back.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** The image-selector stand-in answers the activity's gallery request with these files. */
    static void pick(Activity activity, String... paths) {
        // Takes whatever request for a result comes next, without checking its class, and fails if
        // there is none.
        ShadowActivity.IntentForResult req = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertTrue("no picker started", req != null);
        // pickedPaths is set before the picker is created and reset to null afterwards, so a later
        // picker never reuses these paths.
        ISListActivity.pickedPaths = new ArrayList<>(Arrays.asList(paths));
        // Only create() is run; the picker's result code and intent are then read and passed to
        // the asking activity.
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, req.intent).create().get();
        ShadowActivity sp = Shadows.shadowOf(picker);
        Shadows.shadowOf(activity).receiveResult(req.intent, sp.getResultCode(), sp.getResultIntent());
        ISListActivity.pickedPaths = null;
        settle(300);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> List<V> all(Activity activity, String name) {
        List<V> out = new ArrayList<>();
        // A null name means id 0, which collect treats as matching every view in the activity's
        // window.
        collect(activity.getWindow().getDecorView(), name == null ? 0 : id(name), (List<View>) out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // id 0 matches every view; any other id collects only views with that id, in depth-first
        // order.
        if (id == 0 || v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
