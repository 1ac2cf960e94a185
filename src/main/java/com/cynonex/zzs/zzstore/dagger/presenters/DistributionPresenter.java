/*
 * Backs the product-distribution screens. It loads a product's media gallery and description,
 * validates and submits a commission for one product, pages through not-yet-distributed,
 * distributed and lapsed products, fetches the minimum commission, and cancels or clears
 * distributions. Each network method builds its request through RxUtil.getToken, applies
 * token-expiry handling, thread scheduling and the activity lifecycle, then either writes results
 * into the view or posts an RxBus event for other screens. The single view field is cast to
 * whichever contract view a method needs. The static is_sing flag holds the mute state across
 * video pages. update, createDetail and create check input against getPersent and getMoneyPersent,
 * which distributionRate fills in through setPersent and setMoneyPersent.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.JzvdStd;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityDetailAdapter;
import com.cynonex.zzs.zzstore.adapter.banner.BannerAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.data.model.LoseDistributionPage;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.SelectDistributionPage;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.send.DistributionCancelSent;
import com.cynonex.zzs.zzstore.data.send.DistributionDialogSent;
import com.cynonex.zzs.zzstore.data.send.DistributionSent;
import com.cynonex.zzs.zzstore.data.send.OnlineDistributionSent;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionCreate;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionRefresh;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionUpdate;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.timmy.tdialog.TDialog;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;
import com.bumptech.glide.request.transition.Transition;

/**
 * The subscriptions' Disposable results are dropped; bindToLifecycle ties each chain to the
 * activity, and this annotation silences the lint warning about the unused return values.
 */
@SuppressLint("CheckResult")
public class DistributionPresenter implements DistributionContract.Presenter, Serializable {
    /**
     * The one view shared by every method. Most methods cast it to a specific contract
     * sub-interface without checking, so calling a method from a screen whose view does not
     * implement that interface throws ClassCastException. distributionRate is the exception: it
     * tests with instanceof first.
     */
    private DistributionContract.View view;
    public DistributionPresenter(DistributionContract.View view) {
        this.view = view;
    }

    /**
     * Fetches one product's mini detail, then builds the banner pages in order: the video page
     * first when a video URL exists, then one page per picture. It also sets up the dot indicator,
     * the video and picture tab icons, and the description list. All view work happens in the
     * success callback, which applySchedulers is expected to deliver on the main thread.
     */
    @Override
    public void miniProductDetail(String  id) {
        // The cast runs before the request, so a view of the wrong kind fails here, before any
        // network call.
        DistributionContract.DistriutionDetailView detailView = (DistributionContract.DistriutionDetailView) this.view;
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .miniProductDetail(token, id))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(miniproductdetail -> {
                    MiniProductDetail.PayloadBean payload = miniproductdetail.getPayload();
                    detailView.getTvName().setText(payload.getName());
                    detailView.getTvBrand().setText("品牌:"+payload.getBrandName());
                    // The whole gallery, including the video page, is built only inside this
                    // check. A product with a video URL but a null picture list gets no banner
                    // pages at all.
                    if(payload.getProductPic() != null){

                        ArrayList<View> views = new ArrayList<>();
                        // Holds every picture URL in list order. Picture page n opens the browser
                        // at index n of this list, and the list never includes the video.
                        ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> picturesInfos = new ArrayList<>();
                        for (ProductPicBean picsBean:payload.getProductPic()){
                            BrowsePicturesActivity.BrowsePicturesInfo infos=new BrowsePicturesActivity.BrowsePicturesInfo();
                            infos.setPicUrl(picsBean.getUrl());
                            picturesInfos.add(infos);
                        }

                        // A non-empty video URL shows the video and picture tab row and adds the
                        // player page ahead of the pictures. Otherwise the row is hidden.
                        if(!StringUtil.isEmpty(payload.getVideoUrl())){
                            detailView.getLl_select_vp().setVisibility(View.VISIBLE);
                            View video_View = View.inflate(detailView.getSupportActivity(), R.layout.item_distribution_video, null);
                            JzvdStd js_video = (JzvdStd) video_View.findViewById(R.id.js_video);
                            String videourl = payload.getVideoUrl();
                            js_video.setUp( videourl, "", 0);
                            // Fetches a frame from the video URL on a background thread. The
                            // frame is encoded to PNG bytes for Glide, and PNG ignores the
                            // quality argument.
                            new Thread(() -> {
                                Bitmap bitmap = CommodityPresenter.getNetVideoBitmap(videourl);
                                if (bitmap == null) return;
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                byte[] bb = bos.toByteArray();
                                // Glide's into must run on the main thread, so the load is posted
                                // through the player view rather than made from the worker thread.
                                js_video.post(() -> GlideApp.with(AppApplication.getContext()).load(bb).into(js_video.thumbImageView));
                            }).start();

                            ImageView iv_start = (ImageView)video_View.findViewById(R.id.iv_start);
                            // The layout's own start icon is hidden on this page.
                            iv_start.setVisibility(View.GONE);
                            ImageView ivSing = (ImageView)video_View.findViewById(R.id.iv_sing);
                            // The player's media interface can be null before playback starts. The
                            // check avoids a crash, and the starting volume comes from the shared
                            // is_sing flag: 1 when sound is on, 0 when muted.
                            if (js_video.mediaInterface != null) js_video.mediaInterface.setVolume(is_sing ? 1 : 0, is_sing ? 1 : 0);
                            ivSing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap flips the shared is_sing flag and then tries to
                                    // apply the matching volume. The flag changes even when the
                                    // player has no media interface yet. The catch block
                                    // re-applies the volume only if the interface has since
                                    // appeared.
                                    if (is_sing) {//静音ImageView
                                        is_sing = false;
                                        try {
                                            /**设置音量*/
                                            js_video.mediaInterface.setVolume(0, 0);
                                        } catch (NullPointerException e) {
                                            if (js_video.mediaInterface != null) js_video.mediaInterface.setVolume(is_sing ? 1 : 0, is_sing ? 1 : 0);
                                        }
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_sing_open).into(ivSing);

                                    } else {//可以播放声音
                                        is_sing = true;
                                        try {
                                            /**设置音量*/
                                            js_video.mediaInterface.setVolume(1, 1);
                                        } catch (NullPointerException e) {
                                            if (js_video.mediaInterface != null) js_video.mediaInterface.setVolume(is_sing ? 1 : 0, is_sing ? 1 : 0);
                                        }
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_sing_close).into(ivSing);

                                    }

                                }
                            });
                            // Added before any picture page, so banner index 0 is the video
                            // whenever a video URL is present.
                            views.add(video_View);
                        }else{
                            detailView.getLl_select_vp().setVisibility(View.GONE);
                        }

                        for(int i=0;i<payload.getProductPic().size();i++){
                            ProductPicBean picsBean= payload.getProductPic().get(i);
                            View view	= View.inflate(detailView.getSupportActivity(), R.layout.item_commodity_purchase_image, null);
                            RoundImageView  ivImage=(RoundImageView)view.findViewById(R.id.ivImage);
                            ImageView iv_placeholder=(ImageView) view.findViewById(R.id.ivPlaceholder);
                            // Each picture loads as a 600x600 bitmap, and the transformed resource
                            // is kept in the disk cache. The placeholder is hidden only in
                            // onResourceReady, so if a load fails the placeholder stays visible.
                            GlideApp.with(detailView.getSupportActivity()).asBitmap()
                                    .load(picsBean.getUrl())
                                    .override(600, 600)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(new SimpleTarget<Bitmap>(){
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_placeholder.setVisibility(View.GONE);
                                            ivImage.setImageBitmap(resource);
                                        }
                                    });
                            // A final copy of the loop index for the lambda. It indexes
                            // picturesInfos, which holds pictures only, so the browser opens on
                            // the right picture even when the video shifts the page positions by
                            // one.
                            final  int n=i;
                            view.setOnClickListener(v -> BrowsePicturesActivity.launch(detailView.getSupportActivity(),picturesInfos,n,false));
                            views.add(view);
                        }
                        BannerAdapter bannerAdapter = new BannerAdapter(views);

                        // Old dots are removed first, so loading the detail again does not add a
                        // second set of dots.
                        detailView.getDotView().removeAllViews();
                        // The dots count pictures only. With a video and 3 pictures the banner has
                        // 4 pages but 3 dots. Without a video, 3 pages give 3 dots.
                        if(!StringUtil.isEmpty(payload.getVideoUrl())){
                            detailView.getDotView().initialize(views.size()-1, 0);
                        }else{
                            detailView.getDotView().initialize(views.size(), 0);
                        }
                        detailView.getBanner().setAdapter(bannerAdapter);
                        detailView.getBanner().setCurrentItem(0);
                        detailView.getBanner().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }
                            @Override
                            public void onPageSelected(int position) {
                                // With a video, page 0 selects dot 0, resumes playback and
                                // highlights the video tab. Any page p greater than 0 selects dot
                                // p-1, pauses playback and highlights the picture tab. For
                                // example, page 2 selects dot 1.
                                if(!StringUtil.isEmpty(payload.getVideoUrl())){
                                    if (position==0){
                                        detailView.getDotView().setSelectPosition(0);
                                        Jzvd.goOnPlayOnResume();
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(detailView.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(detailView.getIv_pic());

                                    }else{
                                        detailView.getDotView().setSelectPosition(position-1);
                                        Jzvd.goOnPlayOnPause();
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(detailView.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(detailView.getIv_pic());

                                    }
                                }else{
                                    // Without a video, page and dot positions match one to one.
                                    detailView.getDotView().setSelectPosition(position);
                                }
                            }
                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                        // The video tab jumps to page 0 and resets the dot and tab icons at once,
                        // without waiting for onPageSelected.
                        detailView.getIv_video().setOnClickListener(v->{
                            detailView.getBanner().setCurrentItem(0);
                            detailView.getDotView().setSelectPosition(0);
                            GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(detailView.getIv_video());
                            GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(detailView.getIv_pic());
                        });
                        // The picture tab jumps to page 1, which is the first picture page when
                        // the video occupies page 0, and marks dot 0.
                        detailView.getIv_pic().setOnClickListener(v->{
                            detailView.getBanner().setCurrentItem(1);
                            detailView.getDotView().setSelectPosition(0);
                            GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(detailView.getIv_video());
                            GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(detailView.getIv_pic());
                        });

                    }

                    // getDetailInfoList skips entries with delFlag 2. If nothing is left, a single
                    // text item reading "no details yet" is shown instead of an empty list. A null
                    // introduction leaves the recycler untouched.
                    if(payload.getProductIntroduction()!=null){
                        ArrayList<CommodityDetailInfo> detailInfoList = getDetailInfoList(payload.getProductIntroduction());
                        if(detailInfoList.size()==0){
                            CommodityDetailInfo detail=new CommodityDetailInfo();
                            detail.setText("暂无详情");
                            detail.setType(1);
                            detailInfoList.add(detail);
                        }
                        detailView.getRecycler().setAdapter(new CommodityDetailAdapter(view.getSupportActivity(), detailInfoList,false));
                    }
                }, throwable -> {
                    // ApiException shows its own message. Other errors show a generic message.
                    if (throwable instanceof ApiException) {

                        // Only the message carried by ApiException is shown here; any other error
                        // is printed and replaced with a generic load-failed toast.
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    } else {
                        throwable.printStackTrace();
                        Tshow.showShort("加载失败");
                    }
                });
    }

    /**
     * Validates a new commission for an already distributed product and submits it. On status 200
     * it posts DistributionUpdate with the list position, the type, the value as sent, and the
     * returned minimum and maximum profit, then closes the dialog. On rejection it shows a hint
     * and returns without any request.
     */
    @Override
    public void update(String productid, String type, String moneyorpersent, TDialog callback, int product_position) {
        DistributionContract.DistributionView distributionView = (DistributionContract.DistributionView) this.view;
        DistributionDialogSent distributionDialogSent = new DistributionDialogSent();
        distributionDialogSent.setProductId(productid);

        distributionDialogSent.setDistributionType(type);
        // The raw input is the default value. The PENCENT and AMOUNT branches below replace it, so
        // only other type strings send the text unchanged.
        distributionDialogSent.setDistributionValue(moneyorpersent);

        // A percentage must be a non-empty integer string strictly greater than getPersent. With a
        // threshold of 5, entering 5 or 4 is rejected and 6 is accepted. Text that is not an
        // integer makes Integer.valueOf throw NumberFormatException.
        if (type.equals("PENCENT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Integer.valueOf(moneyorpersent)==distributionView.getPersent()||Integer.valueOf(moneyorpersent)<distributionView.getPersent()){
                Tshow.showShort("提示：输入的百分比必须大于"+distributionView.getPersent()+"%");
                // On rejection the left option is selected and the right one cleared, so the
                // dialog stays on the percentage choice. The AMOUNT branch does the reverse.
                distributionView.left().setSelected(true);
                distributionView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                distributionView.right().setSelected(false);
                distributionView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                return;
            }
            // The server receives a fraction, not a percent: input "50" is sent as "0.5".
            distributionDialogSent.setDistributionValue(String.valueOf(Double.valueOf(moneyorpersent)*0.01));
        }
        // An amount is compared as a double and must be strictly greater than getMoneyPersent.
        // With a threshold of "2.5", entering "2.5" is rejected and "3" is accepted. The amount is
        // then sent as typed.
        if (type.equals("AMOUNT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Double.valueOf(moneyorpersent).doubleValue()==Double.valueOf(distributionView.getMoneyPersent()).doubleValue()||Double.valueOf(moneyorpersent)<Double.valueOf(distributionView.getMoneyPersent())){
                Tshow.showShort("提示：输入的金额比必须大于"+distributionView.getMoneyPersent()+"元");
                distributionView.left().setSelected(false);
                distributionView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                distributionView.right().setSelected(true);
                distributionView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                return;
            }
            distributionDialogSent.setDistributionValue(moneyorpersent);
        }
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .selectNotDistributionPage(token, distributionDialogSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(o -> {
                    // Only status 200 dismisses the dialog and notifies listeners. Any other
                    // status leaves the dialog open and shows nothing.
                    if (o.getStatus() == 200) {
                        String fee=String.valueOf(o.getPayload().getMinProfit());
                        String maxfee=String.valueOf(o.getPayload().getMaxProfit());
                        // min and max profit are turned into strings with String.valueOf before
                        // they go into the event.
                        RxBus.getDefault().post(new DistributionUpdate(product_position,distributionDialogSent.getDistributionType(),distributionDialogSent.getDistributionValue(),fee,maxfee));
                        callback.dismiss();
                    }
                }, throwable -> {
                    // Only ApiException produces a toast. Other failures leave the dialog open
                    // with no message.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks the server for the maker id and passes it to the view. If that call fails, it falls
     * back to a second chain: request the maker, refresh the token, save it, then report that
     * maker's id. If the token refresh fails, the user is logged out.
     */
    @Override
    public void searchMaker() {
        DistributionContract.DistributionView distributionView = (DistributionContract.DistributionView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getAccountService()
                .searchMaker(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(maker -> { distributionView.markeId(maker.getPayload().getId());
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    // This fallback request does not go through isTokenExpired. Its failure is
                    // only printed, so the view then gets no id at all.
                    RxUtil.getToken(token -> AppApplication.getAppComponent()
                            .getAccountService()
                            .maker(token)).compose(RxUtil.applySchedulers())
                            .compose(view.getSupportActivity().bindToLifecycle())
                            .subscribe(maker1 -> AppApplication.getAppComponent()
                                            .getAccountService()
                                            .refreshToken(
                                                    AppApplication.getContext().getString(R.string.login_token),
                                                    "refresh_token",
                                                    AppApplication.getAppComponent().getRefreshToken())
                                            .compose(RxUtil.applySchedulers())
                                            .subscribe(refreshToken -> {
                                                // The refreshed token is saved as JSON under
                                                // "token_info" before the id goes to the view.
                                                SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(refreshToken));
                                                distributionView.markeId(maker1.getPayload().getId());
                                            }, e -> {
                                                // Any failure of the refresh request logs the user
                                                // out from the current activity.
                                                AppApplication.getInstance().logout(view.getSupportActivity());
                                            })
                                    , Throwable::printStackTrace);
                });
    }



    /**
     * Same validation and request as update, but against the detail view's thresholds and toggles.
     * On status 200 it posts DistributionCreate with only the position, then closes the dialog.
     */
    @Override
    public void createDetail(String productid, String type, String moneyorpersent, TDialog callback, int product_position) {
        DistributionContract.DistriutionDetailView detailView = (DistributionContract.DistriutionDetailView) this.view;

        DistributionDialogSent distributionDialogSent = new DistributionDialogSent();
        distributionDialogSent.setProductId(productid);

        // Unlike update, no default value is set here. A type other than PENCENT or AMOUNT sends
        // no distribution value.
        distributionDialogSent.setDistributionType(type);

        if (type.equals("PENCENT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Integer.valueOf(moneyorpersent)==detailView.getPersent()||Integer.valueOf(moneyorpersent)<detailView.getPersent()){
                Tshow.showShort("提示：输入的百分比必须大于"+detailView.getPersent()+"%");
                detailView.left().setSelected(true);
                detailView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                detailView.right().setSelected(false);
                detailView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                return;
            }
            distributionDialogSent.setDistributionValue(String.valueOf(Double.valueOf(moneyorpersent)*0.01));
        }
        if (type.equals("AMOUNT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Double.valueOf(moneyorpersent).doubleValue()==Double.valueOf(detailView.getMoneyPersent()).doubleValue()||Double.valueOf(moneyorpersent)<Double.valueOf(detailView.getMoneyPersent())){
                Tshow.showShort("提示：输入的金额比必须大于"+detailView.getMoneyPersent()+"元");
                detailView.left().setSelected(false);
                detailView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                detailView.right().setSelected(true);
                detailView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                return;
            }
            distributionDialogSent.setDistributionValue(moneyorpersent);
        }
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .selectNotDistributionPage(token, distributionDialogSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(o -> {
                    if (o.getStatus() == 200) {
                        RxBus.getDefault().post(new DistributionCreate(product_position));
                        callback.dismiss();
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same flow as createDetail, using the thresholds and toggles of the online distribution list
     * view.
     */
    @Override
    public void create(String productid, String type, String moneyorpersent, TDialog callback, int product_position) {
        DistributionContract.OnlineDistributionView onlineDistributionView = (DistributionContract.OnlineDistributionView) this.view;

        DistributionDialogSent distributionDialogSent = new DistributionDialogSent();
        distributionDialogSent.setProductId(productid);

        distributionDialogSent.setDistributionType(type);

        if (type.equals("PENCENT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Integer.valueOf(moneyorpersent)==onlineDistributionView.getPersent()||Integer.valueOf(moneyorpersent)<onlineDistributionView.getPersent()){
                Tshow.showShort("提示：输入的百分比必须大于"+onlineDistributionView.getPersent()+"%");
                onlineDistributionView.left().setSelected(true);
                onlineDistributionView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                onlineDistributionView.right().setSelected(false);
                onlineDistributionView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                return;
            }
            distributionDialogSent.setDistributionValue(String.valueOf(Double.valueOf(moneyorpersent)*0.01));
        }
        if (type.equals("AMOUNT")) {
            if(StringUtil.isEmpty(moneyorpersent)||Double.valueOf(moneyorpersent).doubleValue()==Double.valueOf(onlineDistributionView.getMoneyPersent()).doubleValue()||Double.valueOf(moneyorpersent)<Double.valueOf(onlineDistributionView.getMoneyPersent())){
                Tshow.showShort("提示：输入的金额比必须大于"+onlineDistributionView.getMoneyPersent()+"元");
                onlineDistributionView.left().setSelected(false);
                onlineDistributionView.left().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_coupon_type));
                onlineDistributionView.right().setSelected(true);
                onlineDistributionView.right().setTextColor(AppApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
                return;
            }
            distributionDialogSent.setDistributionValue(moneyorpersent);
        }
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .selectNotDistributionPage(token, distributionDialogSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(o -> {
                    if (o.getStatus() == 200) {
                        RxBus.getDefault().post(new DistributionCreate(product_position));
                        callback.dismiss();
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wraps each record of a page response in a BaseEntity whose first argument is the item kind:
     * 1 for not-yet-distributed records, 2 for distributed ones, 3 for lapsed ones. Any other
     * object type returns null.
     */
    public List<BaseEntity> processData(Object o) {
        if (o instanceof SelectNotDistributionPage) {
            List<SelectNotDistributionPage.Payload.RecordsBean> records = ((SelectNotDistributionPage) o).getPayload().getRecords();
            List<BaseEntity> rpost_list = new ArrayList<>();
            for (SelectNotDistributionPage.Payload.RecordsBean c : records) {
                // Sets the isDistribution flag on the record object itself, so the same instance
                // added to the view's data list also carries the "1".
                c.setIsDistribution("1");
                rpost_list.add(new BaseEntity(1, c));
            }
            return rpost_list;
        }
        if (o instanceof SelectDistributionPage) {
            List<SelectDistributionPage.PayloadBean.Records> records = ((SelectDistributionPage) o).getPayload().getRecords();
            List<BaseEntity> rpost_list = new ArrayList<>();
            for (SelectDistributionPage.PayloadBean.Records c : records) {
                rpost_list.add(new BaseEntity(2, c));
            }
            return rpost_list;
        }
        if (o instanceof LoseDistributionPage) {
            List<LoseDistributionPage.PayloadBean.Records> records = ((LoseDistributionPage) o).getPayload().getRecords();

            List<BaseEntity> rpost_list = new ArrayList<>();
            for (LoseDistributionPage.PayloadBean.Records c : records) {
                rpost_list.add(new BaseEntity(3, c));
            }
            return rpost_list;
        }
        return null;
    }
    /**
     * Loads one page of ten products that are not yet distributed. Page 1 replaces the list or
     * shows an empty-state message. Later pages append to both the adapter and the view's own data
     * list, and the total page count goes to the view.
     */
    @Override
    public void OnlineDistributionPage(String product_name, int page_num, String categoryId, String categoryId2,String type,String desc) {
        DistributionContract.OnlineDistributionView ui = (DistributionContract.OnlineDistributionView) this.view;
        OnlineDistributionSent onlineDistributionSent = new OnlineDistributionSent();

        onlineDistributionSent.setName(product_name);
        PageBean pageBean = new PageBean();
        pageBean.setSize(10);
        pageBean.setCurrent(page_num);
        onlineDistributionSent.setPage(pageBean);

        // When only categoryId2 is given, it is sent as a single label-id group, [[categoryId2]].
        // When both ids are given they are sent as system category and category, and must be
        // numeric for Long.valueOf. categoryId on its own adds no filter.
        if (categoryId == null && categoryId2 != null) {
            List<List<String>> lists2 = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            ids.add(categoryId2);
            lists2.add(ids);
            onlineDistributionSent.setJoinLabelIds(lists2);
        }
        if (categoryId != null && categoryId2 != null) {
            onlineDistributionSent.setSysCategoryId(Long.valueOf(categoryId));
            onlineDistributionSent.setCategoryId(Long.valueOf(categoryId2));
        }
        onlineDistributionSent.setSortType(type);
        onlineDistributionSent.setSequenceType(desc);

        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .selectNotDistributionPage(token, onlineDistributionSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(selectDistributionPage -> {
                    // The refresh spinner stops and load-more completes on every successful
                    // response, before the status is checked.
                    ui.swipeRefreshLayout().setRefreshing(false);
        /*当前是否在第一页，如果是第一页，就把数据清空，否则就不管。*/

                    ui.adapter().loadMoreComplete();
                    if (selectDistributionPage.getStatus() == 200) {
                        if (page_num == 1) {
                            if (selectDistributionPage.getPayload().getRecords().size() > 0) {
                                ui.recyclerView().setVisibility(View.VISIBLE);
                                ui.notData().setVisibility(View.GONE);
                                // The adapter gets wrapped items from processData. The view's data
                                // list is cleared and refilled with the same records in the same
                                // order, so an index means the same item in both.
                                ui.adapter().setNewData(processData(selectDistributionPage));
                                ui.data().clear();
                                for (SelectNotDistributionPage.Payload.RecordsBean op : selectDistributionPage.getPayload().getRecords()) {
                                    ui.data().add(op);
                                }
                                ui.adapter().notifyDataSetChanged();
                            } else {
                                ui.recyclerView().setVisibility(View.GONE);
                                ui.notData().setVisibility(View.VISIBLE);
                                // The default empty message is replaced when a name search or a
                                // category filter is active. The category check runs last and
                                // writes the same text.
                                ui.getTvNotdata().setText("平台暂无分销商品哦~");
                                if (product_name != null) {
                                    ui.getTvNotdata().setText("没有找到相关的商品信息哦~");
                                }
                                if (categoryId != null || categoryId2 != null) {
                                    ui.getTvNotdata().setText("没有找到相关的商品信息哦~");
                                }
                            }
                        } else {
                            for (SelectNotDistributionPage.Payload.RecordsBean op : selectDistributionPage.getPayload().getRecords()) {
                                ui.data().add(op);
                            }
                            ui.adapter().addData(processData(selectDistributionPage));
                            ui.adapter().notifyDataSetChanged();
                        }
                        // The total page count from the payload goes to the view, which uses it to
                        // decide whether more pages can be loaded.
                        ui.Page(selectDistributionPage.getPayload().getPages());
                        ui.adapter().notifyDataSetChanged();
                    }
                }, throwable -> {
                    ui.swipeRefreshLayout().setRefreshing(false);
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Gets the store rate, then the distribution fee, and from them sets each matching view's
     * minimum commission. The percentage threshold is ceil(fee × rate × 100), so 4.2 becomes 5.
     * The amount threshold comes from ArithUtil.mul1(fee, rate). Errors from either request are
     * ignored, leaving the thresholds unchanged.
     */
    @Override
    public void distributionRate() {
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getAccountService()
                .storeRate(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(rate -> {
                    // A null rate payload stops the chain, so the second request is never made.
                    if (rate.getPayload() != null) {
                        Double rateInt = ArithUtil.mul(rate.getPayload(), 1.00);
                        RxUtil.getToken(token -> AppApplication.getAppComponent()
                                .getDistributionService()
                                .stroreDistributionRate(token))
                                .compose(RxUtil.isTokenExpired())
                                .compose(RxUtil.applySchedulers())
                                .compose(view.getSupportActivity().bindToLifecycle())
                                .subscribe(distributionRate -> {

                                    // Each contract view type is checked on its own, so a view
                                    // that implements more than one of them gets its thresholds
                                    // set once for each.
                                    if(this.view instanceof DistributionContract.OnlineDistributionView){
                                        DistributionContract.OnlineDistributionView ui = (DistributionContract.OnlineDistributionView) this.view;
                                        ui.setPersent((int) Math.ceil(distributionRate.getPayload().getFee()*rateInt*100));
                                        ui.setMoneyPersent(ArithUtil.mul1(distributionRate.getPayload().getFee(),rateInt));
                                    }

                                    if(this.view instanceof DistributionContract.DistriutionDetailView){
                                        DistributionContract.DistriutionDetailView ui = (DistributionContract.DistriutionDetailView) this.view;
                                        ui.setPersent((int) Math.ceil(distributionRate.getPayload().getFee()*rateInt*100));
                                        ui.setMoneyPersent(ArithUtil.mul1(distributionRate.getPayload().getFee(),rateInt));
                                    }

                                    if(this.view instanceof DistributionContract.DistributionView){
                                        DistributionContract.DistributionView ui = (DistributionContract.DistributionView) this.view;
                                        ui.setPersent((int) Math.ceil(distributionRate.getPayload().getFee()*rateInt*100));
                                        ui.setMoneyPersent(ArithUtil.mul1(distributionRate.getPayload().getFee(),rateInt));
                                    }

                                }, throwable1 -> {

                    });
                }
                }, throwable -> {

                });
    }

    /**
     * Parameters are used as follows: type is the system category id, categoryId is the category
     * or label id, and categoryId2 is the sort type. It loads one page of ten distributed products
     * (state 1), with the same replace, append and empty-state handling as the online list.
     */
    @Override
    public void DistributionPage(String productname, int page, String type, String categoryId, String categoryId2,String  desc) {
        DistributionContract.DistributionView distributionView = (DistributionContract.DistributionView) this.view;
        DistributionSent distributionSent = new DistributionSent();
        distributionSent.setDistributionState(1);
        distributionSent.setName(productname);
        PageBean pageBean = new PageBean();
        pageBean.setSize(10);
        pageBean.setCurrent(page);
        distributionSent.setPage(pageBean);
        // When there is no system category, categoryId alone is sent as a single label-id group.
        // When both are present they are sent as numbers, so they must parse as longs.
        if (type == null && categoryId != null) {
            List<List<String>> lists2 = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            ids.add(categoryId);
            lists2.add(ids);
            distributionSent.setJoinLabelIds(lists2);
        }
        if (type != null && categoryId != null) {
            distributionSent.setSysCategoryId(Long.valueOf(type));
            distributionSent.setCategoryId(Long.valueOf(categoryId));
        }
        distributionSent.setSortType(categoryId2);
        distributionSent.setSequenceType(desc);
        // The refresh spinner is stopped before the request is sent, not when the response
        // arrives.
        distributionView.getSwipeRefreshLayout().setRefreshing(false);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .selectDistributionPage(token, distributionSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(selectDistributionPage -> {
                    distributionView.adapter().loadMoreComplete();
                    if (selectDistributionPage.getStatus() == 200) {
                        if (page == 1) {
                            // Records are copied into the view's data list in the same order as
                            // the adapter items, so positions match between the two.
                            if (selectDistributionPage.getPayload().getRecords().size() > 0) {
                                distributionView.recyclerView().setVisibility(View.VISIBLE);
                                distributionView.notData().setVisibility(View.GONE);
                                distributionView.adapter().setNewData(processData(selectDistributionPage));
                                distributionView.data().clear();
                                for (SelectDistributionPage.PayloadBean.Records op : selectDistributionPage.getPayload().getRecords()) {
                                    distributionView.data().add(op);
                                }
                                distributionView.adapter().notifyDataSetChanged();
                            } else {
                                distributionView.recyclerView().setVisibility(View.GONE);
                                distributionView.notData().setVisibility(View.VISIBLE);
                                distributionView.getTvNotdata().setText("您还没有分销商品哦~~");
                                if (productname != null) {
                                    distributionView.getTvNotdata().setText("没有找到相关的商品信息哦~");
                                }
                                if (type != null || categoryId != null) {
                                    distributionView.getTvNotdata().setText("没有找到相关的商品信息哦~");
                                }
                            }
                        } else {
                            for (SelectDistributionPage.PayloadBean.Records op : selectDistributionPage.getPayload().getRecords()) {
                                distributionView.data().add(op);
                            }
                            distributionView.adapter().addData(processData(selectDistributionPage));
                            distributionView.adapter().notifyDataSetChanged();
                        }
                        distributionView.Page(selectDistributionPage.getPayload().getPages());
                        distributionView.adapter().notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads one page of ten lapsed products (distribution state 0), with no name or category
     * filters. It also updates the header count from the payload total.
     */
    @Override
    public void DistributionLosePage(int page) {
        DistributionContract.DistributionLoseView distributionLoseView = (DistributionContract.DistributionLoseView) this.view;
        DistributionSent distributionSent = new DistributionSent();
        distributionSent.setDistributionState(0);
        PageBean pageBean = new PageBean();
        pageBean.setSize(10);
        pageBean.setCurrent(page);
        distributionSent.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .LoseDistributionPage(token, distributionSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(losedistributionpage -> {
                    distributionLoseView.adapter().loadMoreComplete();
                    if (losedistributionpage.getStatus() == 200) {
                        // Page 1 with records shows the header and replaces the adapter data. Page
                        // 1 without records hides the header and shows the empty view. Later pages
                        // append.
                        if (page == 1) {
                            if (losedistributionpage.getPayload().getRecords().size() > 0) {
                                distributionLoseView.llHead().setVisibility(View.VISIBLE);
                                distributionLoseView.notData().setVisibility(View.GONE);

                                distributionLoseView.adapter().setNewData(processData(losedistributionpage));
                                distributionLoseView.adapter().notifyDataSetChanged();
                            } else {
                                distributionLoseView.llHead().setVisibility(View.GONE);
                                distributionLoseView.notData().setVisibility(View.VISIBLE);
                            }
                        } else {
                            distributionLoseView.adapter().addData(processData(losedistributionpage));
                            distributionLoseView.adapter().notifyDataSetChanged();
                        }
                        // On success the spinner stops only when the status is 200. The error path
                        // stops it for any failure and marks load-more as ended.
                        distributionLoseView.swipeRefreshLayout().setRefreshing(false);
                        distributionLoseView.total().setText("失效商品" + losedistributionpage.getPayload().getTotal() + "件");
                        distributionLoseView.Page(losedistributionpage.getPayload().getPages());
                        distributionLoseView.adapter().notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    distributionLoseView.swipeRefreshLayout().setRefreshing(false);
                    distributionLoseView.adapter().loadMoreEnd();
                });
    }


    /**
     * The mute state shared by every video page in the process. true means sound on (volume 1),
     * false means muted. It keeps its value across screens until the process ends.
     */
    public static boolean is_sing = true;

    /**
     * Cancels distribution of one product. A boolean payload chooses between the success and
     * failure toast, and DistributionCancel with the list position is posted in both cases.
     */
    @Override
    public void CancleDistribution(String id, int position) {
        DistributionCancelSent distributionCancelSent = new DistributionCancelSent();
        distributionCancelSent.setProductId(id);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .distributionCancel(token, distributionCancelSent))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(o -> {
                    Tshow.showShort(o.isPayload() ? "取消成功" : "取消失败");
                    RxBus.getDefault().post(new com.cynonex.zzs.zzstore.rxjava.event.DistributionCancel(position));
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes all lapsed distributions in one request. As with cancelling, DistributionRefresh is
     * posted whether the payload reports success or not.
     */
    @Override
    public void clearDistribution() {
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getDistributionService()
                .deleteAllInvalid(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(o -> {
                    Tshow.showShort(o.isPayload() ? "取消成功" : "取消失败");
                    RxBus.getDefault().post(new DistributionRefresh());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Converts introduction entries into detail-list items, keeping their order. Entries with
     * delFlag 2 are skipped. Content type 2 becomes an image item (type 2) and everything else a
     * text item (type 1). Empty content becomes an empty string. A null or empty input returns an
     * empty list, never null.
     */
    public static ArrayList<CommodityDetailInfo> getDetailInfoList(List<ProductIntroductionBean> productDetail) {
        ArrayList<CommodityDetailInfo> detailInfoList = new ArrayList<>();
        if (productDetail != null && productDetail.size() > 0) {
            for (ProductIntroductionBean detail : productDetail) {
                if (detail.getDelFlag() == 2) continue;
                CommodityDetailInfo commodityDetail = new CommodityDetailInfo();
                if (detail.getContentType() == 2) {
                    commodityDetail.setType(2);
                    commodityDetail.setImageUrl(StringUtil.isEmpty(detail.getContent()) ?
                            "" :
                            detail.getContent());
                } else {
                    commodityDetail.setType(1);
                    commodityDetail.setText(StringUtil.isEmpty(detail.getContent()) ?
                            "" :
                            detail.getContent());
                }
                // The remaining fields are copied unchanged, so each item keeps its server ids,
                // position and version.
                commodityDetail.setContentAttribute(detail.getContentAttribute());
                commodityDetail.setPosition(detail.getPosition());
                commodityDetail.setId(detail.getId());
                commodityDetail.setStoreId(detail.getStoreId());
                commodityDetail.setProductId(detail.getProductId());
                commodityDetail.setVersion(detail.getVersion());
                commodityDetail.setDelFlag(detail.getDelFlag());
                detailInfoList.add(commodityDetail);
            }
        }
        return detailInfoList;
    }
}
