/*
 * Butterknife view binder for DistributionDetailActivity. bind looks up each of the activity's
 * eleven annotated views by resource id in the source, checks its type and stores it in the
 * matching package-visible field. unbind clears those same eleven fields. The field names written
 * here must match the activity's fields, so renaming, adding or removing a bound field there means
 * changing both methods here.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

public class DistributionDetailActivity$$ViewBinder<T extends DistributionDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup replaces it before it is cast into
        // the target field.
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted field name
        // goes into that error, so a layout missing any of these ids cannot be bound at all.
        view = (View) (finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        // castView checks the found view against the field's type and reports a mismatch with the
        // same field name; its result is discarded, and the plain cast on the next line does the
        // assignment.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) (finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'"));
        finder.castView(view, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
        view = (View) (finder.findRequiredView(source, R.id.banner, "field 'banner'"));
        finder.castView(view, R.id.banner, "field 'banner'");
        target.banner = (ViewPager) view;
        view = (View) (finder.findRequiredView(source, R.id.ll_select_vp, "field 'll_select_vp'"));
        finder.castView(view, R.id.ll_select_vp, "field 'll_select_vp'");
        target.ll_select_vp = (LinearLayout) view;
        view = (View) (finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"));
        finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
        target.iv_pic = (ImageView) view;
        view = (View) (finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'"));
        finder.castView(view, R.id.iv_video, "field 'iv_video'");
        target.iv_video = (ImageView) view;
        view = (View) (finder.findRequiredView(source, R.id.dotView, "field 'dotView'"));
        finder.castView(view, R.id.dotView, "field 'dotView'");
        target.dotView = (DoTView) view;
        view = (View) (finder.findRequiredView(source, R.id.tvName, "field 'tvName'"));
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) (finder.findRequiredView(source, R.id.tvBrand, "field 'tvBrand'"));
        finder.castView(view, R.id.tvBrand, "field 'tvBrand'");
        target.tvBrand = (TextView) view;
        view = (View) (finder.findRequiredView(source, R.id.tv_fenxiao, "field 'tv_fenxiao'"));
        finder.castView(view, R.id.tv_fenxiao, "field 'tv_fenxiao'");
        target.tv_fenxiao = (TextView) view;
        view = (View) (finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"));
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
    }

    /**
     * Nulling every field drops the activity's references to its views; afterwards the activity's
     * view getters return null.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
        target.banner = null;
        target.ll_select_vp = null;
        target.iv_pic = null;
        target.iv_video = null;
        target.dotView = null;
        target.tvName = null;
        target.tvBrand = null;
        target.tv_fenxiao = null;
        target.tvPrice = null;
    }
}
