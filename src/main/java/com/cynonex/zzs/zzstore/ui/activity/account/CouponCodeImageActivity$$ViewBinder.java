/*
 * Binds each view of the coupon card layout to the matching field of the activity, and clears
 * those fields again. bind looks up every view by resource id through the Finder, requiring it to
 * exist, then casts it and stores it on the target. unbind nulls the same nine fields so the
 * activity stops holding the views. The two methods must stay in step: a field bound here needs a
 * matching null in unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import org.raphets.roundimageview.RoundImageView;

public class CouponCodeImageActivity$$ViewBinder<T extends CouponCodeImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    finder.castView(view, R.id.tvTag, "field 'tvTag'");
    target.tvTag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOffer, "field 'tvOffer'");
    finder.castView(view, R.id.tvOffer, "field 'tvOffer'");
    target.tvOffer = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
    finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
    finder.castView(view, R.id.ivCode, "field 'ivCode'");
    target.ivCode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvOffer = null;
    target.tvDesc = null;
    target.ivCode = null;
    target.scrollView = null;
  }
}
