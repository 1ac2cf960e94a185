/*
 * Declares one overloaded inject method per account, wallet, coupon, login and common screen, each
 * taking an instance of that screen class and returning a value of the same type. Every method
 * shares one name, so Java picks the overload from the argument's compile-time type, and a caller
 * must pass a reference declared as the concrete screen class. The interface holds no state and
 * sets no call order. It is marked with the activity-scope annotation, which declares no retention
 * policy, so it stays in the class file but cannot be read through reflection at runtime.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.account.AddBankActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BalanceDetailsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListWithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCategoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponExpiredActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ForgotPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LookInvitationActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShareRoutineActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.WithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AboutMeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AdvertActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WelcomeActivity;

/*
 * 注入Component类
 * */
@ActivityScope
public interface AccountComponent {
    /**
     * WelcomeActivity comes from the common package, as do AboutMeActivity, CityChooseActivity and
     * AdvertActivity further down; all of them are served by this interface together with the
     * account screens.
     */
    WelcomeActivity inject(WelcomeActivity welcomeActivity);

    RegisterInfoActivity inject(RegisterInfoActivity registerInfoActivity);

    VIPActivity inject(VIPActivity vipActivity);

    MyWalletActivity inject(MyWalletActivity myWalletActivity);

    ShareRoutineActivity inject(ShareRoutineActivity shareRoutineActivity);

    /**
     * ShippingAddressActivity and the edit screen declared further down are separate overloads; if
     * one class extended the other, Java would still choose the most specific matching parameter
     * type.
     */
    ShippingAddressActivity inject(ShippingAddressActivity shippingAddressActivity);

    RegisterActivity inject(RegisterActivity registerActivity);

    LookInvitationActivity inject(LookInvitationActivity lookInvitationActivity);

    BankListActivity inject(BankListActivity bankListActivity);

    /**
     * Each overload returns its own parameter type, so a caller can keep using the result as the
     * concrete screen without a cast.
     */
    LoginActivity inject(LoginActivity loginActivity);

    CategoryListActivity inject(CategoryListActivity categoryListActivity);

    OriginPassActivity inject(OriginPassActivity originPassActivity);

    CheckPayPassActivity inject(CheckPayPassActivity checkPayPassActivity);

    AddBankActivity inject(AddBankActivity addBankActivity);

    BankDetailActivity inject(BankDetailActivity bankDetailActivity);

    StoreInfoActivity inject(StoreInfoActivity storeInfoActivity);

    AddressActivity inject(AddressActivity addressActivity);

    CommissionActivity inject(CommissionActivity commissionActivity);

    LoginByMobileActivity inject(LoginByMobileActivity loginByMobileActivity);

    BankListWithdrawActivity inject(BankListWithdrawActivity bankListWithdrawActivity);

    AboutMeActivity inject(AboutMeActivity aboutMeActivity);

    MyLegumesActivity inject(MyLegumesActivity myLegumesActivity);

    OriginPayPassActivity inject(OriginPayPassActivity originPayPassActivity);

    BalanceDetailsActivity inject(BalanceDetailsActivity balanceDetailsActivity);

    /**
     * Each coupon screen from here on has its own method; a coupon class with no matching
     * overload, and not extending a listed class, makes any inject call on it fail at compile time
     * rather than at runtime.
     */
    CouponActivity inject(CouponActivity couponActivity);

    CouponCommodityActivity inject(CouponCommodityActivity couponCommodityActivity);

    NoticeActivity inject(NoticeActivity noticeActivity);

    CouponDetailActivity inject(CouponDetailActivity couponDetailActivity);

    CouponCodeActivity inject(CouponCodeActivity couponCodeActivity);

    CouponCodeImageActivity inject(CouponCodeImageActivity couponCodeImageActivity);

    CouponExpiredActivity inject(CouponExpiredActivity couponExpiredActivity);

    ShippingAddressEditActivity inject(ShippingAddressEditActivity shippingAddressEditActivity);

    CouponCategoryActivity inject(CouponCategoryActivity couponCategoryActivity);

    CityChooseActivity inject(CityChooseActivity cityChooseActivity);

    /**
     * CouponCreateActivityActivity is used exactly as named; renaming that class means renaming
     * this parameter type as well.
     */
    CouponCreateActivityActivity inject(CouponCreateActivityActivity couponCreateActivityActivity);

    RechargeActivity inject(RechargeActivity rechargeActivity);

    ForgotPassActivity inject(ForgotPassActivity forgotPassActivity);

    /**
     * AdvertActivity is one of the common-package screens, and its overload is chosen the same
     * way, by the declared type of the argument.
     */
    AdvertActivity inject(AdvertActivity advertActivity);

    CouponCustomerActivity inject(CouponCustomerActivity couponCustomerActivity);

    /**
     * Removing a method here breaks compilation of every caller that passes that screen type, so
     * additions and removals must stay in step with those screens.
     */
    WithdrawActivity inject(WithdrawActivity withdrawActivity);
}
