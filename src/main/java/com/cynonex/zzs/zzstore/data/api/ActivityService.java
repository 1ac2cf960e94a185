/*
 * Retrofit declarations for the activity endpoints: the activity list, one activity's detail by
 * id, and a user-action save that records a share. Each call sends the caller's token as the
 * authorization header and returns an RxJava Observable, so the request starts only when something
 * subscribes.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.data.model.ActivityDetail;
import com.cynonex.zzs.zzstore.data.model.ActivityDetailShareCount;
import com.cynonex.zzs.zzstore.data.model.ActivityList;
import com.cynonex.zzs.zzstore.data.send.ActivityDetailShareCountSend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ActivityService {

    @GET("monolithic/api/v1/activity/list")
    Observable<ActivityList> activityList(@Header("authorization") String token);

    @GET("monolithic/api/v1/activity/info/{id}")
    Observable<ActivityDetail> activityDetail(@Header("authorization") String token,
                                     @Path("id") String activityId);

    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("monolithic/api/v1/user_action/save")
    Observable<ActivityDetailShareCount> activityShareCount(@Header("authorization") String token,
                                                   @Body ActivityDetailShareCountSend activityDetailShareCountSend);

}
