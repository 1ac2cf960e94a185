/*
 * Declares the cloud printer HTTP calls for Retrofit. The calls add, delete, list, query and
 * update printers, print one or all documents, run a test print, and make a GET that takes a
 * machine code and key as query parameters. Every method sends the caller's token in the
 * authorization header and returns an RxJava 2 Observable that emits the parsed response body. The
 * POST and PUT calls serialize a request object as the JSON body and declare JSON Content-Type and
 * Accept headers. The DELETE and GET calls send no body. URL paths come from constants in Urls.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.MiniProgramCode;
import com.cynonex.zzs.zzstore.data.model.PrintDetail;
import com.cynonex.zzs.zzstore.data.model.PrintList;
import com.cynonex.zzs.zzstore.data.model.PrintUpdate;
import com.cynonex.zzs.zzstore.data.send.CreatePrintSend;
import com.cynonex.zzs.zzstore.data.send.PrintAllSend;
import com.cynonex.zzs.zzstore.data.send.PrintListSend;
import com.cynonex.zzs.zzstore.data.send.PrintSend;
import com.cynonex.zzs.zzstore.data.send.PrintTestSend;
import com.cynonex.zzs.zzstore.data.send.UpdatePrintSend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PrintService {

    /**
     * 添加云打印机
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_PRINT)
    Observable<BaseModel> createPrint(@Header("authorization") String token,
                                      @Body CreatePrintSend createPrintSend);

    /**
     * 删除打印机
     */
    @DELETE(Urls.DELETE_PRINT)
    Observable<BaseModel> deletePrint(@Header("authorization") String token,
                                      @Path("id") String id);

    /**
     * 打印单据
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRINT)
    Observable<BaseModel> print(@Header("authorization") String token,
                                @Body PrintSend printSend);

    /**
     * 打印所有单据
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRINT_ALL)
    Observable<BaseModel> printAll(@Header("authorization") String token,
                                   @Body PrintAllSend printAllSend);

    /**
     * 云打印机列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRINT_LIST)
    Observable<PrintList> printList(@Header("authorization") String token,
                                    @Body PrintListSend printListSend);

    /**
     * 查询打印机
     */
    @GET(Urls.SELECT_PRINT)
    Observable<PrintDetail> selectPrint(@Header("authorization") String token,
                                        @Path("id") String id);

    /**
     * 获取云打印token
     */
    @GET(Urls.SPEEDAU)
    Observable<MiniProgramCode> speedAu(@Header("authorization") String token,
                                        @Query("machineCode") String machineCode,
                                        @Query("machineKey") String machineKey);

    /**
     * 测试打印
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.TEST_PRINT)
    Observable<BaseModel> testPrint(@Header("authorization") String token,
                                    @Body PrintTestSend printTestSend);

    /**
     * 打印机修改接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.UPADTE_PRINT)
    Observable<PrintUpdate> updatePrint(@Header("authorization") String token,
                                        @Path("id") String id,
                                        @Body UpdatePrintSend updatePrintSend);

}
