/*
 * Declares one overloaded inject method per commodity, purchase, sample, city-entrance and sharing
 * screen, plus three home and cart fragments, each taking an instance and returning a value of
 * that same type. Java picks the overload from the argument's compile-time type, so callers must
 * pass a reference declared as the concrete class. The interface keeps no state and imposes no
 * call order. The fragments are listed here under the activity-scope annotation, not the
 * runtime-retained fragment-scope one.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AllCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityBannerActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityRecommendMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ExperienceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MallStaffActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ReplaceCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityTagActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.ShareImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionShareActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MainCartFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainHomePageFragment;
import com.cynonex.zzs.zzstore.ui.fragment.NewMainHomePageFragment;

@ActivityScope
public interface CommodityComponent {
    /**
     * Fragments and activities share this interface; overloads with fragment and activity
     * parameters never clash, because their parameter types differ.
     */
    MainHomePageFragment inject(MainHomePageFragment mainHomePageFragment);

    /**
     * MainCartFragment has its own overload; a reference typed only as a general fragment base
     * class matches none of these methods.
     */
    MainCartFragment inject(MainCartFragment mainCartFragment);

    CityEntranceMoreActivity inject(CityEntranceMoreActivity cityEntranceMoreActivity);

    CommodityRecommendMoreActivity inject(CommodityRecommendMoreActivity commodityRecommendMoreActivity);

    HomepageGoodHasMoreActivity inject(HomepageGoodHasMoreActivity homepageGoodHasMoreActivity);

    CommodityBannerActivity inject(CommodityBannerActivity commodityBannerActivity);

    CommodityActivity inject(CommodityActivity commodityActivity);

    /**
     * CommodityDetailActivity and CommodityPurchaseDetailActivity further down are distinct
     * overloads; a call resolves to whichever class the argument is declared as.
     */
    CommodityDetailActivity inject(CommodityDetailActivity commodityDetailActivity);

    CommoditySearchActivity inject(CommoditySearchActivity commoditySearchActivity);

    CommoditySearchListActivity inject(CommoditySearchListActivity commoditySearchListActivity);

    PurchaseCarActivity inject(PurchaseCarActivity purchaseCarActivity);

    CommoditySpecActivity inject(CommoditySpecActivity commoditySpecActivity);

    /**
     * NewMainHomePageFragment and MainHomePageFragment are separate parameter types, so each home
     * fragment is matched to its own method.
     */
    NewMainHomePageFragment inject(NewMainHomePageFragment newMainHomePageFragment);

    /**
     * These three declarations sit together without blank lines; their order has no effect, since
     * overloads are chosen by parameter type, not by position.
     */
    MallStaffActivity inject(MallStaffActivity mallStaffActivity);
    SampleApplyActivity inject(SampleApplyActivity sampleApplyActivity);
    SelfCommodityTagActivity inject(SelfCommodityTagActivity selfCommodityTagActivity);

    MySampleCodeActivity inject(MySampleCodeActivity mySampleCodeActivity);

    SelfCommodityOptActivity inject(SelfCommodityOptActivity selfCommodityOptActivity);

    SelfCommodityOptDetailActivity inject(SelfCommodityOptDetailActivity selfCommodityOptDetailActivity);

    ReplaceCommodityActivity inject(ReplaceCommodityActivity replaceCommodityActivity);

    CommodityEditActivity inject(CommodityEditActivity commodityEditActivity);

    /**
     * ShareRoutineImageActivity comes from the commodity package, unlike ShareImageActivity below,
     * which comes from the common package; both are injected through this interface.
     */
    ShareRoutineImageActivity inject(ShareRoutineImageActivity shareRoutineImageActivity);

    CommodityPurchaseDetailActivity inject(CommodityPurchaseDetailActivity commodityPurchaseDetailActivity);

    PurchaseInventoryActivity inject(PurchaseInventoryActivity purchaseInventoryActivity);

    CityEntranceSecondActivity inject(CityEntranceSecondActivity cityEntranceSecondActivity);

    MySampleTagCodeActivity inject(MySampleTagCodeActivity mySampleTagCodeActivity);

    /**
     * PurchasePaySuccessActivity belongs with the purchase screens declared earlier; its position
     * among the methods does not change which call reaches it.
     */
    PurchasePaySuccessActivity inject(PurchasePaySuccessActivity purchasePaySuccessActivity);

    CityEntranceActivity inject(CityEntranceActivity cityEntranceActivity);

    ShareImageActivity inject(ShareImageActivity shareImageActivity);

    /**
     * DistributionShareActivity is the only distribution-package type served here; callers reach
     * it through this interface's overload.
     */
    DistributionShareActivity inject(DistributionShareActivity distributionShareActivity);

    MySampleActivity inject(MySampleActivity mySampleActivity);

    ExperienceActivity inject(ExperienceActivity experienceActivity);

    SelfCommodityActivity inject(SelfCommodityActivity selfCommodityActivity);

    /**
     * Adding a commodity screen means adding a method here; dropping one breaks compilation of
     * every caller that passes that screen type.
     */
    AllCommodityActivity inject(AllCommodityActivity allCommodityActivity);
}
