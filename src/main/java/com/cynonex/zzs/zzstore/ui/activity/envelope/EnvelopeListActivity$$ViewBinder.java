package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import b.l;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Fills each view field of EnvelopeListActivity from the layout by id. Every field and id here
 * must match the annotated fields in that class.
 */
public class EnvelopeListActivity$$ViewBinder<T extends EnvelopeListActivity> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    // Each lookup takes the R.id and a "field '…'" label, and finder.a gets the same pair. The
    // cast throws ClassCastException if the view under that id is of another class.
    View view;
    view = (View) finder.b(source, R.id.fab, "field 'fab'");
    finder.a(view, R.id.fab, "field 'fab'");
    target.fab = (ImageView) view;
    view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
    finder.a(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
    finder.a(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.b(source, R.id.tvViewingCount, "field 'tvViewingCount'");
    finder.a(view, R.id.tvViewingCount, "field 'tvViewingCount'");
    target.tvViewingCount = (TextView) view;
    view = (View) finder.b(source, R.id.recycler, "field 'recycler'");
    finder.a(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.b(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.a(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = (View) finder.b(source, R.id.btnCreate1, "field 'btnCreate1'");
    finder.a(view, R.id.btnCreate1, "field 'btnCreate1'");
    target.btnCreate1 = (Button) view;
    view = (View) finder.b(source, R.id.btnCreate2, "field 'btnCreate2'");
    finder.a(view, R.id.btnCreate2, "field 'btnCreate2'");
    target.btnCreate2 = (Button) view;
    view = (View) finder.b(source, R.id.scrollView, "field 'scrollView'");
    finder.a(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = (View) finder.b(source, R.id.llEnvelope, "field 'llEnvelope'");
    finder.a(view, R.id.llEnvelope, "field 'llEnvelope'");
    target.llEnvelope = (LinearLayout) view;
    view = (View) finder.b(source, R.id.ivDescription, "field 'ivDescription'");
    finder.a(view, R.id.ivDescription, "field 'ivDescription'");
    target.ivDescription = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here, so any use of them after unbind sees null.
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
