package com.cynonex.zzs.zzstore.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.send.CommodityOperateSend;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityBannerActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ExperienceActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CropImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.ShareImageActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MainHomePageFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainWorkFragment;
import com.cynonex.zzs.zzstore.utils.RxUtil;

import org.junit.Test;

import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.await;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.choose;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.clickBarRight;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.image;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.pick;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.popup;
import static com.cynonex.zzs.zzstore.jobs.CommodityJobsTest.texts;
import static org.junit.Assert.assertTrue;

public class LegacyCommodityJobsTest extends AppTest {

    /** The older goods list (started by its intent) shows the store's goods on its micro-mall tab. */
    @Test
    public void olderGoodsList() {
        signedIn();
        CommodityOperateSend send = new CommodityOperateSend();
        send.setName("旧款瓷砖");
        send.setProductState(1);
        send.setPurchase(1);
        RxUtil.getToken(t -> AppApplication.getAppComponent().getCommodityService().addCommodity(t, send)).blockingFirst();
        CommodityActivity goods = start(CommodityActivity.class);
        waitFor(() -> texts(goods).contains("旧款瓷砖"));
        assertTrue(texts(goods), texts(goods).contains("旧款瓷砖"));
    }

    /** The older goods list's share image (toolbar share, first entry) shows the store's goods and its store code. */
    @Test
    public void olderShareImage() {
        signedIn();
        CommodityOperateSend send = new CommodityOperateSend();
        send.setName("分享旧款");
        send.setProductState(1);
        RxUtil.getToken(t -> AppApplication.getAppComponent().getCommodityService().addCommodity(t, send)).blockingFirst();
        CommodityActivity goods = start(CommodityActivity.class);
        click(goods, "btnRight");
        StoreJobsTest.popupItem(0);
        ShareImageActivity share = await(ShareImageActivity.class);
        waitFor(() -> texts(share).contains("分享旧款") && ((ImageView) view(share, "ivDimension")).getDrawable() != null);
        assertTrue(texts(share), texts(share).contains("分享旧款"));
        assertTrue("no store code", ((ImageView) view(share, "ivDimension")).getDrawable() != null);
    }

    /** The older add screen (from the goods list's add button) refuses a product without a price, unit or name, then adds it to the list's off-shelf tab; renamed in the edit mode and deleted there, the list follows. */
    @Test
    public void olderAddProduct() throws Exception {
        signedIn();
        CommodityActivity goods = start(CommodityActivity.class);
        click(goods, "fab");
        CommodityEditActivity edit = await(CommodityEditActivity.class);
        click(edit, "btnTakePhoto");
        CommodityBannerActivity banner = await(CommodityBannerActivity.class);
        click(((ViewGroup) view(banner, "dragGridView")).getChildAt(0).findViewById(id("rlSelector")));
        pick(banner, image("old.png"));
        CropImageActivity crop = await(CropImageActivity.class);
        click(crop, "tvComplete");
        waitFor(crop::isFinishing);
        clickBarRight(banner);
        type(edit, "etTitle", "旧款地板");
        View save = ((ViewGroup) view(edit, "llFooter")).getChildAt(0).findViewById(id("btn"));
        click(save);
        assertTrue(lastToast(), toastShown("请输入价格!"));
        click(edit, "iivPrice");
        RecyclerView prices = popup().getContentView().findViewById(id("recycler"));
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        prices.layout(0, 0, 1080, prices.getMeasuredHeight());
        ((EditText) prices.getChildAt(0).findViewById(id("etOriginPrice"))).setText("66");
        click(popup().getContentView().findViewById(id("btnConfirm")));
        click(save);
        assertTrue(lastToast(), toastShown("请选择计价单位!"));
        choose(edit, "iivChargeUnit");
        type(edit, "etTitle", "");
        click(save);
        assertTrue(lastToast(), toastShown("请填写商品名称!"));
        type(edit, "etTitle", "旧款地板");
        click(save);
        waitFor(edit::isFinishing);
        assertTrue(lastToast(), toastShown("添加商品成功"));
        org.robolectric.Shadows.shadowOf(goods).receiveResult(edit.getIntent(), org.robolectric.Shadows.shadowOf(edit).getResultCode(), org.robolectric.Shadows.shadowOf(edit).getResultIntent());
        ((android.support.v4.view.ViewPager) view(goods, "viewPager")).setCurrentItem(1);
        waitFor(() -> texts(goods).contains("|旧款地板|"));
        assertTrue(texts(goods), texts(goods).contains("|旧款地板|"));
        // edit: the row opens the product, its button the edit mode; rename and save
        CommodityEditActivity info = openEdit(goods, "旧款地板");
        CommodityEditActivity change = openEdit(info, "旧款地板");
        type(change, "etTitle", "新款地板");
        click(((ViewGroup) view(change, "llFooter")).getChildAt(0).findViewById(id("btn")));
        waitFor(change::isFinishing);
        assertTrue(lastToast(), toastShown("修改商品成功"));
        org.robolectric.Shadows.shadowOf(info).receiveResult(change.getIntent(), org.robolectric.Shadows.shadowOf(change).getResultCode(), null);
        click(info, "ivBack");
        org.robolectric.Shadows.shadowOf(goods).receiveResult(info.getIntent(), org.robolectric.Shadows.shadowOf(info).getResultCode(), null);
        waitFor(() -> texts(goods).contains("|新款地板|"));
        assertTrue(texts(goods), texts(goods).contains("|新款地板|") && !texts(goods).contains("|旧款地板|"));
        // delete: from the edit mode, confirmed; the list drops it
        CommodityEditActivity remove = openEdit(openEdit(goods, "新款地板"), "新款地板");
        click(remove, "btnDelete");
        clickDialogText(remove, "确认");
        waitFor(() -> remove.isFinishing() && !texts(goods).contains("|新款地板|"));
        assertTrue(texts(goods), remove.isFinishing() && !texts(goods).contains("|新款地板|"));
    }

    /** Taps the goods row (or the view screen's button) showing this product; the opened screen once its detail has loaded. */
    private static CommodityEditActivity openEdit(android.app.Activity from, String name) {
        if (from instanceof CommodityActivity) {
            for (View row : CommodityJobsTest.<View>all(from, "llParent")) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                ((View) row.getParent()).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                if (row.isShown() && !found.isEmpty()) { click(row); break; }
            }
        } else {
            click(((ViewGroup) view(from, "llFooter")).getChildAt(0).findViewById(id("btn")));
        }
        CommodityEditActivity screen = await(CommodityEditActivity.class);
        waitFor(() -> name.equals(text(screen, "etTitle")));
        return screen;
    }

    /** The older sample experience page (started by its intent) lists the platform's samples. */
    @Test
    public void olderSampleExperience() {
        signedIn();
        ExperienceActivity page = start(ExperienceActivity.class);
        waitFor(() -> texts(page).contains("抛釉砖 600x600"));
        assertTrue(texts(page), texts(page).contains("抛釉砖 600x600"));
    }

    /** The older home tab, hosted in the main screen, loads its special columns and products. */
    @Test
    public void olderHomeTab() {
        signedIn();
        MainActivity main = start(MainActivity.class);
        MainHomePageFragment home = MainHomePageFragment.newInstance(null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        waitFor(() -> home.getSpecialAdapter().getItemCount() > 0 && home.getProductRecycleview().getItemCount() > 0);
        assertTrue(home.getSpecialAdapter().getData() + " " + home.getProductRecycleview().getData(), home.getSpecialAdapter().getItemCount() > 0 && home.getProductRecycleview().getItemCount() > 0);
    }

    /** The older workbench tab, hosted in the main screen, loads the order broadcast and product posters; removed, its timers stop. */
    @Test
    public void olderWorkTab() {
        signedIn();
        // a maker, so that the maker answer is seen (the "new" mark hidden) before the tab goes
        RxUtil.getToken(t -> AppApplication.getAppComponent().getAccountService().maker(t)).blockingFirst();
        MainActivity main = start(MainActivity.class);
        MainWorkFragment work = new MainWorkFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        waitFor(() -> work.getLlBroadcast().isShown() && work.getRecycleCommodity().getAdapter() != null && !work.getIvConsultantsNew().isShown());
        assertTrue(work.getLlBroadcast().isShown() && work.getRecycleCommodity().getAdapter().getItemCount() > 0);
        // the tab removed, its timers stop with its view: no tick reaches the unbound lists (a crash on the main thread)
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        main.getSupportFragmentManager().beginTransaction().remove(work).commitNow();
        settle(6500);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
    }
}
