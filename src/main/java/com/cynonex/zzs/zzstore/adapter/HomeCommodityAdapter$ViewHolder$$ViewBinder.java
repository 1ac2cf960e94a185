package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class HomeCommodityAdapter$ViewHolder$$ViewBinder<T extends HomeCommodityAdapter.ViewHolder>
    implements l.b_2<T> {
  @Override public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvPrice, "field 'tvPrice'");
    finder.a(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    // The cast is to RoundImageView, so the layout must declare that type at R.id.ivImage.
    view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
    finder.a(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  /**
   * Clears the three fields set in bind so the holder keeps no row views.
   */
  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.ivImage = null;
    target.llItem = null;
  }
}
