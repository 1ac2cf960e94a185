/*
 * Declares the presenter and view contract for account-related screens. One Presenter interface
 * holds every operation; each method takes plain values or model objects and returns void, so
 * nothing comes back to the caller directly. A base View binds a screen to that Presenter through
 * BaseView and supplies a BaseActivity. Many screen-specific views extend it, and each hands out
 * its own widgets, adapters and refresh containers rather than data, so code holding a view reads
 * input from and writes results into those widgets itself.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.BalanceDetailAdapter;
import com.cynonex.zzs.zzstore.adapter.BankListAdapter;
import com.cynonex.zzs.zzstore.adapter.BankListWithdrawAdapter;
import com.cynonex.zzs.zzstore.adapter.CategoryListAdapter;
import com.cynonex.zzs.zzstore.adapter.CouponAdapter;
import com.cynonex.zzs.zzstore.adapter.CouponCategoryAdapter;
import com.cynonex.zzs.zzstore.adapter.NoticeAdapter;
import com.cynonex.zzs.zzstore.adapter.ShippingAddressAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.SwitchView;

import java.util.ArrayList;

import org.raphets.roundimageview.RoundImageView;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import java.util.List;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.BankList;

public interface AccountContract {

    /**
     * One Presenter type covers every view in this contract. Any method added here needs an
     * implementation, inherited or its own, in every concrete class implementing Presenter.
     */
    interface Presenter extends BasePresenter {
        void checkVersion();
        void getAdverting();
        void login(String username, String password);
        void getStoreInfo();
        void orgType(String parentId);
        void validateCode(String mobile, String token_type);
        /**
         * This checkCode overload takes ten values: an address split into province, city and area,
         * plus latitude and longitude as doubles. The other overload takes five values ending in
         * an int action, so Java tells them apart by argument count alone.
         */
        void checkCode(String mobile, String checkNo, String password, String tokenType, String address, String province, String city, String area, double latitude, double longitude);
        void checkCode(String name, String mobile, String checkNo, String tokenType,int action);
        void createStores(String phone, String password, String logoPath, MapSearch mapSearch);
        void citySpecial(String city);
        void refreshStoreInfo();
        void initStoreInfos(MPermissionHelper.MPermissionListener listener);
        /**
         * Takes a boxed Integer, so unlike the int parameters elsewhere a caller can pass null;
         * any unboxing is left to the implementation.
         */
        void withdrawRole(Integer account);
        /**
         * Takes thirteen parameters, with runs of Strings side by side, so argument order is
         * checked only by position. For example, swapping name and desc still compiles.
         */
        void editStoreInfo(String address, String province, String city, String area, String name, String desc, String branchName, String phone, String logoPath, double latitude, double longitude,List<String> categories, String linkName);
        void createPics(List<String> list);
        void deletePics(String id);
        void rawPassword(String origin, String raw, String confirm);
        void validateCodePassword(String mobile, String checkNo, String newPass, String confirmPass, String codeType,int action);
        void loginByMobile(String mobile, String checkNo);
        void searchMaker();
        void getStoreCouponGroup(String couponStatus);
        void myWalletInfo();
        /**
         * Paging pairs of the form (current, size) also appear in userAddressPage, noticeList and
         * legumesListPage; none of them fixes a range or a starting index.
         */
        void balanceDetails(int current, int size);
        void legumesCouponRole();
        void legumesPayRole(String money);
        void legumesBalance();
        void legumesPayWallet();
        void rechargeLegumesTips();
        void payOnline(String productId, String payType);
        /**
         * Takes the same two Strings as payOnline plus a boolean legumes flag. The two have
         * different names rather than being overloads, so callers choose between them by name.
         */
        void legumesPayOnline(String productId, String payType, boolean legumes);
        void selectGrade(int type);
        void userAddressPage( int current, int size);
        /**
         * The two userAddressEdit overloads differ in arity. This form takes an OrderAddressInfo
         * together with a RecordsBean; the form below takes only the bean.
         */
        void userAddressEdit(OrderAddressInfo addressInfo,UserAddressPage.PayloadBean.RecordsBean bean);
        void userAddressDelete(String id);
        void userAddressEdit(UserAddressPage.PayloadBean.RecordsBean bean);
        void addWithdraw();
        void ifWithdraw();
        void unBindBank(BankList.PayloadBean bean);
        void bankWithdraw();
        void addStoreCategory();
        void noticeList(int currentPage, int size);
        void bankList();
        void bankListWithdraw();
        void getBankList();
        void createCouponCustomer(CreateCouponCustomerSend send);
        void legumesListPage(int current, int size);
        void validateCodePayPassword(String code, String pass);
        void oldPayPassword();
    }

    /**
     * Base for every screen view in this file. getSupportActivity gives each one a BaseActivity,
     * and BaseView<Presenter> binds it to the Presenter above.
     */
    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();
    }

    interface LoginView extends View {
        EditText getEtPassword();

        ImageView getIvClearPassword();
    }

    interface LoginByMobileView extends View {
        EditText getEtCheckNo();

        ImageView getIvClearCheckNo();
    }

    interface AdvertView extends View {
        ImageView getIvImage();
    }

    interface OriginView extends View {
        EditText getEtOriginPass();
    }

    /**
     * getBtnShape returns a TextView, so any TextView subclass satisfies it. CheckPayView and
     * RegisterInfoView declare the same getter with the same return type.
     */
    interface OriginPayView extends View {
        TextView getBtnShape();

        TextView getTvTips();

        EditText getEtOriginPass();

        EditText getEtNewPass();

        EditText getEtConfirmPass();
    }

    interface CheckPayView extends View {
        TextView getBtnShape();

        TextView getTvTips();

        TextView getBtnCheckNo();

        EditText getEtPhone();

        EditText getEtNewPass();

        EditText getEtConfirmPass();

        EditText getEtCheckNo();
    }

    interface MyWalletView extends View {
        TextView getTvAmount();

        RelativeLayout getRlRecharge();

        RelativeLayout getRlBank();

        RelativeLayout getRlWithdraw();
    }

    /**
     * ShippingView, NoticeView, BalanceView and BankListWithdrawView declare the same five
     * members, differing only in adapter type, and BankListView adds two more. They share no
     * common parent beyond View, so a change to this shape has to be repeated in each.
     */
    interface ShippingView extends View {
        ShippingAddressAdapter getAdapter();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        void onRefresh();

        SmartRefreshLayout getSwipeContainer();
    }

    interface ShippingEditView extends View {
        EditText getEtClient();

        EditText getEtPhone();

        EditText getEtAddress();

        ItemInfoView getIivLocal();

        SwitchView getIvSwitch();
    }

    /**
     * RegisterView and ForgotPassView each expose only getEtCheckNo, as LoginByMobileView also
     * does, but they are distinct types. One cannot be passed where another is expected.
     */
    interface RegisterView extends View {
        EditText getEtCheckNo();

    }

    interface ForgotPassView extends View {
        EditText getEtCheckNo();

    }

    interface StoreInfoView extends View {
        RoundImageView getIvAvatar();

        ItemInfoView getIivID();

        ItemInfoView getIivName();

        ItemInfoView getIivCategory();

        ItemInfoView getIivPhone();

        ItemInfoView getIivAddress();

        TextView getTvDescription();

        LinearLayout getLlAlbum();

        LinearLayout getLlAvatar();

        MapSearch getMapSearch();

        LinearLayout getLlDescription();

        RecyclerView getRecycler();
    }

    interface RegisterInfoView extends View {
        EditText getEtLinkName();

        EditText getEtStoreName();

        EditText getEtLocalAddress();

        EditText getEtCategory();

        TextView getEtLocal();

        LinearLayout getLlCategory();

        /**
         * Returns ArrayList rather than List, so implementations must supply that concrete class.
         */
        ArrayList<SelectGrade.PayloadBean> getCategoryList();

        LinearLayout getLlLocal();

        TextView getBtnShape();
    }

    interface NoticeView extends View {
        NoticeAdapter getAdapter();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        void onRefresh();

        SmartRefreshLayout getSwipeContainer();
    }

    interface BalanceView extends View {
        BalanceDetailAdapter getAdapter();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        void onRefresh();

        SmartRefreshLayout getSwipeContainer();
    }

    interface BankListView extends View {
        BankListAdapter getAdapter();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        void onRefresh();

        ImageView getIvAddBank();

        void setFooterView();

        SmartRefreshLayout getSwipeContainer();
    }

    interface BankListWithdrawView extends View {
        BankListWithdrawAdapter getAdapter();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        void onRefresh();

        SmartRefreshLayout getSwipeContainer();
    }

    /**
     * Declares nothing beyond View. BankDetailView, CouponCreateActivityView, CommissionView,
     * AboutMeView, CouponCustomerView, CouponDetailView and WelcomeView are all empty like this
     * and serve only as distinct types.
     */
    interface BankDetailView extends View {
    }

    interface CouponCreateActivityView extends View {
    }

    interface AddBankView extends View {
        /**
         * Declares throws Exception, a checked type, so every caller must catch it or declare it
         * in turn.
         */
        void vailSubmit() throws Exception;

        EditText getEtUsername();

        ImageView getIvBank();

        TextView getTvBank();

        EditText getEtBankNumber();

        RelativeLayout getRlBank();

        LinearLayout getLlReTake();
    }

    /**
     * getFlag and getType return plain Strings rather than widgets. setAmount pushes a double into
     * the view instead of handing back a widget for the caller to fill.
     */
    interface RechargeView extends View {
        String getFlag();

        String getType();

        EditText getEtMoney();

        ItemInfoView getIivWallet();

        ItemInfoView getIivAliPay();

        ItemInfoView getIivWeChatPay();

        /**
         * This Button is com.rey.material.widget.Button from the imports, not
         * android.widget.Button, and WithdrawView's getBtnSubmit uses the same type.
         * Implementations must return that class.
         */
        Button getBtnSubmit();

        LinearLayout getLlPayRole();

        TextView getTvRole();

        LinearLayout getLlContent();

        TextView getTvPayRole();

        TextView getTvPayRoleAmount();

        void setAmount(double amount);
    }

    interface WithdrawView extends View {
        RelativeLayout getRlParent();

        LinearLayout getLlBank();

        LinearLayout getLlAddBank();

        EditText getEtMoney();

        ImageView getIvBank();

        TextView getTvBankName();

        TextView getTvBankLast();

        TextView getTvRole();

        TextView getTvRoleTitle();

        TextView getTvCurrentMoney();

        TextView getTvPoundage();

        Button getBtnSubmit();

        LinearLayout getLlContent();

        TextView getTvAllWithdraw();
    }

    interface CommissionView extends View {
    }

    interface AboutMeView extends View {
    }

    interface CouponView extends View {
        RecyclerView getRecycler();

        CouponAdapter getAdapter();

        CustomEmptyView getCustom();
    }

    interface CouponCodeView extends View {
        void miniProgramByScene(String scene);
    }

    interface CouponCustomerView extends View {
    }

    interface CouponDetailView extends View {
    }

    /**
     * CouponCommodityView and CouponCategoryView both return a CouponCategoryAdapter, but under
     * different getter names, getCategoryAdapter here and getAdapter below.
     */
    interface CouponCommodityView extends View {
        CouponCategoryAdapter getCategoryAdapter();
    }

    interface CouponCategoryView extends View {
        CouponCategoryAdapter getAdapter();
    }

    /**
     * Besides the adapter and recycler, this view exposes a CheckBox through getCbAll.
     */
    interface CategoryListView extends View {
        CategoryListAdapter getAdapter();

        RecyclerView getRecycler();

        CheckBox getCbAll();
    }

    interface WelcomeView extends View {
    }

    interface MyLegumesView extends View {
        TextView getTvInfo();

        TextView getTvAmount();

        TextView getTvCouponInfo();

        ItemInfoView getIivRecharge();
    }

    /**
     * The only view in this contract that exposes a WebView.
     */
    interface ShareRoutineView extends View{
        WebView getWebView();
    }
}
