/*
 * Carries two lists side by side, product items and commodity sell info, in one object whose
 * equality and hash depend on both lists' contents. The constructor and setters store the given
 * list references as they are, so later changes made through those references show up in this
 * object's toString, equals and hashCode.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;

import java.util.ArrayList;

public class SelfCommodityOptSellPriceEvent {

    private ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> productItemBeans;
    private ArrayList<CommoditySellInfo> commoditySellInfos;

    /**
     * Either argument may be null, and nothing checks that the two lists have the same length or a
     * matching order.
     */
    public SelfCommodityOptSellPriceEvent(ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> productItemBeans, ArrayList<CommoditySellInfo> commoditySellInfos) {
        this.productItemBeans = productItemBeans;
        this.commoditySellInfos = commoditySellInfos;
    }

    @Override
    public String toString() {
        return "SelfCommodityOptSellPriceEvent(productItemBeans=" + this.getProductItemBeans() + ", commoditySellInfos=" + this.getCommoditySellInfos() + ")";
    }

    /**
     * Two events are equal when each pair of lists is both null or equal by ArrayList.equals,
     * which compares elements in order. The other side's canEqual is also asked, so a subclass
     * that narrows canEqual is never equal to a plain instance.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SelfCommodityOptSellPriceEvent)) return false;
        final SelfCommodityOptSellPriceEvent other = (SelfCommodityOptSellPriceEvent) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$productItemBeans = this.getProductItemBeans();
        final Object other$productItemBeans = other.getProductItemBeans();
        if (this$productItemBeans == null ? other$productItemBeans != null : !this$productItemBeans.equals(other$productItemBeans))
            return false;
        final Object this$commoditySellInfos = this.getCommoditySellInfos();
        final Object other$commoditySellInfos = other.getCommoditySellInfos();
        if (this$commoditySellInfos == null ? other$commoditySellInfos != null : !this$commoditySellInfos.equals(other$commoditySellInfos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelfCommodityOptSellPriceEvent;
    }

    /**
     * Adds each list's hash to 59 times the running result, using 43 for a null list, so with both
     * lists null the result is (1*59+43)*59+43 = 6061. Because the hash follows list contents,
     * changing a list while the event sits in a hash-based collection leaves it filed under a
     * stale hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $productItemBeans = this.getProductItemBeans();
        result = result * PRIME + ($productItemBeans == null ? 43 : $productItemBeans.hashCode());
        final Object $commoditySellInfos = this.getCommoditySellInfos();
        result = result * PRIME + ($commoditySellInfos == null ? 43 : $commoditySellInfos.hashCode());
        return result;
    }

    public ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> getProductItemBeans() {
        return this.productItemBeans;
    }

    public ArrayList<CommoditySellInfo> getCommoditySellInfos() {
        return this.commoditySellInfos;
    }

    public void setProductItemBeans(final ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> productItemBeans) {
        this.productItemBeans = productItemBeans;
    }

    public void setCommoditySellInfos(final ArrayList<CommoditySellInfo> commoditySellInfos) {
        this.commoditySellInfos = commoditySellInfos;
    }
}
