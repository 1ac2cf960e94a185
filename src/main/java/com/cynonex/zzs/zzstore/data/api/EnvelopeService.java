/*
 * Retrofit declarations for red envelopes: reading the configuration, creating an envelope,
 * prepaying it, listing envelopes, reading one by id, listing who claimed it, counting views and
 * claims, and ending it. Create, list, claim list and count send JSON bodies built from the
 * matching Send classes. Prepay, detail and end carry only an id in the URL path. Each call
 * returns an RxJava Observable that sends nothing until it is subscribed.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.data.model.CreateEnvelope;
import com.cynonex.zzs.zzstore.data.model.EnvelopeConfig;
import com.cynonex.zzs.zzstore.data.model.EnvelopeDetail;
import com.cynonex.zzs.zzstore.data.model.EnvelopeDetailList;
import com.cynonex.zzs.zzstore.data.model.EnvelopeEnd;
import com.cynonex.zzs.zzstore.data.model.EnvelopeList;
import com.cynonex.zzs.zzstore.data.model.EnvelopePrePay;
import com.cynonex.zzs.zzstore.data.model.EnvelopeSelectCount;
import com.cynonex.zzs.zzstore.data.send.CreateEnvelopeSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeDetailListSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeListSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeSelectCountSend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EnvelopeService {

    /**
     * 获取红包配置
     */
    @GET("monolithic/api/v1/redpackage/getredpackage_config")
    Observable<EnvelopeConfig> envelopeConfig(@Header("authorization") String token);


    /**
     * 创建红包
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("monolithic/api/v1/redpackage/create")
    Observable<CreateEnvelope> createEnvelope(@Header("authorization") String token,
                                     @Body CreateEnvelopeSend createEnvelopeSend);


    /**
     * 预支付
     */
    @POST("monolithic/api/v1/redpackage/prepay/{repackageid}")
    Observable<EnvelopePrePay> envelopePrePay(@Header("authorization") String token,
                                     @Path("repackageid") String repackageid);

    /**
     * 红包列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("monolithic/api/v1/redpackage/redpackage_list")
    Observable<EnvelopeList> envelopeList(@Header("authorization") String token,
                                 @Body EnvelopeListSend envelopeListSend);

    /**
     * 红包详情
     */
    @GET("monolithic/api/v1/redpackage/selectbyid/{id}")
    Observable<EnvelopeDetail> envelopeDetail(@Header("authorization") String token,
                                     @Path("id") String id);

    /**
     * 红包领取列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("monolithic/api/v1/redpackage/redpackagedetail_list")
    Observable<EnvelopeDetailList> envelopeDetailList(@Header("authorization") String token,
                                             @Body EnvelopeDetailListSend envelopeDetailListSend);

    /**
     * 红包被浏览的次数 和 被领取的次数
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("monolithic/api/v1/storevisitlog/select_count")
    Observable<EnvelopeSelectCount> envelopeSelectCount(@Header("authorization") String token,
                                               @Body EnvelopeSelectCountSend envelopeSelectCountSend);

    /**
     * 红包结束
     */
    @GET("monolithic/api/v1/redpackage/end/{id}")
    Observable<EnvelopeEnd> envelopeEnd(@Header("authorization") String token,
                               @Path("id") String repackageid);

}
