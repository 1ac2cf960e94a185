/*
 * Binds three view fields of an AccountInfoActivity (toolbar, llBar and recycle) and clears them
 * again. bind passes each resource id through finder.a twice, first with the source and then with
 * the view that came back, and casts the result to the field's type. unbind sets the same three
 * fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.h;

import com.cynonex.zzs.zzstore.R;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements h.b_2<T> {
  @Override
  public void bind(h.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.a(source, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) finder.a(view, R.id.llBar, "field 'llBar'");
    view = (View) finder.a(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.a(view, R.id.recycle, "field 'recycle'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycle = null;
  }
}
