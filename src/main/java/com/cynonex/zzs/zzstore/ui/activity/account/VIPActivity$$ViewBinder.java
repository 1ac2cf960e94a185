/*
 * Looks up each view the VIP screen uses from a source object through ButterKnife's Finder and
 * stores it in the matching field of the target activity, and clears those same eleven fields
 * again on unbind. The field list in bind and the list in unbind must stay in step, and every id
 * looked up must exist in the layout the activity inflates.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CircularImageView;

public class VIPActivity$$ViewBinder<T extends VIPActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once the layout is in place; each view is found by id, type-checked and then assigned,
     * and the quoted field description is what the Finder reports when a view is missing or has
     * the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each assignment must directly follow its own
        // lookup and check.
        View view;
        // findRequiredView fails instead of returning null, so the activity never receives a null
        // field for a bound id.
        view = finder.findRequiredView(source, R.id.flTitle, "field 'flTitle'");
        finder.castView(view, R.id.flTitle, "field 'flTitle'");
        // The field is set directly, which is why the activity declares these fields without
        // private access.
        target.flTitle = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (CircularImageView) view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvVipDate, "field 'tvVipDate'");
        finder.castView(view, R.id.tvVipDate, "field 'tvVipDate'");
        target.tvVipDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvSubmit = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvDescTips, "field 'tvDescTips'");
        finder.castView(view, R.id.tvDescTips, "field 'tvDescTips'");
        target.tvDescTips = (TextView) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        finder.castView(view, R.id.ivBack, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.ivCooperation, "field 'ivCooperation'");
        finder.castView(view, R.id.ivCooperation, "field 'ivCooperation'");
        target.ivCooperation = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvDiscountRate, "field 'tvDiscountRate'");
        finder.castView(view, R.id.tvDiscountRate, "field 'tvDiscountRate'");
        target.tvDiscountRate = (TextView) view;
    }

    /**
     * Nulls every field bound above so the activity stops holding on to its views once they are
     * released; after this the fields must not be touched until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.flTitle = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvVipDate = null;
        target.tvPrice = null;
        target.tvSubmit = null;
        target.tvDescTips = null;
        target.recycler = null;
        target.ivBack = null;
        target.ivCooperation = null;
        target.tvDiscountRate = null;
    }
}
