/*
 * Activity that receives WeChat SDK callbacks through IWXAPI.handleIntent and reports share
 * results. onResp turns the response code into an RxBus WxShareEvent tagged with
 * Constant.FORM_ACTIVITY_NAME, clears that name, shows a toast and finishes.
 */
package com.cynonex.zzs.zzstore.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WxShareEvent;

/**
 *  仅仅作为分享完成
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**  APP_ID 替换为你的应用从官方网站申请到的合法appId*/
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Hands the launching intent to the SDK, which calls onReq or onResp on this handler.
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one, then hands it to
        // the SDK.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result ;
        switch (baseResp.errCode) {
            // Codes 0, -2 and -4 each post an event and reset the source name; any other code only
            // shows a generic toast and leaves the name as it is.
            case 0:
                RxBus.getDefault().post(new WxShareEvent(0, Constant.FORM_ACTIVITY_NAME));
                // Cleared right after posting so the next share result does not carry this name.
                Constant.FORM_ACTIVITY_NAME="";
                result = "分享成功" ;
                break;
            case -2:
                RxBus.getDefault().post(new WxShareEvent(-2,Constant.FORM_ACTIVITY_NAME));
                Constant.FORM_ACTIVITY_NAME="";
                result = "分享取消" ;
                break;
            case -4:
                RxBus.getDefault().post(new WxShareEvent(-4,Constant.FORM_ACTIVITY_NAME));
                Constant.FORM_ACTIVITY_NAME="";
                result = "分享被拒绝" ;
                break;
            default:
                result = "分享返回" ;
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        // Closes this activity after every response, whatever the code.
        finish();
    }
}
