/*
 * Binding helper for OrderAddressWindows. bind fills its eleven view fields: four tab TextViews,
 * their four companion views, the list, and the cancel and confirm buttons. Each field is filled
 * by calling finder.a with the field's view id and a field description. unbind sets every one of
 * those fields back to null. The fields are package-private, which lets this class in the same
 * package write them.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.h;

import com.cynonex.zzs.zzstore.R;

public class OrderAddressWindows$$ViewBinder<T extends com.cynonex.zzs.zzstore.widget.view.OrderAddressWindows>
        implements h.b_2<T> {
    @Override
    public void bind(final h.a_2 finder, final T target, Object source) {
        // Typed fields call finder.a twice. The first call uses source and its result goes into
        // view. The second call uses that view, and its result is cast to the field's type. Plain
        // View fields take the first result as it is.
        View view;
        view = (View) finder.a(source, R.id.tvProvince, "field 'tvProvince'");
        target.tvProvince = (TextView) finder.a(view, R.id.tvProvince, "field 'tvProvince'");
        view = (View) finder.a(source, R.id.province, "field 'province'");
        target.province = view;
        view = (View) finder.a(source, R.id.tvCity, "field 'tvCity'");
        target.tvCity = (TextView) finder.a(view, R.id.tvCity, "field 'tvCity'");
        view = (View) finder.a(source, R.id.city, "field 'city'");
        target.city = view;
        view = (View) finder.a(source, R.id.tvArea, "field 'tvArea'");
        target.tvArea = (TextView) finder.a(view, R.id.tvArea, "field 'tvArea'");
        view = (View) finder.a(source, R.id.area, "field 'area'");
        target.area = view;
        view = (View) finder.a(source, R.id.tvStreet, "field 'tvStreet'");
        target.tvStreet = (TextView) finder.a(view, R.id.tvStreet, "field 'tvStreet'");
        view = (View) finder.a(source, R.id.street, "field 'street'");
        target.street = view;
        view = (View) finder.a(source, R.id.recycle, "field 'recycle'");
        target.recycle = (RecyclerView) finder.a(view, R.id.recycle, "field 'recycle'");
        view = (View) finder.a(source, R.id.btnCancel, "field 'btnCancel'");
        target.btnCancel = (TextView) finder.a(view, R.id.btnCancel, "field 'btnCancel'");
        view = (View) finder.a(source, R.id.btnConfirm, "field 'btnConfirm'");
        target.btnConfirm = (TextView) finder.a(view, R.id.btnConfirm, "field 'btnConfirm'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same eleven fields that bind set, in the same order.
        target.tvProvince = null;
        target.province = null;
        target.tvCity = null;
        target.city = null;
        target.tvArea = null;
        target.area = null;
        target.tvStreet = null;
        target.street = null;
        target.recycle = null;
        target.btnCancel = null;
        target.btnConfirm = null;
    }
}
