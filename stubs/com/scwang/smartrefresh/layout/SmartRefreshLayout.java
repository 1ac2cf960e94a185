// Stand-in for SmartRefreshLayout (not served by Maven Central): pull-to-refresh on the support SwipeRefreshLayout, load-more when the content is scrolled past its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Finger distance per unit of pull: the trigger distance (64dp at the platform's 0.5) scales with it. */
    public void setDragRate(float rate) {
        setDistanceToTriggerSync((int) (64 * getResources().getDisplayMetrics().density * 0.5f / rate));
    }

    /** Shows the spinner and calls the refresh listener, as a pull would. */
    public boolean autoRefresh() {
        if (!enableRefresh || isRefreshing()) return false;
        setRefreshing(true);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefresh(boolean success) {
        // The success flag is ignored in this stub; the library passes it to the header, which can
        // show a failed state.
        finishRefresh();
    }

    public void finishLoadMore() {
        loading = false;
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    @Override
    public boolean canChildScrollUp() {
        return !enableRefresh || super.canChildScrollUp();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 || (dyConsumed > 0 && !target.canScrollVertically(1))) {
            if (enableLoadMore && !loading && !isRefreshing() && loadMoreListener != null) {
                // No footer is shown while loading in this stub, unlike the library, whose footer
                // shows load progress and the result passed to finishLoadMore.
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
    }
}
