package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class PointAdapter$ViewHolder$$ViewBinder<T extends PointAdapter.ViewHolder> implements l.b_2<T> {
  @Override public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView)view;
    // lines skips the finder.a call that tvName gets, and it is stored as a plain View with no
    // cast.
    view = (View) finder.b(source, R.id.lines, "field 'lines'");
    target.lines = view;
  }

  /**
   * Both references are dropped so the holder no longer keeps the views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.lines = null;
  }
}
