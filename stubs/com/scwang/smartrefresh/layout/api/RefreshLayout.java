// Stand-in for SmartRefreshLayout's RefreshLayout interface (not served by Maven Central): what its listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
