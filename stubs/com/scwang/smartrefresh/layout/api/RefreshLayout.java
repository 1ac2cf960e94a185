// Stand-in for SmartRefreshLayout's RefreshLayout interface (not served by Maven Central): the layout as its listeners are handed it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
