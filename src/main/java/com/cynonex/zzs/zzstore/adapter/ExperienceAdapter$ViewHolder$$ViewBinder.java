/*
 * Fills an ExperienceAdapter.ViewHolder with the four views of an experience row. For each of
 * tvTitle, tvPrice, ivImage and llItem, bind finds the view by id in source, checks it through
 * castView and assigns it with the matching cast. unbind sets the same four fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ExperienceAdapter$ViewHolder$$ViewBinder<T extends ExperienceAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // field name labels that failure.
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivImage = null;
    target.llItem = null;
  }
}
