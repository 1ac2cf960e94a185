/*
 * Attaches the views of the envelope detail screen to the fields of an EnvelopeDetailActivity and
 * detaches them again. bind looks up each view by its resource id under the given source, checks
 * its type and stores it in the matching field. unbind clears the same twelve fields, so the
 * activity stops holding its views.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class EnvelopeDetailActivity$$ViewBinder<T extends EnvelopeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same three steps. findRequiredView fails with an error naming the
   * field when the id is not found, and castView fails with a readable message when the view has
   * the wrong type. Only then is the plain cast stored in the target. castView's own result is
   * discarded, because the plain cast after it can no longer fail.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    finder.castView(view, R.id.llTips, "field 'llTips'");
    target.llTips = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    finder.castView(view, R.id.tvValue, "field 'tvValue'");
    target.tvValue = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    finder.castView(view, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvUser, "field 'tvUser'");
    finder.castView(view, R.id.tvUser, "field 'tvUser'");
    target.tvUser = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.ivNone, "field 'ivNone'");
    finder.castView(view, R.id.ivNone, "field 'ivNone'");
    target.ivNone = (ImageView) view;
    // Any required view missing from the layout stops bind where it is looked up, so the fields
    // assigned after it stay unset.
    view = (View) finder.findRequiredView(source, R.id.flEnvelope, "field 'flEnvelope'");
    finder.castView(view, R.id.flEnvelope, "field 'flEnvelope'");
    target.flEnvelope = (FrameLayout) view;
  }

  /**
   * Sets every field that bind filled back to null, in the same order, so the activity no longer
   * keeps its view tree reachable through them.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.llTips = null;
    target.tvValue = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvUser = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.llParent = null;
    target.ivNone = null;
    target.flEnvelope = null;
  }
}
