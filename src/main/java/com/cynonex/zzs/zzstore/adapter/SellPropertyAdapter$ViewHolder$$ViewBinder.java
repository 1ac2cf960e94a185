/*
 * Copies four widgets into a SellPropertyAdapter.ViewHolder and clears them again: bind assigns
 * tvTitle, etValue, ivDelete and llOption from nested finder calls, each keyed by the widget's
 * R.id and a field label, and unbind sets the same four fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.h;

import com.cynonex.zzs.zzstore.R;

public class SellPropertyAdapter$ViewHolder$$ViewBinder<T extends SellPropertyAdapter.ViewHolder> implements h.b_2<T> {
  @Override public void bind(h.a_2 finder, T target, Object source) {
    target.tvTitle = (TextView) finder.a((View) finder.a(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.etValue = (EditText) finder.a((View) finder.a(source, R.id.etValue, "field 'etValue'"), R.id.etValue, "field 'etValue'");
    target.ivDelete = (ImageView) finder.a((View) finder.a(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
    target.llOption = (LinearLayout) finder.a((View) finder.a(source, R.id.llOption, "field 'llOption'"), R.id.llOption, "field 'llOption'");
  }

  /**
   * After this call the holder's widget fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etValue = null;
    target.ivDelete = null;
    target.llOption = null;
  }
}
