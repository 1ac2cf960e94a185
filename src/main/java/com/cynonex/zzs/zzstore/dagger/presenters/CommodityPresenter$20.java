/*
 * Glide bitmap target that shares to WeChat once a bitmap loads. It uses the name, product id and
 * maker id from the captured ShareRoutineImageInfo. The captured from string picks between
 * WeChatUtil's distribution routine share and its plain routine share.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.graphics.Bitmap;

import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CommodityPresenter$20 extends SimpleTarget<Bitmap> {
    final CommodityPresenter presenter;
    final String val$from;
    final ShareRoutineImageInfo val$info;

    CommodityPresenter$20(CommodityPresenter commodityPresenter, String str, ShareRoutineImageInfo shareRoutineImageInfo) {
        this.presenter = commodityPresenter;
        this.val$from = str;
        this.val$info = shareRoutineImageInfo;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        WeChatUtil wechatUtil = WeChatUtil.getInstance(this.presenter.view.getSupportActivity());
        // Any non-null from, including an empty string, selects shareRoutineDistribution; only
        // null selects shareRoutine.
        if (this.val$from != null) {
            // Both branches pass the same arguments, with an empty string second; only the
            // WeChatUtil method differs.
            wechatUtil.shareRoutineDistribution(resource, "", this.val$info.getName(), this.val$info.getProductId(), this.val$info.getMakerId());
        } else {
            wechatUtil.shareRoutine(resource, "", this.val$info.getName(), this.val$info.getProductId(), this.val$info.getMakerId());
        }
    }
}
