/*
 * Extends the header/footer base adapter with pinned-row hooks: subclasses say which positions
 * pin, and pinned rows are created and bound through the ordinary holder paths.
 */
package com.cynonex.zzs.zzstore.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class PinnedHeaderAdapter<T extends RecyclerView.ViewHolder> extends RecyclerViewAdapter<T> {

    public PinnedHeaderAdapter(Context context) {
        super(context);
    }

    public abstract boolean isPinnedPosition(int position);

    public void onBindPinnedViewHolder(T holder, int position) {
        // Passes the raw adapter position straight through, with no header offset applied.
        handlerViewHolder(holder, position);
    }

    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

}
