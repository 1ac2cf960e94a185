/*
 * Attaches the views of the envelope list screen to the fields of an EnvelopeListActivity and
 * clears them again. bind resolves each field by resource id under the source and checks its type
 * before assigning it. unbind sets all eleven fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class EnvelopeListActivity$$ViewBinder<T extends EnvelopeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each view, findRequiredView fails with an error naming the field if the id is not found,
   * and castView fails with a readable message if the view has the wrong type. The plain cast that
   * follows is therefore reached only for a view of the right type. Any failure stops binding and
   * leaves the remaining fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
    finder.castView(view, R.id.fab, "field 'fab'");
    target.fab = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvViewingCount, "field 'tvViewingCount'");
    finder.castView(view, R.id.tvViewingCount, "field 'tvViewingCount'");
    target.tvViewingCount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    // Both create buttons are bound separately; the activity later merges their clicks into one
    // stream.
    view = (View) finder.findRequiredView(source, R.id.btnCreate1, "field 'btnCreate1'");
    finder.castView(view, R.id.btnCreate1, "field 'btnCreate1'");
    target.btnCreate1 = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.btnCreate2, "field 'btnCreate2'");
    finder.castView(view, R.id.btnCreate2, "field 'btnCreate2'");
    target.btnCreate2 = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.llEnvelope, "field 'llEnvelope'");
    finder.castView(view, R.id.llEnvelope, "field 'llEnvelope'");
    target.llEnvelope = (LinearLayout) view;
    // ivDescription is later resized by the activity to the screen width.
    view = (View) finder.findRequiredView(source, R.id.ivDescription, "field 'ivDescription'");
    finder.castView(view, R.id.ivDescription, "field 'ivDescription'");
    target.ivDescription = (ImageView) view;
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity no longer references its views
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.fab = null;
    target.toolbar = null;
    target.llBar = null;
    target.tvViewingCount = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.btnCreate1 = null;
    target.btnCreate2 = null;
    target.scrollView = null;
    target.llEnvelope = null;
    target.ivDescription = null;
  }
}
