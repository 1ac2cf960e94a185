/*
 * Adds nothing to LinearLayoutManager except its three-argument constructor; measuring all items
 * under wrap_content is left to the base class's auto-measure.
 */
package com.cynonex.zzs.zzstore.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌套在滚动布局中时按全部子项测量高度(wrap_content 由自动测量完成)
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
