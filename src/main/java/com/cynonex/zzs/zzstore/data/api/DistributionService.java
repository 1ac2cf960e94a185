/*
 * Declares the distribution requests as a Retrofit interface returning RxJava Observables: paging
 * distributed and not-yet-distributed products, cancelling or creating a distribution, clearing
 * invalid entries, reading the store's distribution rate and fetching a mini-program product
 * detail. Each call sends the token in the authorization header, and calls with a body post JSON.
 * Nothing is shared between calls, and each request is sent on subscription.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.model.DistributionCancel;
import com.cynonex.zzs.zzstore.data.model.DistributionClear;
import com.cynonex.zzs.zzstore.data.model.DistributionDialog;
import com.cynonex.zzs.zzstore.data.model.DistributionRate;
import com.cynonex.zzs.zzstore.data.model.LoseDistributionPage;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.SelectDistributionPage;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;
import com.cynonex.zzs.zzstore.data.send.DistributionCancelSent;
import com.cynonex.zzs.zzstore.data.send.DistributionDialogSent;
import com.cynonex.zzs.zzstore.data.send.DistributionSent;
import com.cynonex.zzs.zzstore.data.send.OnlineDistributionSent;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * LoseDistributionPage and selectDistributionPage post the same DistributionSent body to the same
 * SELECT_DISTRIBUTION_PAGE path and differ only in the model the reply is parsed into, so a change
 * to that endpoint affects both. The two selectNotDistributionPage overloads go to different
 * paths. The one taking DistributionDialogSent posts to CREATE_OR_UPDATE and yields
 * DistributionDialog, while the one taking OnlineDistributionSent posts to
 * SELECT_NOT_DISTRIBUTION_PAGE, and Java picks between them by the body argument's type.
 * miniProductDetail repeats the CommodityService declaration for MINI_PRODUCT_DETAIL, with
 * substanceId filling the path placeholder.
 */
public interface DistributionService {

    /**
     * 分页查询已分销商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_DISTRIBUTION_PAGE)
    Observable<LoseDistributionPage> LoseDistributionPage(@Header("authorization") String token,
                                                          @Body DistributionSent distributionSent);

    /**
     * 删除所有失效分销商品
     */
    @DELETE(Urls.DELETE_ALL_INVALID)
    Observable<DistributionClear> deleteAllInvalid(@Header("authorization") String token);

    /**
     * 取消分销
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.DISTRIBUTION_CANCEL)
    Observable<DistributionCancel> distributionCancel(@Header("authorization") String token,
                                                      @Body DistributionCancelSent distributionCancelSent);

    /**
     * 小程序商品详情
     */
    @GET(Urls.MINI_PRODUCT_DETAIL)
    Observable<MiniProductDetail> miniProductDetail(@Header("authorization") String token,
                                                    @Path("substanceId") String substanceId);

    /**
     * 分页查询已分销商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_DISTRIBUTION_PAGE)
    Observable<SelectDistributionPage> selectDistributionPage(@Header("authorization") String token,
                                                              @Body DistributionSent distributionSent);

    /**
     * 创建或更新商品分销
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_OR_UPDATE)
    Observable<DistributionDialog> selectNotDistributionPage(@Header("authorization") String token,
                                                             @Body DistributionDialogSent distributionDialogSent);

    /**
     * 分页查询未分销商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_NOT_DISTRIBUTION_PAGE)
    Observable<SelectNotDistributionPage> selectNotDistributionPage(@Header("authorization") String token,
                                                                    @Body OnlineDistributionSent onlineDistributionSent);

    /**
     * 店铺分销比例配置
     */
    @GET(Urls.STRORE_DISTIBUTION_RATE)
    Observable<DistributionRate> stroreDistributionRate(@Header("authorization") String token);

}
