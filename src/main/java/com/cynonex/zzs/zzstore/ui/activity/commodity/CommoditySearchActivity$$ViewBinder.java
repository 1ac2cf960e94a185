/*
 * Binds the five views of CommoditySearchActivity by id and nulls them again in unbind. The
 * recycler id is cast to PinnedHeaderRecyclerView, so the search layout must use that subclass
 * there. etSearch and btnCancel are not bound here, because the activity finds them in the layout
 * it inflates into the toolbar.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;

public class CommoditySearchActivity$$ViewBinder<T extends CommoditySearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView((Object) source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView((Object) source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView((Object) source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        // A plain RecyclerView under this id would make this cast throw ClassCastException during
        // bind.
        target.recycler = (PinnedHeaderRecyclerView) view;
        view = finder.findRequiredView((Object) source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
        view = finder.findRequiredView((Object) source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
    }

    @Override
    public void unbind(T target) {
        // Only these five fields are cleared; etSearch and btnCancel keep their views, since they
        // were never bound here.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.custom = null;
    }
}
