/*
 * Presents the activity screens: an activity's detail, its goods list page by page, the activity
 * list, a share-count report and the shopping cart badge. Each request fetches a token through
 * RxUtil.getToken and passes the token-expiry and scheduler transforms. It is then bound to the
 * hosting activity's lifecycle before any result reaches the view. One presenter serves several
 * views, so activityDetail and pageCitySpecial work with ActivityDetailView and activityList with
 * ActivityListView. activityDetail wires the swipe container to pageCitySpecial through the shared
 * page counter current, and it owns the one-second countdown held in disposable.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.ActivityList;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.send.ActivityDetailShareCountSend;
import com.cynonex.zzs.zzstore.data.send.PageCitySpecialSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ActivityDetailEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * CheckResult is suppressed because most subscribe() results here are dropped; those chains are
 * bound to the hosting activity's lifecycle instead.
 */
@SuppressLint("CheckResult")
public class ActivityPresenter implements ActivityContract.Presenter {

    /**
     * Methods downcast this to the sub-view they need. activityDetail and activityList cast
     * without checking, so they must only run with a matching view or a ClassCastException is
     * thrown.
     */
    ActivityContract.View view;

    /**
     * The detail screen's countdown ticker. It is disposed before a new one starts, so only one
     * ticker writes the labels. It is set to null when an ActivityDetailEvent triggers a reload.
     */
    private Disposable disposable = null;

    /**
     * 1-based page index for pageCitySpecial. Refresh sets it to 1 and load-more adds one before
     * asking. A failed load-more steps it back.
     */
    private int current = 1;
    /**
     * Page size for pageCitySpecial, and also the last-page threshold: a reply with fewer than 10
     * records means no further page is expected.
     */
    private int size = 10;

    public ActivityPresenter(ActivityContract.View view) {
        this.view = view;
    }

    /**
     * Loads one activity's detail by payload and rebuilds the detail screen from it: the title,
     * the rule-condition rows, the image and countdown for type 0, and the share menu. A blocking
     * progress tip shows until the reply or an error arrives. Calling it again, as
     * activityDetailShareCount and the ActivityDetailEvent handler do, redraws everything and
     * restarts the countdown.
     */
    public void activityDetail(final String payload) {
        ActivityContract.ActivityDetailView activityDetailView = (ActivityContract.ActivityDetailView) view;
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getActivityService().activityDetail(token, payload))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(activityDetail -> {
                    // The progress tip and the pull-to-refresh spinner are both ended before any
                    // view work, so a reload started by a pull also stops its spinner here.
                    AppUtil.dismissTipsProgress();
                    activityDetailView.getSwipeRefreshLayout().setRefreshing(false);
                    final ActivityList.PayloadBean payloadBean = activityDetail.getPayload();
                    activityDetailView.getTvBarTitle().setText(payloadBean.getName());

                    // The goods list and its paging are set up only when the activity has at least
                    // one rule; otherwise both rule sections are hidden.
                    if (payloadBean.getRules() != null && payloadBean.getRules().size() > 0) {
                        activityDetailView.getLlTakePartContent().setVisibility(View.VISIBLE);
                        // Old rows are cleared first, because this method runs again on every
                        // reload and would otherwise append a second copy of each condition.
                        activityDetailView.getLlTakePartContent().removeAllViews();
                        if (payloadBean.getRules() != null && payloadBean.getRules().size() > 0) {
                            for (ActivityBean.RulesBean rulesBean : payloadBean.getRules()) {
                                // Rules without conditions add no rows. The title becomes visible
                                // only once some rule has at least one condition.
                                if (rulesBean.getRuleCondictions() == null || rulesBean.getRuleCondictions().size() == 0) {
                                    continue;
                                }
                                activityDetailView.getLlTakePartTitle().setVisibility(View.VISIBLE);
                                for (ActivityBean.RulesBean.RuleCondictionsBean ruleCondictionsBean : rulesBean.getRuleCondictions()) {
                                    // Inside this loop the local name view shadows the presenter's
                                    // view field and refers to the inflated row.
                                    View view = View.inflate(activityDetailView.getSupportActivity(), R.layout.layout_take_part, null);
                                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                                    TextView tvState = view.findViewById(R.id.tvState);
                                    tvTitle.setText(ruleCondictionsBean.getCondictionStr());
                                    // The state text, its colour and the icon below all follow
                                    // getCheck(): green_take_park and the success icon for a met
                                    // condition, red_information and the failure icon otherwise.
                                    String strState = ruleCondictionsBean.getCheck() ? "已达标" : "未达标";
                                    int color = AppUtil.getColorId(activityDetailView.getSupportActivity(),
                                            ruleCondictionsBean.getCheck() ? R.color.green_take_park : R.color.red_information);
                                    tvState.setText(SpannableStringUtil.getBuilder(strState)
                                            .setForegroundColor(color).create());


                                    Drawable drawable = ContextCompat.getDrawable(activityDetailView.getSupportActivity(), ruleCondictionsBean.getCheck() ? R.mipmap.icon_activity_detail_success : R.mipmap.icon_activity_detail_failure);
                                    if (drawable != null) {
                                        // setCompoundDrawables uses the drawable's existing
                                        // bounds, so the icon is sized to its minimum width and
                                        // height first. A null drawable just leaves the left side
                                        // empty.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    }
                                    tvState.setCompoundDrawables(drawable, null, null, null);
                                    activityDetailView.getLlTakePartContent().addView(view);
                                }
                            }
                        } else {
                            activityDetailView.getLlTakePartTitle().setVisibility(View.GONE);
                        }

                        // The first handler is pull-to-refresh: it resets the page to 1, so
                        // pageCitySpecial replaces the list. The second is load-more: it advances
                        // the page before asking, so with pages 1 and 2 loaded the next request is
                        // page 3, and its rows are appended.
                        AppUtil.initSwipeContainer(activityDetailView.getSwipeContainer(), refreshlayout -> {
                            current = 1;
                            pageCitySpecial(payloadBean.getId(), current, size);
                        }, refreshlayout -> {
                            current++;
                            pageCitySpecial(payloadBean.getId(), current, size);
                        });

                        // Starts a refresh right away, so the goods list is requested along with
                        // the detail instead of waiting for a pull.
                        activityDetailView.getSwipeContainer().autoRefresh();
                    } else {
                        activityDetailView.getLlTakePartTitle().setVisibility(View.GONE);
                        activityDetailView.getLlTakePartContent().setVisibility(View.GONE);
                    }

                    // Only type 0 shows the image and countdown block. A null type hides the
                    // block, like any other value.
                    if (activityDetail.getPayload().getType() != null && activityDetail.getPayload().getType() == 0) {
                        activityDetailView.getLlImage().setVisibility(View.VISIBLE);
                        // The picture is decoded at 600 by 600 and given rounded corners of radius
                        // 10 before it is shown; the placeholder covers the wait.
                        GlideApp.with(view.getSupportActivity())
                                .asBitmap()
                                .load(payloadBean.getActPic())
                                .placeholder(R.mipmap.bg_default)
                                .override(600, 600)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        activityDetailView.getIvImage().setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 10));
                                    }
                                });

                        // Status 0 counts down to activeTime under the starting label, and status
                        // 1 counts down to effectiveTime under the ending label. Both strings are
                        // parsed with the yyyy-MM-dd HH:mm:ss pattern.
                        Date date = new Date();
                        if (payloadBean.getStatus() == 0) {
                            activityDetailView.getTvActivityState().setText("距开始");
                            date = DateUtil.getDate(payloadBean.getActiveTime(), "yyyy-MM-dd HH:mm:ss");
                        } else if (payloadBean.getStatus() == 1) {
                            activityDetailView.getTvActivityState().setText("距结束");
                            date = DateUtil.getDate(payloadBean.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss");
                        }

                        if (payloadBean.getStatus() == 0 || payloadBean.getStatus() == 1 || payloadBean.getStatus() == 2) {
                            activityDetailView.getLlDate().setVisibility(View.VISIBLE);
                            // Copied into an effectively final local, because the tick lambda
                            // cannot capture date, which is reassigned above.
                            Date finalDate = date;
                            // Refresh the countdown every second until the difference reaches zero
                            if (disposable != null) disposable.dispose();
                            // Ticks start one second after subscribing and arrive on the main
                            // thread, so the labels can be set directly. Each tick recomputes the
                            // difference against the current clock instead of counting down, so a
                            // late tick still shows the right value.
                            disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // The four entries go to the day, hour, minute and second
                                        // labels in that order; a result of {1, 2, 3, 4} shows 1,
                                        // 2, 3 and 4. When every entry is 0, the labels keep their
                                        // last values.
                                        Long[] days = DateUtil.getDateDiff(finalDate, new Date(System.currentTimeMillis()));
                                        boolean isTimeOver = true;
                                        for (Long day : days) {
                                            if (day != 0) {
                                                isTimeOver = false;
                                                break;
                                            }
                                        }
                                        if (!isTimeOver) {
                                            activityDetailView.getTvDay().setText(String.valueOf(days[0]));
                                            activityDetailView.getTvHour().setText(String.valueOf(days[1]));
                                            activityDetailView.getTvMinute().setText(String.valueOf(days[2]));
                                            activityDetailView.getTvSecond().setText(String.valueOf(days[3]));
                                        }
                                    });
                        }
                        // Hands the ticker and an ActivityDetailEvent subscription to the hosting
                        // activity's addDisposable. On such an event, a live ticker is disposed
                        // and the detail is reloaded. Because of the null check, an event that
                        // arrives after the ticker was cleared triggers no reload.
                        view.getSupportActivity().addDisposable(disposable, RxBus.getDefault().toObservable(ActivityDetailEvent.class)
                                .subscribe(activityDetailEvent -> {
                                    if (disposable != null) {
                                        disposable.dispose();
                                        disposable = null;
                                        activityDetail(payload);
                                    }
                                }));
                    } else {
                        activityDetailView.getLlImage().setVisibility(View.GONE);
                    }

                    // The bar's right button opens a popup with two share rows. Each row dismisses
                    // the popup and loads sharePic as a bitmap, then hands it to
                    // WeChatUtil.shareImage with scene 0 for the first row and 1 for the second.
                    // It then marks the view as sharing and stores the current activity's class
                    // name in Constant.FORM_ACTIVITY_NAME.
                    activityDetailView.getIvBarRight().setOnClickListener(v -> {
                        LinesPopupWindows linesPopupWindows = new LinesPopupWindows(view.getSupportActivity());
                        LinesAdapter linesAdapter = new LinesAdapter(view.getSupportActivity(), new ArrayList<>());
                        linesAdapter.addData(view.getSupportActivity().getString(R.string.wx_scene_session),
                                p -> {
                                    linesPopupWindows.dismiss();
                                    GlideApp.with(view.getSupportActivity())
                                            .asBitmap()
                                            .load(payloadBean.getSharePic())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    WeChatUtil.getInstance(view.getSupportActivity()).shareImage(resource, 0);
                                                    activityDetailView.setSharing(true);
                                                    Constant.FORM_ACTIVITY_NAME = view.getSupportActivity().getClass().getName();
                                                }
                                            });
                                });
                        linesAdapter.addData(view.getSupportActivity().getString(R.string.wx_scene_timeline),
                                p -> {
                                    linesPopupWindows.dismiss();
                                    GlideApp.with(view.getSupportActivity())
                                            .asBitmap()
                                            .load(payloadBean.getSharePic())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    WeChatUtil.getInstance(view.getSupportActivity()).shareImage(resource, 1);
                                                    activityDetailView.setSharing(true);
                                                    Constant.FORM_ACTIVITY_NAME = view.getSupportActivity().getClass().getName();
                                                }
                                            });
                                });
                        linesPopupWindows.setAdapter(linesAdapter);
                        linesPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
                    });
                }, throwable -> {
                    // On failure only the spinner and the progress tip are ended; the screen keeps
                    // what it showed before and no message appears.
                    activityDetailView.getSwipeRefreshLayout().setRefreshing(false);
                    AppUtil.dismissTipsProgress();
                });
    }

    /**
     * Reports a share of the activity given by payload, with action type Share and business type
     * Activity. On success it reloads the detail through activityDetail. Failures are only
     * printed, and no reload follows them.
     */
    public void activityDetailShareCount(String payload) {
        ActivityDetailShareCountSend activityDetailShareCount = new ActivityDetailShareCountSend();
        activityDetailShareCount.setActionType("Share");
        activityDetailShareCount.setBusinessType("Activity");
        activityDetailShareCount.setBusinessData(payload);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getActivityService().activityShareCount(token, activityDetailShareCount))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(activityDetailShareCountReceive -> activityDetail(payload), Throwable::printStackTrace);
    }

    /**
     * Loads the activity list into an ActivityListView. The refresh spinner is finished on success
     * and failure alike.
     */
    public void activityList() {
        ActivityContract.ActivityListView activityListView = (ActivityContract.ActivityListView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getActivityService().activityList(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    activityListView.getSwipeContainer().finishRefresh();
                    // A null or empty payload shows the empty placeholder and leaves the adapter's
                    // data untouched.
                    if (model.getPayload() != null && model.getPayload().size() > 0) {
                        activityListView.getCustom().setVisibility(View.GONE);
                        activityListView.getAdapter().refreshData(model.getPayload());
                    } else {
                        AppUtil.showEmptyView(activityListView.getCustom(),
                                R.mipmap.bg_activity_empty, "更多精彩活动 敬请期待");
                    }
                }, throwable -> activityListView.getSwipeContainer().finishRefresh());
    }

    /**
     * Requests one page of the activity's goods and fills the detail adapter. The parameters
     * current and size shadow the fields. In the reply handlers, current is the page that was
     * asked for, while this.current is the shared counter, which may have moved since.
     */
    public void pageCitySpecial(String activityId, int current, int size) {
        // Returns without a request when the view is not a detail view, so a call from the list
        // screen does nothing.
        if (!(view instanceof ActivityContract.ActivityDetailView)) return;
        ActivityContract.ActivityDetailView activityDetailView = (ActivityContract.ActivityDetailView) view;
        PageCitySpecialSend pageCitySpecialSend = new PageCitySpecialSend();
        pageCitySpecialSend.setActivityId(activityId);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        pageCitySpecialSend.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().pageCitySpecial1(token, pageCitySpecialSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(cityEntrance -> {
                    // Both are finished because this one handler ends either a refresh or a
                    // load-more.
                    activityDetailView.getSwipeContainer().finishRefresh();
                    activityDetailView.getSwipeContainer().finishLoadMore();
                    // A reply without payload or records changes neither the data nor the footer.
                    if (cityEntrance.getPayload() != null
                            && cityEntrance.getPayload().getRecords() != null) {
                        // Page 1 replaces the adapter contents; any later page is appended.
                        if (current == 1) {
                            activityDetailView.getAdapter().refreshData(cityEntrance.getPayload().getRecords());
                        } else {
                            activityDetailView.getAdapter().addData(cityEntrance.getPayload().getRecords());
                        }
                        // The first argument is true when fewer records came back than were asked
                        // for. With size 10, a page of 4 gives true and a full page of 10 gives
                        // false. The callbacks either hide the custom area or fill it with the
                        // no-goods placeholder.
                        activityDetailView.getAdapter().initFooterView(size > cityEntrance.getPayload().getRecords().size(),
                                view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                                    @Override
                                    public void showAdditionalCrew() {
                                        activityDetailView.getCustom().setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void hideAdditionalCrew() {
                                        AppUtil.showEmptyView(activityDetailView.getCustom(), R.mipmap.bg_no_goods, "更多商品敬请期待~");
                                    }
                                });
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    activityDetailView.getSwipeContainer().finishRefresh();
                    activityDetailView.getSwipeContainer().finishLoadMore();
                    // Steps back only a load-more page that is still the latest request. If
                    // load-more moved the counter to 3 and that request fails, the counter returns
                    // to 2. If a refresh has reset it to 1 since then, 1 differs from 3 and the
                    // counter is left alone.
                    if (current > 1 && this.current == current) this.current--;
                });
    }

    /**
     * Fetches the shopping cart count and shows it in the detail view's badge. Other views, a null
     * badge or a null count leave the screen unchanged, and errors are only printed.
     */
    public void shopCarCount() {
        RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarCount(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(shopCarCount -> {
                    Integer integer = shopCarCount.getPayload();
                    if (integer != null) {
                        TextView tvShoppingCarNum = null;
                        if (view instanceof ActivityContract.ActivityDetailView) {
                            tvShoppingCarNum = ((ActivityContract.ActivityDetailView) view).getTvShoppingCarNum();
                        }
                        if (tvShoppingCarNum != null) {
                            // A count of 0 makes the badge invisible, which keeps its layout
                            // space. Above 99 the text is capped, so 150 shows 99+ while 42 shows
                            // 42.
                            tvShoppingCarNum.setVisibility(integer == 0 ? View.INVISIBLE : View.VISIBLE);
                            tvShoppingCarNum.setText(integer > 99 ? "99+" : String.valueOf(integer));
                        }
                    }
                }, Throwable::printStackTrace);
    }
}
