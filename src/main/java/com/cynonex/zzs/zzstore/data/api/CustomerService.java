/*
 * Declares one Retrofit call that posts a JSON customer-list query with the authorization token
 * and emits the parsed CustomerList.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.model.CustomerList;
import com.cynonex.zzs.zzstore.data.send.CustomerListSend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The request goes out only when the returned Observable is subscribed, and a non-success HTTP
 * status arrives through onError.
 */
public interface CustomerService {

    /**
     * 客户信息列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CUSTOMER_INFO_LIST)
    Observable<CustomerList> customerList(@Header("authorization") String token,
                                          @Body CustomerListSend customerListSend);

}
