/*
 * Pairs a list of filter entries with a list of id strings in one object that is compared and
 * hashed by both lists' contents. Both fields are public as well as settable, so callers can swap
 * or change them at any time, and that changes equals and hashCode.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;

import java.util.ArrayList;

public class SelfCommodityTagEvent {

    public ArrayList<CommodityFilterInfo> list;
    public ArrayList<String> ids;

    public SelfCommodityTagEvent(ArrayList<CommodityFilterInfo> list, ArrayList<String> ids) {
        this.list = list;
        this.ids = ids;
    }

    @Override
    public String toString() {
        return "SelfCommodityTagEvent(list=" + this.getList() + ", ids=" + this.getIds() + ")";
    }

    /**
     * Lists match when both are null or ArrayList.equals holds, so element order matters: ids
     * ["a","b"] and ["b","a"] do not match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SelfCommodityTagEvent)) return false;
        final SelfCommodityTagEvent other = (SelfCommodityTagEvent) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelfCommodityTagEvent;
    }

    /**
     * An empty list contributes 1, since ArrayList hashes an empty list to 1, while a null list
     * contributes 43, so empty and null lists give different hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        return result;
    }

    public ArrayList<CommodityFilterInfo> getList() {
        return this.list;
    }

    public ArrayList<String> getIds() {
        return this.ids;
    }

    public void setList(final ArrayList<CommodityFilterInfo> list) {
        this.list = list;
    }

    public void setIds(final ArrayList<String> ids) {
        this.ids = ids;
    }
}
