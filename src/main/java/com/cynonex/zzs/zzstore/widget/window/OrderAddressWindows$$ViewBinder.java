/*
 * Copies views out of a layout into an OrderAddressWindows and drops them again. bind looks up
 * each id in source through the finder and checks the typed ones with castView. It then stores
 * them in the target's package-private fields. unbind sets the same eleven fields back to null, so
 * bind must run before the fields are read.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderAddressWindows$$ViewBinder<T extends OrderAddressWindows> implements ButterKnife.ViewBinder<T> {
     /**
      * Every lookup is required, so a layout without one of these ids makes bind fail rather than
      * leave a null field. The quoted text names the field in that error.
      */
     @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
          View view;

          view = (View) finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince'");
          finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
          target.tvProvince = (TextView) view;

          // Underline views are kept as plain View, so they are only looked up and get no castView
          // check.
          target.province = (View) finder.findRequiredView(source, R.id.province, "field 'province'");

          view = (View) finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
          finder.castView(view, R.id.tvCity, "field 'tvCity'");
          target.tvCity = (TextView) view;

          target.city = (View) finder.findRequiredView(source, R.id.city, "field 'city'");

          view = (View) finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
          finder.castView(view, R.id.tvArea, "field 'tvArea'");
          target.tvArea = (TextView) view;

          target.area = (View) finder.findRequiredView(source, R.id.area, "field 'area'");

          view = (View) finder.findRequiredView(source, R.id.tvStreet, "field 'tvStreet'");
          finder.castView(view, R.id.tvStreet, "field 'tvStreet'");
          target.tvStreet = (TextView) view;

          target.street = (View) finder.findRequiredView(source, R.id.street, "field 'street'");

          view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
          finder.castView(view, R.id.recycler, "field 'recycler'");
          target.recycler = (RecyclerView) view;

          view = (View) finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
          finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
          target.btnCancel = (TextView) view;

          view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
          finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
          target.btnConfirm = (TextView) view;

     }

     /**
      * Clears exactly the fields that bind set, so the target holds no view references afterwards.
      */
     @Override public void unbind(final T target) {
          target.tvProvince = null;
          target.province = null;
          target.tvCity = null;
          target.city = null;
          target.tvArea = null;
          target.area = null;
          target.tvStreet = null;
          target.street = null;
          target.recycler = null;
          target.btnCancel = null;
          target.btnConfirm = null;

     }
}
