/*
 * Copies each of the sixteen views that MapActivity needs from the inflated layout into the
 * activity's fields, and clears them again on unbind. bind looks up every id through the Finder in
 * a fixed sequence, lets the Finder check the type, then stores the view with a plain cast. unbind
 * sets the same sixteen fields back to null, so the activity stops holding its views once it is
 * torn down.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.QuicLocationBar;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, and each block overwrites it before
        // storing it, so blocks can be reordered or removed independently.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so each
        // id used here must exist in the layout that is passed as source.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView checks the view against the field type and reports the same description on a
        // mismatch. Its return value is ignored, and the cast on the next line does the
        // assignment.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;

        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;

        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        finder.castView(view, R.id.map, "field 'map'");
        target.map = (MapView) view;

        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        finder.castView(view, R.id.etSearch, "field 'etSearch'");
        target.etSearch = (EditText) view;

        view = finder.findRequiredView(source, R.id.ivLocalGuide, "field 'ivLocalGuide'");
        finder.castView(view, R.id.ivLocalGuide, "field 'ivLocalGuide'");
        target.ivLocalGuide = (ImageView) view;

        view = finder.findRequiredView(source, R.id.ivLock, "field 'ivLock'");
        finder.castView(view, R.id.ivLock, "field 'ivLock'");
        target.ivLock = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
        finder.castView(view, R.id.tvCity, "field 'tvCity'");
        target.tvCity = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvCityCurrent, "field 'tvCityCurrent'");
        finder.castView(view, R.id.tvCityCurrent, "field 'tvCityCurrent'");
        target.tvCityCurrent = (TextView) view;

        view = finder.findRequiredView(source, R.id.ivCenterPos, "field 'ivCenterPos'");
        finder.castView(view, R.id.ivCenterPos, "field 'ivCenterPos'");
        target.ivCenterPos = (ImageView) view;

        view = finder.findRequiredView(source, R.id.llSearchResult, "field 'llSearchResult'");
        finder.castView(view, R.id.llSearchResult, "field 'llSearchResult'");
        target.llSearchResult = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = finder.findRequiredView(source, R.id.bottomRecycle, "field 'bottomRecycle'");
        finder.castView(view, R.id.bottomRecycle, "field 'bottomRecycle'");
        target.bottomRecycle = (RecyclerView) view;

        // The description names the field, not the id. lvCity lands in mCityLit, and in the same
        // way tvCityDialog goes into overlay and qlb goes into mQuicLocationBar below.
        view = finder.findRequiredView(source, R.id.lvCity, "field 'mCityLit'");
        finder.castView(view, R.id.lvCity, "field 'mCityLit'");
        target.mCityLit = (ListView) view;

        view = finder.findRequiredView(source, R.id.tvCityDialog, "field 'overlay'");
        finder.castView(view, R.id.tvCityDialog, "field 'overlay'");
        target.overlay = (TextView) view;

        view = finder.findRequiredView(source, R.id.qlb, "field 'mQuicLocationBar'");
        finder.castView(view, R.id.qlb, "field 'mQuicLocationBar'");
        target.mQuicLocationBar = (QuicLocationBar) view;

        view = finder.findRequiredView(source, R.id.flCityList, "field 'flCityList'");
        finder.castView(view, R.id.flCityList, "field 'flCityList'");
        target.flCityList = (FrameLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here. A field added to bind needs a matching line
        // here, or the activity keeps a reference to its old view.
        target.toolbar = null;
        target.llBar = null;
        target.map = null;
        target.etSearch = null;
        target.ivLocalGuide = null;
        target.ivLock = null;
        target.tvCity = null;
        target.tvCityCurrent = null;
        target.ivCenterPos = null;
        target.llSearchResult = null;
        target.recycler = null;
        target.bottomRecycle = null;
        target.mCityLit = null;
        target.overlay = null;
        target.mQuicLocationBar = null;
        target.flCityList = null;

    }

}
