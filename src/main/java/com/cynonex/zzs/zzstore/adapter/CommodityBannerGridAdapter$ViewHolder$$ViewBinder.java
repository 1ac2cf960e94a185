/*
 * Fills and clears the two view fields of CommodityBannerGridAdapter.ViewHolder: bind passes each
 * field's id and label to finder.a, first on source and then on the returned view, and casts the
 * result into the field; unbind sets both back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.h;

import com.cynonex.zzs.zzstore.R;

public class CommodityBannerGridAdapter$ViewHolder$$ViewBinder<T extends CommodityBannerGridAdapter.ViewHolder> implements h.b_2<T> {
  @Override
  public void bind(h.a_2 finder, T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) finder.a(view, R.id.ivImage, "field 'ivImage'");
    view = (View) finder.a(source, R.id.llSelector, "field 'llSelector'");
    target.llSelector = (RelativeLayout) finder.a(view, R.id.llSelector, "field 'llSelector'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.llSelector = null;
  }
}
