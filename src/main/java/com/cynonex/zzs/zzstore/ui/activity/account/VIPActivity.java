/*
 * Shows the store's VIP membership page: store logo and name, current membership state, the price
 * of the membership offer with a discount label, and a list of membership benefits. init prepares
 * the full-screen status bar, the list adapter and click handling, then initHttp starts three
 * separate token-authenticated requests (store info, VIP offer, benefit dictionary), each filling
 * only its own views. Any WalletInfoEvent on the RxBus reruns initHttp so the page reloads, and
 * the submit button hands the shown offer's id to the injected AccountPresenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.VIPAccessAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.VipAccessInfo;
import com.cynonex.zzs.zzstore.data.model.AccountVip;
import com.cynonex.zzs.zzstore.data.model.AccountVipDict;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.CircularImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class VIPActivity extends BaseActivity implements AccountContract.View {

    /**
     * Bound fields are filled by VIPActivity$$ViewBinder from the same package, so they stay
     * package-visible and are null before binding.
     */
    @Bind(R.id.flTitle)
    FrameLayout flTitle;
    @Bind(R.id.ivAvatar)
    CircularImageView ivAvatar;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvDiscountRate)
    TextView tvDiscountRate;
    @Bind(R.id.tvVipDate)
    TextView tvVipDate;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvSubmit)
    TextView tvSubmit;
    @Bind(R.id.tvDescTips)
    TextView tvDescTips;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.ivCooperation)
    ImageView ivCooperation;

    /**
     * Set by VIPActivity_MembersInjector when the component built in setupActivityComponent
     * injects this activity; the submit click handler depends on it.
     */
    @Inject
    AccountPresenter presenter;
    /**
     * Created in init before initHttp runs, because the benefit handler writes into it.
     */
    VIPAccessAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The activity itself goes into CommonActivityModule, and inject(this) fills presenter
        // through the members injector.
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * The intent carries no extras; everything on the page is loaded from the network after start.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, VIPActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // This layout has to contain every id that the view binder looks up, or binding fails.
        return R.layout.activity_vip;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Content is drawn full screen beneath a transparent status bar with light status-bar
        // text, and the window resizes when the soft keyboard opens.
        ImmersionBar.with(this)
                .reset() // 重置
                .transparentStatusBar()  // 透明状态栏
                .statusBarDarkFont(false) // 状态栏字体颜色
                .fullScreen(true)      // 全屏显示
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) // 设置软键盘模式
                .init();

        // Since content now starts under the status bar, the title row is padded down by the
        // status bar height to stay visible.
        flTitle.setPadding(0, AppUtil.getStatusBarHeight(this), 0, 0);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; benefit entries are appended once the dictionary request returns.
        this.adapter = new VIPAccessAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);

        initHttp();

        // Both subscriptions go through addDisposable; the event handler runs on the main thread
        // because the reload touches views.
        this.addDisposable(RxView.clicks(ivBack).subscribe(o -> finish()),
                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(walletInfoEvent -> {
                            // A reload requests all three sources again; the benefit handler
                            // empties the adapter first, so entries are not duplicated.
                            initHttp();
                        }));
    }

    /**
     * The three requests run independently and may finish in any order; each gets a token, passes
     * the token-expiry check, switches schedulers and is bound to the activity lifecycle, and
     * errors are only printed, leaving the views as they were.
     */
    public void initHttp() {
        this.addDisposable(RxUtil.getToken(authorization -> AppApplication.getAppComponent().getAccountService().storeInfo(authorization))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(storeInfoM -> {
                    StoreInfoM.PayloadBean info = storeInfoM.getPayload();
                    // The logo is loaded as a center-cropped bitmap, with the default avatar shown
                    // until it arrives.
                    GlideApp.with(VIPActivity.this)
                            .asBitmap()
                            .load(info.getStoreLogo())
                            .placeholder(R.mipmap.icon_defult_avatar)
                            .centerCrop()
                            .into(ivAvatar);
                    tvName.setText(info.getStoreName());
                    // Without VIP data the badge, date text, button label and name icon keep
                    // whatever they showed before.
                    if (info.getVip() != null) {
                        ivCooperation.setVisibility(info.getVip().getStrategyStore() ? View.VISIBLE : View.GONE);

                        Drawable up = null;
                        // Only the level "VIP_STORE" counts as an active membership: gold icon,
                        // expiry text built from getEffectiveTime as yyyy-MM-dd, and a renew
                        // label; any other level shows the join prompt and join label.
                        if ("VIP_STORE".equals(info.getVip().getLevel())) {
                            up = ContextCompat.getDrawable(VIPActivity.this, R.mipmap.icon_vip_gold);
                            tvVipDate.setText("会员将于" + DateUtil.time2Str(info.getVip().getEffectiveTime()
                                    , "yyyy-MM-dd") + "到期");
                            tvSubmit.setText("立即续费");
                        } else {
                            up = null;
                            tvVipDate.setText("开通会员享特权");
                            tvSubmit.setText("立即开通");
                        }
                        // setCompoundDrawables draws a drawable only at its set bounds, so the
                        // icon's own size is applied first.
                        if (up != null) {
                            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                        }
                        // Passing null removes an icon left over from an earlier load in which the
                        // store was still a member.
                        tvName.setCompoundDrawables(null, null, up, null);
                    }
                }, Throwable::printStackTrace),

                RxUtil.getToken(authorization -> AppApplication.getAppComponent().getAccountService().accountVip(authorization, "STORE"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .filter(accountVip -> accountVip != null && accountVip.getPayload() != null && accountVip.getPayload().size() > 0)
                .subscribe(accountVipWrapper -> {
                    // The filter above guarantees at least one entry; only the first offer is
                    // shown and bought.
                    AccountVip.PayloadBean accountVipInfo = accountVipWrapper.getPayload().get(0);

                    int font30 = getResources().getDimensionPixelSize(R.dimen.font_30);
                    int font16 = getResources().getDimensionPixelSize(R.dimen.font_16);
                    // The text reads currency sign, discounted amount plus a space, then the
                    // original-price label; each size or strikethrough call sits right after the
                    // segment it is chained to, 16 for the small parts and 30 for the amount.
                    SpannableStringBuilder stringBuilder = SpannableStringUtil.getBuilder("¥ ")
                            .setTextSize(font16)
                            .append(ValidatorUtil.subZeroAndDot(accountVipInfo.getDiscountAmount()) + " ")
                            .setTextSize(font30)
                            .append("原价¥" + ValidatorUtil.subZeroAndDot(accountVipInfo.getOriginalAmount()))
                            .setTextSize(font16)
                            .setStrikethrough()
                            .create();
                    tvPrice.setText(stringBuilder);

                    // Without both amounts the discount label is left unchanged; non-numeric text
                    // makes parseDouble throw, which ends this subscription through its error
                    // handler.
                    if (!StringUtil.isEmpty(accountVipInfo.getDiscountAmount()) && !StringUtil.isEmpty(accountVipInfo.getOriginalAmount())) {
                        Double originalPrice = Double.parseDouble(accountVipInfo.getOriginalAmount());
                        Double price = Double.parseDouble(accountVipInfo.getDiscountAmount());
                        // 现价与原价之比，换算成折数
                        Double rate = ArithUtil.div(price, originalPrice);
                        // Going through Double.toString keeps the decimal text: 0.1 stays 0.10,
                        // whereas new BigDecimal(0.1) holds a value slightly above 0.1 that
                        // ROUND_UP would lift to 0.11.
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(rate));
                        // ROUND_UP raises any positive remainder, so a ratio of 0.341 becomes 0.35
                        // and the label below reads 3.5.
                        rate = bigDecimal.setScale(2, BigDecimal.ROUND_UP).doubleValue(); // 保留两位小数，向上进位
                        // After rounding up, only a ratio of exactly zero, such as a discounted
                        // amount of 0, reaches this branch, and the label then shows 9.9 instead
                        // of 0.
                        if (rate == 0) {
                            rate = 9.9;
                        } else {
                            rate = ArithUtil.mul(rate, 10);
                        }
                        tvDiscountRate.setText("限时打" + rate + "折");
                    }

                    tvDescTips.setText(accountVipInfo.getRemark());

                    // The listener is replaced on every emission and captures this offer's id;
                    // until the offer loads the button has no listener from this screen.
                    tvSubmit.setOnClickListener(v -> presenter.accountVipBuy(accountVipInfo.getId()));
                }, Throwable::printStackTrace),

                RxUtil.getToken(authorization -> AppApplication.getAppComponent().getAccountService().accountVipDict(authorization))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .filter(accountVipDictWrapper -> accountVipDictWrapper != null
                        && accountVipDictWrapper.getPayload() != null
                        && accountVipDictWrapper.getPayload().getSysDictList() != null
                        && accountVipDictWrapper.getPayload().getSysDictList().size() > 0)
                .subscribe(accountVipDictWrapper -> {
                    // The adapter is emptied before appending, so every reload rebuilds the list
                    // from this response alone.
                    adapter.refreshData(new ArrayList<>());
                    for (AccountVipDict.PayloadBean.SysDictListBean dictListBean : accountVipDictWrapper.getPayload().getSysDictList()) {
                        // Each dictionary entry's remarks text is a JSON array of objects;
                        // malformed text throws JSONException, which ends this subscription and
                        // keeps only the entries already added.
                        JSONArray array = new JSONArray(dictListBean.getDictRemarks());
                        List<VipAccessInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            VipAccessInfo info = new VipAccessInfo();
                            // optString returns an empty string for a missing key, so a partial
                            // object still yields an entry.
                            info.setImage(object.optString("image"));
                            // The JSON key "name" feeds the title shown in the list.
                            info.setTitle(object.optString("name"));
                            info.setDesc(object.optString("desc"));
                            infoList.add(info);
                        }
                        // Entries from each dictionary item are appended in response order.
                        adapter.addData(infoList);
                    }
                }, Throwable::printStackTrace));
    }
}
