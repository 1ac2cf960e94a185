/*
 * Shows a customer's coupon as a shareable card, captures the card as an image and hands the
 * result to other screens through the event bus. launch passes the coupon record as an intent
 * extra, initParams reads it into recordsBean, and init fills the store name, logo, offer and
 * description from it before asking the presenter for a maker id. miniProgramByScene, the view
 * callback that takes a maker id, requests a mini-program code image for the coupon and shows it.
 * It then renders the scroll view to a file on an io thread, posts a CouponCodeEvent on the main
 * thread and finishes the activity.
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
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.io.File;
import java.io.FileNotFoundException;

import butterknife.Bind;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import org.raphets.roundimageview.RoundImageView;

public class CouponCodeImageActivity extends BaseActivity implements AccountContract.CouponCodeView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivImage)
    RoundImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvTag)
    TextView tvTag;
    @Bind(R.id.tvOffer)
    TextView tvOffer;
    @Bind(R.id.tvDesc)
    TextView tvDesc;
    @Bind(R.id.ivCode)
    ImageView ivCode;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Coupon record from the intent; init and miniProgramByScene both read it, so it must be set
     * before either runs.
     */
    CouponCustomerList.PayloadBean.RecordsBean recordsBean;
    /**
     * Set by CouponCodeImageActivity_MembersInjector during setupActivityComponent, not created
     * here.
     */
    AccountPresenter presenter;
    private String makerId;
    /**
     * Screenshot written on the io thread in onResourceReady and read back in the runnable posted
     * to scrollView.
     */
    Bitmap bm = null;
    /**
     * The extra key must match the one initParams reads, and the record must be Serializable
     * because it is read back with getSerializableExtra.
     */
    public static void launch(Context context,CouponCustomerList.PayloadBean.RecordsBean recordsBean){
        Intent intent = new Intent(context, CouponCodeImageActivity.class);
        intent.putExtra("orderPaymentRecordInfos",recordsBean);

        context.startActivity(intent);
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the account component and injecting this activity is what assigns presenter.
        DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_code_image;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(AppApplication.getAppComponent().getLoginInfo().getStoreName());
        GlideApp
                .with(this)
                .asBitmap()
                .load(AppApplication.getAppComponent().getLoginInfo().getStoreLogo())
                .placeholder(R.mipmap.bg_default)
                .into(ivImage);


        // The offer text starts with the overAmount threshold; cash coupons then add the fixed
        // amount, other types add the discount rate passed through ArithUtil.mul with 10.
        String cash = "" + recordsBean.getOverAmount() + "";

        // Comparing from the constant side means a null coupon type takes the else branch instead
        // of throwing here.
        if ("CASH".equals(recordsBean.getCouponType())) {
            cash += "" + recordsBean.getAmount() + "";
        } else {
            cash += "" + ArithUtil.mul(recordsBean.getDiscountRate().doubleValue(), 10) + "";
        }
        tvTag.setText(recordsBean.getCouponName());

        tvOffer.setText(cash);
        String mList;
        // Only InCategory puts data from the record into the scope text (the category name); the
        // other branches, and any unknown or null product type, use a fixed string.
        if ("MiniProduct".equals(recordsBean.getProductType())) {
            mList = "";
        } else if ("ManualSelect".equals(recordsBean.getProductType())) {
            mList = "";
        } else if ("InCategory".equals(recordsBean.getProductType())) {
            mList = "" + recordsBean.getCategoryName() + "";
        } else {
            mList = "";
        }

        StringBuilder desc = new StringBuilder();
        // The scope line, ended by a semicolon and newline, is added only when StringUtil.isEmpty
        // reports mList as non-empty.
        if (!StringUtil.isEmpty(mList)) {
            desc.append("");
            desc.append(mList);
            desc.append(";\n");
        }

        if (!StringUtil.isEmpty(recordsBean.getRemark())) {
            desc.append("");
            desc.append(recordsBean.getRemark());
        }
        // A relative effective time takes precedence over an absolute range; the range is used
        // only when both begin and last time are present, each parsed by DateUtil.str2Date and
        // reformatted as yyyy-MM-dd joined by " ~ ".
        if (recordsBean.getCouponIssue() != null) {
            String time = null;
            CouponCustomerList.PayloadBean.RecordsBean.CouponIssueBean couponIssueBean = recordsBean.getCouponIssue();
            if (!StringUtil.isEmpty(couponIssueBean.getEffectiveTime())) {
                time = "有效时间： 领取" + couponIssueBean.getEffectiveTime() + "";
            } else if (!StringUtil.isEmpty(couponIssueBean.getBeginTime()) && !StringUtil.isEmpty(couponIssueBean.getLastTime())) {
                time = "" + DateUtil.date2Str(DateUtil.str2Date(couponIssueBean.getBeginTime()), "yyyy-MM-dd") + " ~ " + DateUtil.date2Str(DateUtil.str2Date(couponIssueBean.getLastTime()), "yyyy-MM-dd");
            }
            // time stays null when neither validity form is set, and StringUtil.isEmpty then
            // decides whether anything is appended after the blank line.
            if (!StringUtil.isEmpty(time)) {
                desc.append("\n\n");
                desc.append(time);
            }
        }
        tvDesc.setText(desc.toString());
        // The code image is fetched later, in miniProgramByScene, once a maker id is supplied.
        presenter.searchMaker();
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
        // The request asks for a code of type app_maker_share aimed at the coupon detail page,
        // with a width of 67dp converted to pixels and sent as a string.
        this.makerId = makerId;
        MiniProgramBySceneSend send = new MiniProgramBySceneSend();
        send.setTargetSource("app");
        send.setType("app_maker_share");

        MiniProgramBySceneSend.BodyBean bodyBean = new MiniProgramBySceneSend.BodyBean();
        // Issued coupons are identified by the issue's coupon id; records without an issue fall
        // back to the record's own id.
        bodyBean.setId(recordsBean.getCouponIssue() == null ? recordsBean.getId() : recordsBean.getCouponIssue().getCouponId());
        bodyBean.setMakerId(makerId);
        send.setBody(bodyBean);
        // RxUtil.getToken supplies the token to the service call; the composed transformers handle
        // token expiry, apply schedulers, and bind the subscription to the activity lifecycle so
        // it ends with the screen.
        RxUtil.getToken(o -> AppApplication.getAppComponent()
                .getAccountService()
                .miniProgramByScene(o, "", "pages/CouponDetail/index", AppUtil.dp2Px(CouponCodeImageActivity.this, 67) + "", send)
        )
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    // Loading into a SimpleTarget rather than straight into ivCode gives a
                    // callback once the bitmap is ready, which is the point where the card can be
                    // captured.
                    GlideApp
                            .with(this)
                            .asBitmap()
                            .load(s.getPayload())
                            .placeholder(R.mipmap.bg_default)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The code bitmap is placed in the card first, so the capture
                                    // that follows includes it.
                                    ivCode.setImageBitmap(resource);
                                    // Save the page screenshot in the background, then report it and close
                                    Observable.create(e -> {
                                        Bitmap b=saveImage();
                                        bm=b;
                                        // Posting to scrollView brings the event and finish back
                                        // onto the main thread.
                                        scrollView.post(() -> {
                                            CouponCodeEvent event=new CouponCodeEvent();
                                            // Type "0" sends message "0" with no bitmap; any other
                                            // type sends "1" together with the screenshot.
                                            if(recordsBean.getType().equals("0")){
                                                event.setMsg("0");

                                            }else {
                                                event.setMsg("1");
                                                event.setBitmap(bm);
                                            }

                                            RxBus.getDefault().post(event);
                                            // The screen closes only after the event has been
                                            // posted, so listeners receive the result first.
                                            finish();
                                        });
                                    }).subscribeOn(Schedulers.io())
                                            .subscribe(o -> {

                                            }, throwable -> {
                                                throwable.printStackTrace();
                                            });
                                }
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * Renders the scroll view into a new file under the app image folder, registers it with
     * MediaStore, and broadcasts a media scanner request for its Uri; insertImage throws
     * FileNotFoundException when no file exists at imagePath.
     */
    final Bitmap saveImage() throws FileNotFoundException {
        String fileName = AppUtil.getAppImageName();
        String imagePath = AppUtil.getAppImageFolder() + fileName;

         Bitmap b=  ScreenShootUtil.getScrollViewBitmap(scrollView,imagePath);
         MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, fileName, null);
         Uri uri = AppUtil.getUri(this, new File(imagePath));
         sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return b;
    }

}
