/*
 * Shows one customer coupon with the store's name and logo, its offer and rules, and a mini
 * program code, and lets the user share or save it. initParams reads the coupon record from the
 * intent. init fills the texts, asks the presenter to search for the maker, and wires the buttons.
 * When miniProgramByScene receives a makerId it stores it and fetches the code image, and sharing
 * to a friend does nothing until then. The other share and save buttons pass the record, tagged
 * with a type flag, to CouponCodeImageActivity. CouponCodeEvent messages on the RxBus either show
 * a toast or share the event's bitmap through WeChatUtil.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerList;
import com.cynonex.zzs.zzstore.data.send.MiniProgramBySceneSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCodeEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;

import org.raphets.roundimageview.RoundImageView;

public class CouponCodeActivity extends BaseActivity implements AccountContract.CouponCodeView {

    AccountPresenter presenter;
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.ivImage)
    RoundImageView ivImage;
    @butterknife.Bind(R.id.tvTitle)
    TextView tvTitle;
    @butterknife.Bind(R.id.tvTag)
    TextView tvTag;
    @butterknife.Bind(R.id.tvOffer)
    TextView tvOffer;
    @butterknife.Bind(R.id.tvDesc)
    TextView tvDesc;
    @butterknife.Bind(R.id.ivCode)
    ImageView ivCode;
    @butterknife.Bind(R.id.tvShareFriend)
    TextView tvShareFriend;
    @butterknife.Bind(R.id.tvShareLine)
    TextView tvShareLine;
    @butterknife.Bind(R.id.tvSaveImage)
    TextView tvSaveImage;
    @butterknife.Bind(R.id.scrollView)
    ScrollView scrollView; // 截图区域
    /**
     * Read in initParams; init and every click handler need it to be non-null.
     */
    CouponCustomerList.PayloadBean.RecordsBean recordsBean;
    /**
     * Stays empty until miniProgramByScene runs, and the share-to-friend click returns early while
     * it is empty.
     */
    String makerId;

    public static void launch(Context context, CouponCustomerList.PayloadBean.RecordsBean recordsBean) {
        Intent intent = new Intent(context, CouponCodeActivity.class);
        // Uses the same key that initParams reads; the record travels as a Serializable extra.
        intent.putExtra("orderPaymentRecordInfos", recordsBean);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_code;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The store name and logo come from the logged-in account, not from the coupon record.
        tvTitle.setText(AppApplication.getAppComponent().getLoginInfo().getStoreName());
        GlideApp.with(this).asBitmap().load(AppApplication.getAppComponent().getLoginInfo().getStoreLogo()).placeholder(R.mipmap.bg_default).into(ivImage);
        // content starts with the threshold amount and then gains the value part. CASH coupons add
        // the cash amount. Every other coupon type is treated as a discount and adds the rate
        // passed with 10.0 to ArithUtil.mul, so getDiscountRate must be set for those types.
        String overAmount = "" + recordsBean.getOverAmount() + "";
        String content = overAmount;
        if ("CASH".equals(recordsBean.getCouponType())) {
            overAmount = "" + recordsBean.getAmount() + "";
        } else {
            overAmount = "" + ArithUtil.mul(recordsBean.getDiscountRate().doubleValue(), 10.0) + "";

        }
        content += overAmount;
        tvTag.setText(recordsBean.getCouponName());
        tvOffer.setText(content);
        String goods = "";
        // Only InCategory coupons add a goods line, which names the category. The other product
        // types leave goods empty, and the line is skipped.
        if ("MiniProduct".equals(recordsBean.getProductType())) {
            // 小程序产品
            goods = "";
        } else if ("ManualSelect".equals(recordsBean.getProductType())) {
            // 手动选择产品
            goods = "";
        } else if ("InCategory".equals(recordsBean.getProductType())) {
            goods = "" + recordsBean.getCategoryName() + "";
        }
        // The description is built in this order: the goods line ending in a semicolon and
        // newline, then the remark. After those come the validity line and the discount message,
        // each after a blank line and each appended only when a coupon issue exists.
        StringBuilder builder = new StringBuilder();
        if(!StringUtil.isEmpty(goods)){
            builder.append("");
            builder.append(goods).append(";\n");
        }
        if(!StringUtil.isEmpty(recordsBean.getRemark())){
            builder.append("");
            builder.append(recordsBean.getRemark());
        }
        if(recordsBean.getCouponIssue() != null){
            CouponCustomerList.PayloadBean.RecordsBean.CouponIssueBean couponIssue = recordsBean.getCouponIssue();
            String time = null;
            // A relative effective time takes priority over the fixed range. The range is shown
            // only when both the begin and last times are present, each reformatted as yyyy-MM-dd.
            if(!StringUtil.isEmpty(couponIssue.getEffectiveTime())){
                time = "有效时间： 领取" + couponIssue.getEffectiveTime() + "";
            }else{
                if(!StringUtil.isEmpty(couponIssue.getBeginTime()) && !StringUtil.isEmpty(couponIssue.getLastTime())){
                    time = "" + DateUtil.date2Str(DateUtil.str2Date(couponIssue.getBeginTime()), "yyyy-MM-dd") + " ~ " + DateUtil.date2Str(DateUtil.str2Date(couponIssue.getLastTime()), "yyyy-MM-dd");
                }
            }
            if(!StringUtil.isEmpty(time)){
                builder.append("\n\n");
                builder.append(time);
            }
            if(!StringUtil.isEmpty(recordsBean.getDiscountMessage())){
                builder.append("\n\n");
                builder.append("");
                builder.append(recordsBean.getDiscountMessage());
            }
        }
        tvDesc.setText(builder.toString());
        // makerId and the code image are set later, in miniProgramByScene, not here.
        presenter.searchMaker();

        // The subscription ends with the activity's lifecycle. A msg of "0" gives only a toast,
        // and any other msg shares the event's bitmap with scene argument 1.
        addDisposable(RxBus.getDefault().toObservable(CouponCodeEvent.class).compose(bindToLifecycle()).subscribe(couponCodeEvent -> {
            if (couponCodeEvent.getMsg().equals("0")) {
                Tshow.showShort("");
            } else {
                WeChatUtil
                        .getInstance(this)
                        .shareImage(couponCodeEvent.getBitmap(), 1);
            }
        }));

        addDisposable(RxView.clicks(tvShareFriend).subscribe(o -> {
            // The background image is loaded first so the share carries it. The coupon id is the
            // coupon issue's couponId when an issue exists, which is the same rule
            // miniProgramByScene uses, so the share and the code point at one coupon.
            if (StringUtil.isEmpty(makerId)) return;
            GlideApp
                    .with(this)
                    .asBitmap()
                    .load(R.mipmap.bg_routine_coupon)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            WeChatUtil.getInstance(CouponCodeActivity.this).shareRoutineCoupon(bitmap, "",
                                    ("CASH".equals(recordsBean.getCouponType())) ? "送你一张现金卷" : "送你一张折扣卷",
                                    recordsBean.getCouponIssue() == null ? recordsBean.getId() : recordsBean.getCouponIssue().getCouponId(), makerId, 0);
                        }
                    });


        }));

        addDisposable(RxView.clicks(tvShareLine).subscribe(o -> {
            Toast.makeText(CouponCodeActivity.this, "处理中请稍候", Toast.LENGTH_SHORT).show();
            // The type flag on the shared record separates this launch ("1") from the save
            // button's launch ("0").
            recordsBean.setType("1");
            CouponCodeImageActivity.launch(this, recordsBean);
        }));

        addDisposable(RxView.clicks(tvSaveImage).subscribe(o -> {
            recordsBean.setType("0");
            CouponCodeImageActivity.launch(this, recordsBean);
        }));
    }

    /**
     * Captures the whole scroll view into a new file under the app image folder, inserts that file
     * into MediaStore, and broadcasts a media scan for its uri. Returns the captured bitmap, and
     * passes on the FileNotFoundException that the MediaStore insert can throw.
     */
    private Bitmap saveImage() throws FileNotFoundException {
        String fileName = AppUtil.getAppImageName();
        String filePathAndName = AppUtil.getAppImageFolder() + fileName;
        Bitmap mBitmap = ScreenShootUtil.getScrollViewBitmap(scrollView, filePathAndName);
        MediaStore.Images.Media.insertImage(getContentResolver(), filePathAndName, fileName, null);
        Uri uri = AppUtil.getUri(this, new File(filePathAndName));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(intent);
        return mBitmap;
    }

    @Override
    public void initParams() {
        recordsBean = (CouponCustomerList.PayloadBean.RecordsBean) getIntent().getSerializableExtra("orderPaymentRecordInfos");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "");
    }

    @SuppressLint("CheckResult")
    @Override
    public void miniProgramByScene(String makerId) {
        // makerId is stored before the request, so the share-to-friend click works even if the
        // code image fails to load.
        this.makerId = makerId;
        // 获取小程序二维码
        MiniProgramBySceneSend send = new MiniProgramBySceneSend();
        send.setTargetSource("app");
        send.setType("app_maker_share");
        MiniProgramBySceneSend.BodyBean bodyBean = new MiniProgramBySceneSend.BodyBean();
        // The coupon issue's couponId when an issue exists, otherwise the record's own id.
        bodyBean.setId(recordsBean.getCouponIssue() == null ? recordsBean.getId() : recordsBean.getCouponIssue().getCouponId());
        bodyBean.setMakerId(makerId);
        send.setBody(bodyBean);
        // The token comes from RxUtil.getToken, and the size is 67dp converted to pixels and sent
        // as a string. On error the stack trace is printed and ivCode keeps whatever it already
        // showed.
        RxUtil
                .getToken(token -> AppApplication.getAppComponent().getAccountService().miniProgramByScene(token, "", "pages/CouponDetail/index", "" + AppUtil.dp2Px(this, 67f), send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(miniProgramByScene -> {
                    // The response payload is the image source Glide loads for the code.
                    GlideApp.with(CouponCodeActivity.this).asBitmap().load(miniProgramByScene.getPayload()).placeholder(R.mipmap.bg_default).into(ivCode);
                }, Throwable::printStackTrace);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the account component and injecting sets presenter through
        // CouponCodeActivity_MembersInjector. presenter must be set this way before init calls
        // searchMaker.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }
}
