/*
 * Copies the eleven views of the share-image layout into the matching fields of a
 * ShareImageActivity, and clears them again. Butter Knife calls bind with the activity or its root
 * view as the source, and calls unbind when the bindings are released. Every view is required, so
 * a layout that lacks one of these ids stops binding at that view.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import org.raphets.roundimageview.RoundImageView;

public class ShareImageActivity$$ViewBinder<T extends ShareImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Each view goes through the same three steps in turn:
    // find it by id, check its type, then store it in the field.
    View view;
    // findRequiredView fails when the id is not in the source. The quoted field name is what its
    // error message reports.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView only checks that the view has the right type, and its return value is dropped. The
    // plain cast on the next line does the assignment, so a view of the wrong type is reported
    // here under this field's name.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (RoundImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.ivDevelop, "field 'ivDevelop'");
    finder.castView(view, R.id.ivDevelop, "field 'ivDevelop'");
    target.ivDevelop = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.ivDimension, "field 'ivDimension'");
    finder.castView(view, R.id.ivDimension, "field 'ivDimension'");
    target.ivDimension = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    // The Button here is the material widget imported above, not android.widget.Button. The
    // layout's btnShare must be that type or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    finder.castView(view, R.id.btnShare, "field 'btnShare'");
    target.btnShare = (Button) view;
  }

  @Override
  public void unbind(T target) {
    // All eleven fields set in bind are nulled, so the activity keeps no references to its views
    // once they are unbound.
    target.toolbar = null;
    target.llBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recycler = null;
    target.ivDevelop = null;
    target.ivDimension = null;
    target.scrollView = null;
    target.btnShare = null;
  }
}
