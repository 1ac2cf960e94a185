/*
 * RecyclerView subclass that adds no behaviour; both constructors pass straight through, so it can
 * be built in code or inflated from XML.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 带固定分组标题的列表(标题由 PinnedHeaderItemDecoration 绘制)
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
