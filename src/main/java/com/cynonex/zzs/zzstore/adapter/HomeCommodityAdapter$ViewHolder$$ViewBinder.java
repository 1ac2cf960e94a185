/*
 * Binds the price text, image and item layout of a HomeCommodityAdapter.ViewHolder. bind looks
 * each one up by id in source and checks its type before assigning it, and unbind clears all three
 * fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class HomeCommodityAdapter$ViewHolder$$ViewBinder<T extends HomeCommodityAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // The image view is cast to RoundImageView, so the layout must declare ivImage with that view
    // class or the cast fails.
    target.ivImage = (RoundImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.ivImage = null;
    target.llItem = null;
  }
}
