/*
 * Glide bitmap target that shares a web page to WeChat, using the loaded bitmap as its picture.
 * The link comes from the captured ShareAppInfo and depends on the app environment value. The text
 * arguments depend on the captured share type.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.graphics.Bitmap;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.info.ShareAppInfo;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CommodityPresenter$5 extends SimpleTarget<Bitmap> {
    final CommodityPresenter presenter;
    final ShareAppInfo val$shareAppInfo;
    final WeChatUtil val$wxUtil;
    final int val$wxType;
    final String val$desc;
    final String val$title;

    CommodityPresenter$5(CommodityPresenter commodityPresenter, WeChatUtil weChatUtil, ShareAppInfo shareAppInfo, int i, String desc, String title) {
        this.presenter = commodityPresenter;
        this.val$wxUtil = weChatUtil;
        this.val$shareAppInfo = shareAppInfo;
        this.val$wxType = i;
        this.val$desc = desc;
        this.val$title = title;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // An environment value of 1 selects getRelease_link(); every other value uses getLink().
        if (AppApplication.getAppComponent().getEnvironmentInt() == 1) {
            // When wxType is 1, desc is passed as both the second and third arguments; any other
            // type passes title second. For example, type 0 sends (link, title, desc, bitmap, 0)
            // and type 1 sends (link, desc, desc, bitmap, 1).
            this.val$wxUtil.shareWebPage(this.val$shareAppInfo.getRelease_link(), this.val$wxType == 1 ? this.val$desc : this.val$title, this.val$desc, resource, this.val$wxType);
        } else {
            this.val$wxUtil.shareWebPage(this.val$shareAppInfo.getLink(), this.val$wxType == 1 ? this.val$desc : this.val$title, this.val$desc, resource, this.val$wxType);
        }
    }
}
