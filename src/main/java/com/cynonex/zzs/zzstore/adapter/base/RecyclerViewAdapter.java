/*
 * Base RecyclerView adapter that wraps a subclass's item list with an optional header view before
 * it and an optional footer view after it. Subclasses supply the item count, layout id, holder
 * creation and item binding. This class works out the total count and the view types, hands the
 * stored header and footer views to their own holders, and skips binding for them. The two view
 * fields are the shared state that every count and type calculation reads, and the setters report
 * each change to the RecyclerView.
 */
package com.cynonex.zzs.zzstore.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;

/**
 * Description:    RecyclerView的适配器
 */
public abstract class RecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected View mHeaderView = null;
    protected View mFooterView = null;
    public Context mContext;
    protected LayoutInflater inflater;

    public RecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * get FooterView
     */
    public View getFooterView() {
        return mFooterView;
    }

    /**
     * get HeaderView
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Adds one slot for each of header and footer that is set; for example, three items with both
     * set gives 5.
     */
    @Override
    public final int getItemCount() {
        if (null == mHeaderView && null == mFooterView) {
            return getSize();
        } else if (null == mHeaderView && null != mFooterView) {
            return getSize() + 1;
        } else if (null != mHeaderView && null == mFooterView) {
            return getSize() + 1;
        } else {
            return getSize() + 2;
        }
    }

    /**
     * Get the corresponding view Type
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, 1 the footer and 2 every item. With header and footer set and
        // three items, position 0 gives 0, position 4 gives 1 and positions 1 to 3 give 2.
        if (null == mHeaderView) {
            if (null == mFooterView) {
                return 2;
            } else if (position == getItemCount() - 1) {
                return 1;
            } else {
                return 2;
            }
        } else {
            if (null == mFooterView) {
                if (position == 0) {
                    return 0;
                } else {
                    return 2;
                }
            } else {
                if (position == 0) {
                    return 0;
                } else if (position == getItemCount() - 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }
    }

    protected abstract T getViewHolder(View view, int viewType);

    // it specifies the number of items we have
    public abstract int getSize();

    protected abstract void handlerViewHolder(T holder, int position);

    protected abstract int getLayoutId(ViewGroup parent, int viewType);

    /**
     * Get the location of the actual display
     */
    public int getRealPosition(int position) {
        // Subtracts one only when a header occupies position 0; for example, position 3 with a
        // header maps to item 2.
        return null == mHeaderView ? position : position - 1;
    }

    /**
     * initialize FooterView
     */
    public void initFooterView(boolean isFailure, String strError, RecyclerViewAdapter.FooterViewCallBack footerViewCallBack) {
        // On failure with items already loaded, a footer showing strError is added and the
        // callback is told to show. With no items the footer is removed and the callback is told
        // to hide. When there is no failure the footer is removed and the callback is not called.
        if (isFailure) {
            if (getSize() > 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_none, null);
                TextView textView = view.findViewById(R.id.tvTips);
                textView.setText(strError);
                // setFooterView keeps an existing footer, so this new view only appears if no
                // footer was set before.
                setFooterView(view);
                if (null != footerViewCallBack) {
                    footerViewCallBack.showAdditionalCrew();
                }
            } else {
                removeFooterView();
                if (null != footerViewCallBack) {
                    footerViewCallBack.hideAdditionalCrew();
                }
            }
        } else {
            removeFooterView();
        }
    }

    /**
     * Callback value when setting FooterView
     */
    public interface FooterViewCallBack {
        /**
         * Show additional crew
         */
        void showAdditionalCrew();

        /**
         * Hide additional crew
         */
        void hideAdditionalCrew();

    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        // Header and footer views arrive complete, so they are not bound; item positions reach
        // handlerViewHolder unshifted.
        if (getItemViewType(position) == 0) {
            return;
        }

        if (getItemViewType(position) == 1) {
            return;
        }
        handlerViewHolder(holder, position);
    }

    @Override
    public final T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer reuse their stored views rather than inflating; any other type
        // inflates the subclass layout into parent without attaching it.
        if (null != mHeaderView && viewType == 0) {
            return getViewHolder(mHeaderView, viewType);
        }
        if (null != mFooterView && viewType == 1) {
            return getViewHolder(mFooterView, viewType);
        }

        T mHolder = getViewHolder(inflater.inflate(getLayoutId(parent, viewType), parent, false), viewType);

        return mHolder;
    }

    /**
     * Remove FooterView
     */
    public void removeFooterView() {
        if (null != mFooterView) {
            this.mFooterView = null;
            // Only a footer that was present triggers a full refresh; calling this with no footer
            // does nothing.
            notifyDataSetChanged();
        }
    }

    /**
     * set FooterView
     */
    public void setFooterView(View headerView) {
        // A footer that is already set is kept, and the new view is ignored until removeFooterView
        // clears it. A null view sets nothing. The insert is reported at the new last position.
        if (mFooterView == null && null != headerView) {
            this.mFooterView = headerView;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * set HeaderView
     */
    public void setHeaderView(View headerView) {
        // Replaces any current header: the old one is reported removed at position 0 and a new
        // one inserted there.
        if (null != mHeaderView) {
            notifyItemRemoved(0);
        }
        this.mHeaderView = headerView;
        if (null != headerView) {
            notifyItemInserted(0);
        }
    }

}
