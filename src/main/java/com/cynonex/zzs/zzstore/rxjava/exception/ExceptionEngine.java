/*
 * Converts any Throwable from a network call into an ApiException that holds a numeric code and a
 * message to display. Retrofit HttpExceptions get the most work: the error body is read and parsed
 * as a BaseModel. Its message field is parsed again as an ErrorMessage, and some status values and
 * codes also open UI through AppUtil or a SelfDialog. Other types map to fixed codes.
 * ServerException keeps the server's own status, parse errors become 1001, connect or timeout
 * failures become 1002, and anything else becomes 1000. The result is returned to
 * HttpResponseFunc, which re-emits it as an Rx error.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import android.net.ParseException;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * 状态码
     */
    public static final int BAD_GATEWAY = 502;        // 请检查代理服务器
    public static final int FORBIDDEN = 403; //请求拒绝
    public static final int GATEWAY_TIMEOUT = 504;        //网关超时
    public static final int INTERNAL_SERVER_ERROR = 500; //服务器内部错误
    public static final int NOT_FOUND = 404; //页面找不到
    public static final int REQUEST_TIMEOUT = 408;    //请求超时
    public static final int SERVICE_UNAVAILABLE = 503;    //服务器不可用
    public static final int UNAUTHORIZED = 401; //没有认证



    /**
     * 获取错误信息
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // Code 1003 is kept for an HttpException whose body yields no ErrorMessage. Every other
        // branch sets its own code.
        int code = 1003;
        if (e instanceof HttpException) {
            // Takes the bytes already buffered for the error body and reads them as a stream, so
            // the body is never requested through the body's own read methods.
            InputStream is=((HttpException) e).response().errorBody().source().buffer().inputStream();
            StringBuffer sb = new StringBuffer();
            BaseModel.ErrorMessage errorMessage = null;
            Gson gson = new Gson();
            try {
                byte[] buffer = new byte[4096];
                int len = 0;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Reads the whole body in 4096-byte chunks until end of stream, then decodes it as UTF-8 text.
                while((len=is.read(buffer))!=-1){
                    bos.write(buffer,0,len);
                }
                sb.append(bos.toString("UTF-8"));
                // The body is expected to be a BaseModel JSON object. If its syntax is wrong, the
                // JsonSyntaxException handler below catches it.
                BaseModel baseModel = gson.fromJson(sb.toString(), BaseModel.class);
                // A body status of 401 triggers the expired view, but processing goes on, so a
                // parsed ErrorMessage can still set the code.
                if (baseModel.getStatus() == 401) {
                    AppUtil.showExpiredView();
                }
                if (!StringUtil.isEmpty(baseModel.getMessage())) {
                    // The message field holds a second JSON document, which is parsed into an
                    // ErrorMessage. When the message is empty, errorMessage stays null.
                    errorMessage = gson.fromJson(baseModel.getMessage(), BaseModel.ErrorMessage.class);
                }
                // Only the codes 1000002 and 1001017 cause UI side effects here. Any other code is
                // just carried into the returned ApiException.
                switch (errorMessage.getCode()){
                    case 1000002:
                        AppUtil.showExpiredView();
                        break;
                    case 1001017:
                        // The dialog's confirm button dismisses it and, if the current activity
                        // tracked by the app manager is a BaseActivity, passes that activity to
                        // CommodityPresenter.wxNum with true. The cancel button only dismisses it.
                        SelfDialog selfDialog = new SelfDialog(AppApplication.getContext());
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        selfDialog.setYesOnclickListener("复制微信号",()->
                        {
                            selfDialog.dismiss();
                            if (AppApplication.getInstance().getAppManager().currentActivity() instanceof BaseActivity) {
                                CommodityPresenter.wxNum((BaseActivity) AppApplication.getInstance().getAppManager().currentActivity(), true);
                            }
                        });
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                        selfDialog.show();
                        break;
                }
            } catch (JsonSyntaxException errorException) {
                //解析异常直接输出消息
                Log.e("ExceptionEngine", "返回的提示JSON规格不符");
            }catch (Exception errorException){
                Log.e("ExceptionEngine", "错误处理出问题了");
                errorException.printStackTrace();
            }
            // Built after the try block, so an ApiException is returned even when reading or
            // parsing the body failed.
            ex = new ApiException(e, code);
            // For example, an ErrorMessage with code 1001017 replaces 1003 with 1001017. When
            // errorMessage is null, the code stays 1003 and the message stays empty.
            if (null != errorMessage) {
                ex.code = errorMessage.getCode();
                // A plain string message is shown as it is; any other message (e.g. a list) is
                // re-serialised as JSON.
                ex.message = errorMessage.getMessage() instanceof String ? (String) errorMessage.getMessage() : gson.toJson(errorMessage.getMessage());
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // All three JSON and parse failure types share code 1001.
            ex = new ApiException(e, 1001);
            ex.message = "解析错误";            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, 1002);
            ex.message = "连接失败";  //均视为网络错误
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            // Same code as a connect failure, 1002; only the message is different.
            ex = new ApiException(e, 1002);
            ex.message = "连接超时，请重试"; //均视为网络错误
            return ex;
        } else {
            // Fallback for every other Throwable, including ones thrown while the other branches
            // run.
            ex = new ApiException(e, 1000);
            ex.message = "未知错误";          //未知错误
            return ex;
        }
    }
}
