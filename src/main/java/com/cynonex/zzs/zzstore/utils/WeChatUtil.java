/*
 * Wraps one registered IWXAPI to send image, web page and mini-program shares, mini-program
 * launches and payment requests to WeChat. getInstance builds the single instance on first use and
 * registers the app id. Every public method then fills a request object and hands it to
 * api.sendReq. Image and web page shares go through send, which maps the scene flag, while
 * mini-program shares always go to a chat session. Payment fields, including the signature, are
 * passed through exactly as the caller gives them.
 */
package com.cynonex.zzs.zzstore.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.cynonex.zzs.zzstore.app.Config;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享, 小程序, 支付(结果由 WXPayEntryActivity 回调)
 */
public class WeChatUtil {

    /** 分享到朋友圈; 其他值为会话 */
    public static final int WXSCENETIMELINE = 1;
    /**
     * Size argument passed to BitmapUtil.bmpToByteArray for the thumbnails of image and web page
     * shares.
     */
    private static final int THUMB_SIZE = 32768;
    /**
     * Larger size argument used for mini-program card thumbnails.
     */
    private static final int MINI_THUMB_SIZE = 131072;

    /**
     * Created lazily under the class lock, and kept for the life of the process.
     */
    private static WeChatUtil instance;
    private final IWXAPI api;

    private WeChatUtil(Context context) {
        // The application context is used so that an activity passed to getInstance is not held by
        // the singleton.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Config.WECHAT_ID, true);
        api.registerApp(Config.WECHAT_ID);
    }

    /**
     * Only the first caller's context is used; contexts passed by later callers are ignored.
     */
    public static synchronized WeChatUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatUtil(context);
        }
        return instance;
    }

    /**
     * Appends the millisecond clock to the type, so a type of "img" gives "img" followed by
     * digits; two calls with the same type in the same millisecond get the same string.
     */
    private String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }

    private void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // Only the value 1 selects the timeline; any other int, including 0, sends to a chat.
        req.scene = scene == WXSCENETIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享图片
     */
    public void shareImage(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide and keeps the aspect ratio, so a 600x400 bitmap gives
        // 150x100. The inner max(1, ...) prevents a division by zero for zero width, and the outer
        // one keeps the height at least 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        msg.thumbData = BitmapUtil.bmpToByteArray(thumb, THUMB_SIZE);
        send(msg, "img", scene);
    }

    /**
     * 分享网页
     */
    public void shareWebPage(String url, String title, String desc, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // Without a thumbnail, thumbData is left unset.
        if (thumb != null) {
            msg.thumbData = BitmapUtil.bmpToByteArray(thumb, THUMB_SIZE);
        }
        send(msg, "webpage", scene);
    }

    /**
     * 分享商家小程序的商品页
     */
    public void shareRoutine(Bitmap thumb, String webpageUrl, String title, Object productId, Object makerId) {
        // The product id and makerId are joined into the page path by string concatenation, so a
        // null argument appears as "null".
        shareMiniProgram(thumb, webpageUrl, title, Config.MINI_PRO_STORE,
                Config.MINI_PRO_STORE_COMMODITY + "?id=" + productId + "&makerId=" + makerId, WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
    }

    /**
     * 分享顾客小程序(分销)
     */
    public void shareRoutineDistribution(Bitmap thumb, String webpageUrl, String title, Object productId, Object makerId) {
        shareMiniProgram(thumb, webpageUrl, title, Config.MINI_PRO_CUSTOMER,
                Config.MINI_PRO_CUSTOMER_INDEX + "?productId=" + productId + "&makerId=" + makerId, WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
    }

    /**
     * 分享领取优惠券的小程序
     */
    public void shareRoutineCoupon(Bitmap thumb, String webpageUrl, String title, Object couponId, Object makerId, int miniprogramType) {
        // Unlike the other two mini-program shares, the caller chooses the mini-program type.
        shareMiniProgram(thumb, webpageUrl, title, Config.WECHAT_ROUTINE_COUPON_ID,
                Config.MINI_PRO_STORE_COUPON + "?couponId=" + couponId + "&makerId=" + makerId, miniprogramType);
    }

    /**
     * Builds its own request instead of calling send, because the scene is fixed to a chat session
     * and there is no scene argument.
     */
    private void shareMiniProgram(Bitmap thumb, String webpageUrl, String title, String userName, String path, int miniprogramType) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.userName = userName;
        miniProgram.path = path;
        miniProgram.miniprogramType = miniprogramType;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        if (thumb != null) {
            msg.thumbData = BitmapUtil.bmpToByteArray(thumb, MINI_THUMB_SIZE);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 打开顾客小程序的商家首页
     */
    public void openRoutine(Object makerId) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Config.MINI_PRO_CUSTOMER;
        // Opens the customer mini-program's index page for one maker; no result is awaited here.
        req.path = Config.MINI_PRO_CUSTOMER_INDEX + "?makerId=" + makerId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 微信支付
     */
    public void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = sign;
        api.sendReq(request);
    }
}
