/*
 * Connects the experience screen's layout views to ExperienceActivity's fields and disconnects
 * them again. bind looks up each view id in the given source, checks its type through the finder
 * and stores it on the target. unbind sets those same nine fields back to null. bind must run
 * before any code in the activity touches these fields, and after unbind they are null again.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class ExperienceActivity$$ViewBinder<T extends ExperienceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView throws with the quoted
    // field description when the id is absent, so a layout lacking any of these ids stops binding
    // at that point and the later fields stay unset.
    View view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field \'custom\'");
    finder.castView(view, R.id.custom, "field \'custom\'");
    target.custom = (CustomEmptyView)view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
    finder.castView(view, R.id.toolbar, "field \'toolbar\'");
    target.toolbar = (MyToolbar)view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
    finder.castView(view, R.id.llBar, "field \'llBar\'");
    target.llBar = (AppBarLayout)view;
    view = (View) finder.findRequiredView(source, R.id.llSample, "field \'llSample\'");
    finder.castView(view, R.id.llSample, "field \'llSample\'");
    target.llSample = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.tvBookNum, "field \'tvBookNum\'");
    finder.castView(view, R.id.tvBookNum, "field \'tvBookNum\'");
    target.tvBookNum = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.llBook, "field \'llBook\'");
    finder.castView(view, R.id.llBook, "field \'llBook\'");
    target.llBook = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.llAdvantage, "field \'llAdvantage\'");
    finder.castView(view, R.id.llAdvantage, "field \'llAdvantage\'");
    target.llAdvantage = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
    finder.castView(view, R.id.recycler, "field \'recycler\'");
    target.recycler = (RecyclerView)view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field \'swipeContainer\'");
    finder.castView(view, R.id.swipeContainer, "field \'swipeContainer\'");
    target.swipeContainer = (SmartRefreshLayout)view;
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, in the same order, so the activity stops referencing the
    // layout's views.
    target.custom = null;
    target.toolbar = null;
    target.llBar = null;
    target.llSample = null;
    target.tvBookNum = null;
    target.llBook = null;
    target.llAdvantage = null;
    target.recycler = null;
    target.swipeContainer = null;
  }
}
