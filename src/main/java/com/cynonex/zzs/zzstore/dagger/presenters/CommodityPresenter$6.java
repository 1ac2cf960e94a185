/*
 * Click listener for a sound toggle on a JzvdStd video view. Each click flips the static
 * CommodityPresenter.is_sing flag, applies the new state to the player and swaps the toggle icon.
 * Because is_sing is static, the state is shared by every listener and presenter instance.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;

class CommodityPresenter$6 implements View.OnClickListener {
    final CommodityPresenter presenter;
    final ImageView val$iv_sing;
    final JzvdStd val$vv;

    CommodityPresenter$6(CommodityPresenter commodityPresenter, JzvdStd jzvdStd, ImageView imageView) {
        this.presenter = commodityPresenter;
        this.val$vv = jzvdStd;
        this.val$iv_sing = imageView;
    }

    @Override
    public void onClick(View view) {
        // If is_sing is true, the click turns it off with setVolume(false); otherwise it turns it
        // on with setVolume(true).
        if (CommodityPresenter.is_sing) {
            CommodityPresenter.is_sing = false;
            try {
                this.val$vv.setVolume(false);
            } catch (NullPointerException e) {
                // When setVolume throws NullPointerException, vv.a is called with the flag's new
                // value instead.
                this.val$vv.a(CommodityPresenter.is_sing);
            }
            // Sound off shows icon_sing_open; the sound-on branch below shows icon_sing_close.
            GlideApp.with(AppApplication.getContext()).load(Integer.valueOf(R.mipmap.icon_sing_open)).into(this.val$iv_sing);
            // Returning here stops the second branch from flipping the flag straight back to true.
            return;
        }
        CommodityPresenter.is_sing = true;
        try {
            this.val$vv.setVolume(true);
        } catch (NullPointerException e2) {
            // Same fallback as above, now called with the flag set to true.
            this.val$vv.a(CommodityPresenter.is_sing);
        }
        GlideApp.with(AppApplication.getContext()).load(Integer.valueOf(R.mipmap.icon_sing_close)).into(this.val$iv_sing);
    }
}
