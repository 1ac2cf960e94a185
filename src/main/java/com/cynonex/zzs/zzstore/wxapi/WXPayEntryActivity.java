/*
 * Receives WeChat payment results: each incoming intent goes to handleIntent, which calls back
 * onResp; the result shows as a toast and the activity closes.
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
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WxPayEvent;

/**
 *  微信支付结果: the SDK hands pay results here; only a paid result posts WxPayEvent
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent on the latest intent when the activity is reused.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result ;
        // errCode 0 posts WxPayEvent before the success toast, -2 shows the cancel text, and every
        // other code shows the failure text.
        switch (baseResp.errCode) {
            case 0:
                RxBus.getDefault().post(new WxPayEvent());
                result = "支付成功" ;
                break;
            case -2:
                result = "支付取消" ;
                break;
            default:
                result = "支付失败" ;
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        // Finishes for every result, so this screen never stays open after a payment reply.
        finish();
    }
}
