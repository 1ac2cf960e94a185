/*
 * Holds one product or cart line for the store app and turns its pricing data into quantities and
 * money amounts. The per-item methods take a price from the attached product item bean or fall
 * back to plain fields. They multiply it either by the purchase count or by the measured spec
 * value times the count, depending on chargeWay. Activity pricing needs a records bean with a
 * current activity whose first rule is check-all; the instance check also needs the item bean's
 * act flag to be 1. The static totals walk a list of items against the app-wide buy-limit entries
 * and advance each entry's bought amount as they grant activity prices, so the order of items and
 * of calls decides which items get the activity price.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.text.SpannableStringBuilder;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.BaseInfo;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.LabelsBean;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.ProductSampleList;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.send.AddSalesSend;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lombok fills in only the accessors not written out below, such as getNum, getTitle,
 * getRecordsBean or setImage. The hand-written getPrice, getActivityPrice, getImage, equals,
 * hashCode and toString take precedence over anything it would generate.
 */
@Data
public class CommodityInfo extends BaseInfo implements Serializable,Cloneable {

    /**
     * Free-form label and value pair; both default to empty strings and take part in equals,
     * hashCode and toString.
     */
    private String bottomTitle = "";
    private String bottomValue = "";

    private String id;
    private String substanceId; //产品中台productId
    private String productId; //中台 productId
    private String shopCarId = ""; // 购物车Id
    private String storeId; // 中台 storeId
    private String brandId;
    private String brandName = "";
    private String categoryId;
    private String categoryName = "";
    private Integer chargeUnit;
    private Integer chargeWay; // 计价方式:1:按个计价; 2:按m²计价; 3:按米计价; 4:按件计价;默认按米计价
    private String chargeWayName = "";
    private String chargeUnitName = "";
    private int productState = 1; //1 上架 2 下架 3 已删除
    private  Integer isOverhead;//可超卖 0 否 1 是
    /**
     * Purchase count, used as a multiplier in getAddBought, getAddCountBought and getCountPrice;
     * the default of 1 makes a fresh item count as one unit.
     */
    private Integer num = 1;
    private Integer version;
    private String remark = "";
    private boolean isDownUp = true;
    private ArrayList<CommodityEditInfo> infos = new ArrayList<>();
    private ArrayList<CommodityDetailInfo> detailInfos = new ArrayList<>();
    private ArrayList<CommodityBannerInfo> bannerInfos = new ArrayList<>();
    private ArrayList<CommoditySellInfo> commoditySellInfos = new ArrayList<>();
    private ArrayList<AttrInfo> attrInfos = new ArrayList<>();
    /**
     * Item-level data that outranks the plain fields. Its current-user or store price wins in
     * getPrice, its activity price replaces activityPrice, and its minimum sale can raise the
     * measured quantity. Its act flag gates isTakeActivity, and its thumbnail leads getImage.
     */
    private CityProductItemBean.ProductItemBean productItemBean;
    private ArrayList<CityProductItemBean> cityProductItem = new ArrayList<>();
    private ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> productItemBeans;
    private String serviceType="";
    /**
     * Fallback price that getPrice reads only when productItemBean is absent or carries neither a
     * current-user nor a store price; getOrderDetailCommodity fills it from the sku store price.
     */
    private BigDecimal price; //规格存储价格 标准售价(单位售价)
    /**
     * Returned by getActivityPrice only while productItemBean is null; once an item bean is set,
     * its own activity price is used even if that is null.
     */
    private BigDecimal activityPrice; //活动价格
    private Integer activityState = 0; //活动下架 0 否 1 是
    private String activityId; //活动id

    private BigDecimal singleActivityPreferencesMoney; // 针对单个商品时的优惠计算
    private String propertysName;//多规格下单规格名称

    private BigDecimal promotionPrice; //存储中台  promotionPrice  活动价
    private BigDecimal retailPrice; //存储中台  retailPrice   零售价
    private String unit = ""; //  属性中台 unit  计价单位

    private Integer isDiscuss = 0; //中台 是否面议，默认 0 否 1 是
    private Integer isUnified = 1; //中台 商品库属性：用于区分统一梯度计价与不统一梯度计价，1-统一梯度计价 ，0不统一梯度计价
    private ArrayList<CommoditySpecInfo> commoditySpecInfos=new ArrayList<>(); //多规格实体类
    private ArrayList<AddSalesSend.OrderItemsBean.OrderItemDetailListBean> orderItemDetailListBeen =new ArrayList<>();
    private Integer position = 0;
    /**
     * Selection flag; it is part of equals and hashCode, so selecting or deselecting an item
     * changes its hash.
     */
    private boolean isSelect;
    private boolean canSubmit = true; // 是否可提交 true 可以 false 不可以
    private String title = "";
    private String image = "";


    /**
     * Measured spec value per purchased unit when chargeWay is not 1. getAddBought uses it as is,
     * while getAddCountBought and getCountPrice go through getChargeWayNumCp, which may raise it
     * to the minimum sale.
     */
    private Double chargeWayNum=0.0; // 存储规格对应的算量规格值
    /**
     * Product record behind several checks and lookups: its activity window and rules decide
     * isTakeActivity, and its buy limit feeds isBuyLimit and isBuyLimitEqualsOne. Its id keys the
     * buy-limit entries in the static totals, and its pictures back getImage.
     */
    private ProductRenovate.PayloadBean.RecordsBean recordsBean=null;//中台信息
    private String expressDeliveryType="0";//购买的快递类型 0 无 有1快递 2 自提 3 送货
    /*
     *购买的售后
     *  0申请中 1同意申请中 2不同意申请 3已完成
     * */
    private String state="";


    private Double divMoney=0.0;
    private boolean isDiv=false;

    private ArrayList<CommodityFilterInfo> tags=new ArrayList<>(); // 筛选标签
    private ArrayList<String> tagIds=new ArrayList<>(); // 筛选标签ids
    private ArrayList<LabelsBean> labels=new ArrayList<>(); // 标/筛选 签
    private ProductSampleInfo productSampleInfo; // 商品样板信息
    private  String sysCategoryId; // 系统分类ID
    private  String sysCategoryName; // 系统分类名称
    private String categoryLinkId; // 品类关联标识 0否1是
    private  String productLinkId; // 产品关联标识 0否1是
    private String logisticsType; // '物流运输方式0:自主上传、1:无需物流, 2: 快递发货,3:上门配送',
    private String estimatedShipDate; // 中台：预计发货时间

    /**
     * Static form of the activity check that looks only at the record. It needs an activity with
     * both time strings set and at least one rule, the current time inside the window as judged by
     * DateUtil.isEffectiveDate, and the first rule marked check-all. Unlike the instance method it
     * ignores the item bean's act flag.
     */
    public static boolean isTakeActivity(ProductRenovate.PayloadBean.RecordsBean recordsBean){//是否满足参加活动的条件

        if(recordsBean==null) return false;
        if(recordsBean.getActivity()==null) return false;
        // Blank time strings count as no activity; the strings are parsed only after all these
        // guards pass, so incomplete records return before any date work.
        if(StringUtil.isEmpty(recordsBean.getActivity().getActiveTime())) return false; //参与活动时间
        if(StringUtil.isEmpty(recordsBean.getActivity().getEffectiveTime())) return false; // 结束活动时间
        if(recordsBean.getActivity().getRules()==null) return false;
        if(recordsBean.getActivity().getRules().size()<=0) return false;

        // Both time strings go through DateUtil.str2Date, and the window test itself, including
        // how the end points are treated, lies in DateUtil.isEffectiveDate.
        if(DateUtil.isEffectiveDate(new Date()
                , DateUtil.str2Date(recordsBean.getActivity().getActiveTime())
                , DateUtil.str2Date(recordsBean.getActivity().getEffectiveTime()))){
            // Only the first rule decides, so a record whose rules are check-all false then
            // check-all true still yields false.
            if(recordsBean.getActivity().getRules().get(0).isCheckAll()){
                return true;
            }else{
                return false;
            }

        }else{
            return false;
        }
    }
    /**
     * Runs the same record checks as the static variant and adds an item-level gate:
     * productItemBean must exist with getAct() equal to 1. A record inside its activity window
     * still gives false for an item whose bean is missing or not flagged.
     */
    public  boolean  isTakeActivity(){
        if(recordsBean==null) return false;
        if(recordsBean.getActivity()==null) return false;
        if(StringUtil.isEmpty(recordsBean.getActivity().getActiveTime())) return false; //参与活动时间
        if(StringUtil.isEmpty(recordsBean.getActivity().getEffectiveTime())) return false; // 结束活动时间
        if(recordsBean.getActivity().getRules()==null) return false;
        if(recordsBean.getActivity().getRules().size()<=0) return false;

        // This gate sits before the date test, so an unflagged item returns without parsing the
        // time strings.
        if(productItemBean==null||productItemBean.getAct()==null) return false;
        if(productItemBean.getAct()!=1) return false;
        if(DateUtil.isEffectiveDate(new Date()
                , DateUtil.str2Date(recordsBean.getActivity().getActiveTime())
                , DateUtil.str2Date(recordsBean.getActivity().getEffectiveTime()))){
            if(recordsBean.getActivity().getRules().get(0).isCheckAll()){
                return true;
            }else{
                return false;
            }

        }else{
            return false;
        }
    }
    /**
     * True only for a per-count item (chargeWay 1) that is in the activity and whose record has a
     * buy limit other than null or -1. isBuyLimit covers the same case for every other chargeWay,
     * so the two are never both true for one state.
     */
    public boolean  isBuyLimitEqualsOne(){
        if(recordsBean==null) return false;
        if(recordsBean.getBuyLimit()==null) return false;
        // A buy limit of -1 is handled exactly like a missing one.
        if(recordsBean.getBuyLimit()==-1) return false;

        // chargeWay is unboxed here, so it has to be set before this method runs.
        if(chargeWay==1){
            if(isTakeActivity()){
                return true;
            }
        }
        return false;
    }
    /**
     * Counterpart of isBuyLimitEqualsOne for measured items: true when chargeWay is anything but
     * 1, the item is in the activity and the record carries a buy limit other than null or -1.
     */
    public boolean isBuyLimit(){

        if(recordsBean==null) return false;
        if(recordsBean.getBuyLimit()==null) return false;
        if(recordsBean.getBuyLimit()==-1) return false;

        if(chargeWay!=1){
            if(isTakeActivity()){
                return true;
            }
        }
        return false;
    }
    /**
     * Amount counted against the buy limit: the plain count for chargeWay 1, otherwise the raw
     * chargeWayNum times num (chargeWayNum 2.5 with num 3 gives 7.5). A null chargeWay takes the
     * measured branch. It skips the minimum-sale raise, so chargeWayNum 1.5, minimum sale 2 and
     * num 3 give 4.5 here but 6 from getAddCountBought.
     */
    public Double getAddBought(){
        if(chargeWay!=null&&chargeWay==1){
            // Going through the string form turns the Integer count into a double, so 3 becomes
            // 3.0.
            return Double.parseDouble(String.valueOf(num));
        }else{
            return ArithUtil.mul(chargeWayNum,num);
        }
    }
    /*****
     * 公式：（售价-活动价）*算量规格值*购买数量
     * ***/
    public Double getDerateMoney(){
        // Price gap times getAddCountBought. With price 100, activity price 80, chargeWay 2,
        // chargeWayNum 1.5 and num 2, this gives 20 times 3 = 60. Any exception in the chain
        // yields 0.0, and a missing activity price yields 0 as well.
        try{
            double a=0;
            if(getPrice()!=null&&getActivityPrice()!=null){

                // getPrice is never null, so only a null activity price skips this step; the
                // result turns negative when the activity price is above the price.
                a= ArithUtil.sub(getPrice().doubleValue(),getActivityPrice().doubleValue());//市场价-活动价
                return ArithUtil.mul(getAddCountBought(),a);
            }
            return a;

        }catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Quantity that is charged, with the minimum-sale raise applied for measured items. For
     * example, chargeWayNum 1.2 raised to a minimum sale of 2, with num 3, gives 6.0.
     */
    public Double getAddCountBought() {
        if(chargeWay!=null&&chargeWay==1){// chargeWay 为1 时取购买数量，否则取算量规格值*购买数量
            return Double.parseDouble(String.valueOf(num));
        }else{
            return ArithUtil.mul(getChargeWayNumCp(),num);
        }
    }

    /**
     * Line total at the plain price, with no activity price, limit or coupon: 30 x 1.5 x 2 = 90
     * for a measured item, or price times num for chargeWay 1 or null. A null chargeWay therefore
     * counts by pieces here but by measure in getAddBought.
     */
    public BigDecimal getCountPrice(){


        if(chargeWay!=null&&chargeWay!=1){// chargeWay 不为1 时按单价*算量规格值*购买数量计算
            // new BigDecimal(double) keeps the exact binary value of the product, so the result
            // may carry many digits beyond the cents.
            return new BigDecimal(ArithUtil.mul(ArithUtil.mul(getPrice().doubleValue(),getChargeWayNumCp().doubleValue()),num));
        }else{
            return new BigDecimal(ArithUtil.mul(getPrice().doubleValue(),num));
        }
    }
    /**
     * Chooses the selling price in a fixed order: the item bean's current-user price, then its
     * store price, then the price field, then zero. It never returns null, which lets the amount
     * methods call doubleValue on it directly.
     */
    public BigDecimal  getPrice(){

        if(productItemBean!=null){
            if(productItemBean.getCurrentUserPrice()!=null){
                return productItemBean.getCurrentUserPrice();
            }
            if(productItemBean.getStorePrice()!=null){
                return productItemBean.getStorePrice();
            }
        }

        if (price!=null){
            return price;
        }else {
            // Returning zero instead of null keeps totals computable for an item with no price
            // data; such an item adds nothing to any sum.
            return new BigDecimal("0");
        }
    }
    /**
     * Unlike getPrice there is no fallback chain. A set item bean wins even when its activity
     * price is null, and getDerateMoney then treats the item as having no activity price.
     */
    public BigDecimal getActivityPrice(){
        if(productItemBean!=null){
            return  productItemBean.getActivityPrice();
        }
        return activityPrice;
    }
    /**
     * Returns chargeWayNum unless the item bean has a nonzero minimum sale above it. chargeWayNum
     * 1.2 with minimum sale 2 gives 2.0, while a minimum sale of 1 or 0 leaves 1.2.
     */
    public Double getChargeWayNumCp() {//如果最小起售值大于算量规格值取最小起售值
        // Requires chargeWayNum to be non-null; its default is 0.0.
        double cp=chargeWayNum.doubleValue();
        if(productItemBean!=null&&productItemBean.getMinimumSale()!=null&&productItemBean.getMinimumSale().doubleValue()!=0.0
                &&productItemBean.getMinimumSale().doubleValue()>chargeWayNum){
            cp=productItemBean.getMinimumSale().doubleValue();
        }
        return cp;
    }
    /**
     * Copy made through super.clone and cast back to this class. When the copy comes from
     * Object.clone, list fields and beans such as productItemBean and recordsBean are shared with
     * the original rather than duplicated. The checked CloneNotSupportedException is rethrown
     * unchecked, so callers need no try block.
     */
    @Override
    public CommodityInfo clone() {
        try {
            return (CommodityInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Unit label for the purchase count: chargeUnitName for chargeWay 1 or null, and a fixed
     * literal unit label for any other charge way.
     */
    public String getBuyUnitName(){
        String buyUnitName=chargeUnitName;
        if(chargeWay!=null&&chargeWay!=1){
            buyUnitName="套";
        }
        return buyUnitName;
    }

    // 优先取规格缩略图，其次取中台商品图片
    public String getImage(){
        // Falls through four sources: a non-empty thumbnail, the first product picture URL, the
        // record's picUrl, and finally the image field. Once recordsBean is set, the image field
        // is never reached, even when picUrl is null.
        if(productItemBean!=null&&!StringUtil.isEmpty(productItemBean.getThumbnail())){
            return productItemBean.getThumbnail();
        }
        if(recordsBean!=null&&recordsBean.getProductPic()!=null&&recordsBean.getProductPic().size()>0){
            return recordsBean.getProductPic().get(0).getUrl();
        }
        if(recordsBean!=null){
            return recordsBean.getPicUrl();
        }
        return image;
    }

    /**
     * Price text for listings: the fixed negotiable-price text when isDiscuss is 1. Otherwise it
     * picks the promotion price if set and nonzero, else the retail price, and formats it with
     * AppUtil.getSymbolMoney followed by "/" and chargeUnitName; promotion 0 and retail 25 pick
     * 25. Returns null when retailPrice is null, even if promotionPrice is set.
     */
    public SpannableStringBuilder getIsDiscussOrPrice(){
        if(isDiscuss!=null&&isDiscuss==1){
            return SpannableStringUtil.getBuilder("价格面议").create();
        }
        if(retailPrice!=null){
            return AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(promotionPrice!=null&&promotionPrice.doubleValue()!=0.0
                    ?promotionPrice:retailPrice)+"/"+chargeUnitName);
        }
        return null;
    }

    /**
     * Hand-written accessors like this pair take precedence over Lombok's and read or write the
     * field directly, with no extra logic.
     */
    public boolean isCanSubmit() {
        return canSubmit;
    }
    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }


    public BigDecimal getSingleActivityPreferencesMoney() {
        return singleActivityPreferencesMoney;
    }
    public void setSingleActivityPreferencesMoney(BigDecimal singleActivityPreferencesMoney) {
        this.singleActivityPreferencesMoney = singleActivityPreferencesMoney;
    }
    public String getPropertysName() {
        return propertysName;
    }
    public void setPropertysName(String propertysName) {
        this.propertysName = propertysName;
    }

    public int getProductState() {
        return productState;
    }

    public void setProductState(int productState) {
        this.productState = productState;
    }

    public Integer getIsOverhead() {
        return isOverhead;
    }

    public void setIsOverhead(Integer isOverhead) {
        this.isOverhead = isOverhead;
    }

    public boolean isDownUp() {
        return isDownUp;
    }

    public void setDownUp(boolean downUp) {
        isDownUp = downUp;
    }

    /**
     * Setting the item bean changes what getPrice, getActivityPrice, getChargeWayNumCp, getImage
     * and isTakeActivity return, and with them equals and hashCode.
     */
    public void setProductItemBean(CityProductItemBean.ProductItemBean productItemBean) {
        this.productItemBean = productItemBean;
    }

    /**
     * The stored price is only a fallback; getPrice may still return the item bean's price after
     * this call.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityState(Integer activityState) {
        this.activityState = activityState;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * The value has to be non-null before getChargeWayNumCp runs, since that method treats it as a
     * primitive.
     */
    public void setChargeWayNum(Double chargeWayNum) {
        this.chargeWayNum = chargeWayNum;
    }
    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomValue() {
        return bottomValue;
    }

    public void setBottomValue(String bottomValue) {
        this.bottomValue = bottomValue;
    }

    /**
     * Both lists are already created by their field initializers; the constructor replaces them
     * with fresh empty lists, so a new item starts with empty, non-null spec and order-detail
     * lists.
     */
    public CommodityInfo() {
        commoditySpecInfos=new ArrayList<>();
        orderItemDetailListBeen=new ArrayList<>();
    }
    public String getShopCarId() {
        return shopCarId;
    }

    public void setShopCarId(String shopCarId) {
        this.shopCarId = shopCarId;
    }


    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getChargeUnit() {
        return chargeUnit;
    }

    public void setChargeUnit(Integer chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    public Integer getChargeWay() {
        return chargeWay;
    }

    public void setChargeWay(Integer chargeWay) {
        this.chargeWay = chargeWay;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubstanceId() {
        return substanceId;
    }

    public void setSubstanceId(String substanceId) {
        this.substanceId = substanceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<CommodityEditInfo> getInfos() {
        return infos;
    }

    public void setInfos(ArrayList<CommodityEditInfo> infos) {
        this.infos = infos;
    }

    public ArrayList<CommodityDetailInfo> getDetailInfos() {
        return detailInfos;
    }

    public void setDetailInfos(ArrayList<CommodityDetailInfo> detailInfos) {
        this.detailInfos = detailInfos;
    }

    public ArrayList<CommodityBannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(ArrayList<CommodityBannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public ArrayList<CommoditySellInfo> getCommoditySellInfos() {
        return commoditySellInfos;
    }

    public void setCommoditySellInfos(ArrayList<CommoditySellInfo> commoditySellInfos) {
        this.commoditySellInfos = commoditySellInfos;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChargeWayName(String chargeWayName) {
        this.chargeWayName = chargeWayName;
    }

    public void setChargeUnitName(String chargeUnitName) {
        this.chargeUnitName = chargeUnitName;
    }

    public String getChargeWayName() {
        return chargeWayName;
    }

    public String getChargeUnitName() {
        return chargeUnitName;
    }

    public ArrayList<AttrInfo> getAttrInfos() {
        return attrInfos;
    }

    public void setAttrInfos(ArrayList<AttrInfo> attrInfos) {
        this.attrInfos = attrInfos;
    }

    public Integer getIsDiscuss() {
        return isDiscuss;
    }

    public void setIsDiscuss(Integer isDiscuss) {
        this.isDiscuss = isDiscuss;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Lets a subclass refuse equality with a plain CommodityInfo; equals calls it on the other
     * object so the check stays symmetric.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof CommodityInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommodityInfo)) return false;
        final CommodityInfo other = (CommodityInfo) o;
        // Asking the other object whether it accepts this one keeps a.equals(b) and b.equals(a) in
        // step when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$bottomTitle = this.getBottomTitle();
        final Object other$bottomTitle = other.getBottomTitle();
        if (this$bottomTitle == null ? other$bottomTitle != null : !this$bottomTitle.equals(other$bottomTitle))
            return false;
        final Object this$bottomValue = this.getBottomValue();
        final Object other$bottomValue = other.getBottomValue();
        if (this$bottomValue == null ? other$bottomValue != null : !this$bottomValue.equals(other$bottomValue))
            return false;
        // getPrice falls back to zero, so this pair is never null. BigDecimal.equals also compares
        // scale, so an item with no price equals one priced 0 but not one priced 0.00.
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$activityPrice = this.getActivityPrice();
        final Object other$activityPrice = other.getActivityPrice();
        if (this$activityPrice == null ? other$activityPrice != null : !this$activityPrice.equals(other$activityPrice))
            return false;
        final Object this$activityState = this.getActivityState();
        final Object other$activityState = other.getActivityState();
        if (this$activityState == null ? other$activityState != null : !this$activityState.equals(other$activityState))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$singleActivityPreferencesMoney = this.getSingleActivityPreferencesMoney();
        final Object other$singleActivityPreferencesMoney = other.getSingleActivityPreferencesMoney();
        if (this$singleActivityPreferencesMoney == null ? other$singleActivityPreferencesMoney != null : !this$singleActivityPreferencesMoney.equals(other$singleActivityPreferencesMoney))
            return false;
        final Object this$propertysName = this.getPropertysName();
        final Object other$propertysName = other.getPropertysName();
        if (this$propertysName == null ? other$propertysName != null : !this$propertysName.equals(other$propertysName))
            return false;
        // Selection and submit flags take part too, so toggling isSelect or canSubmit changes
        // equality.
        if (this.isSelect() != other.isSelect()) return false;
        final Object this$orderItemDetailListBeen = this.getOrderItemDetailListBeen();
        final Object other$orderItemDetailListBeen = other.getOrderItemDetailListBeen();
        if (this$orderItemDetailListBeen == null ? other$orderItemDetailListBeen != null : !this$orderItemDetailListBeen.equals(other$orderItemDetailListBeen))
            return false;
        final Object this$commoditySpecInfos = this.getCommoditySpecInfos();
        final Object other$commoditySpecInfos = other.getCommoditySpecInfos();
        if (this$commoditySpecInfos == null ? other$commoditySpecInfos != null : !this$commoditySpecInfos.equals(other$commoditySpecInfos))
            return false;
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        if (this.isCanSubmit() != other.isCanSubmit()) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final Object this$promotionPrice = this.getPromotionPrice();
        final Object other$promotionPrice = other.getPromotionPrice();
        if (this$promotionPrice == null ? other$promotionPrice != null : !this$promotionPrice.equals(other$promotionPrice))
            return false;
        final Object this$retailPrice = this.getRetailPrice();
        final Object other$retailPrice = other.getRetailPrice();
        if (this$retailPrice == null ? other$retailPrice != null : !this$retailPrice.equals(other$retailPrice))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$isDiscuss = this.getIsDiscuss();
        final Object other$isDiscuss = other.getIsDiscuss();
        if (this$isDiscuss == null ? other$isDiscuss != null : !this$isDiscuss.equals(other$isDiscuss)) return false;
        final Object this$isUnified = this.getIsUnified();
        final Object other$isUnified = other.getIsUnified();
        if (this$isUnified == null ? other$isUnified != null : !this$isUnified.equals(other$isUnified)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$substanceId = this.getSubstanceId();
        final Object other$substanceId = other.getSubstanceId();
        if (this$substanceId == null ? other$substanceId != null : !this$substanceId.equals(other$substanceId))
            return false;
        final Object this$productId = this.getProductId();
        final Object other$productId = other.getProductId();
        if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) return false;
        final Object this$shopCarId = this.getShopCarId();
        final Object other$shopCarId = other.getShopCarId();
        if (this$shopCarId == null ? other$shopCarId != null : !this$shopCarId.equals(other$shopCarId)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$categoryId = this.getCategoryId();
        final Object other$categoryId = other.getCategoryId();
        if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId))
            return false;
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
            return false;
        final Object this$chargeUnit = this.getChargeUnit();
        final Object other$chargeUnit = other.getChargeUnit();
        if (this$chargeUnit == null ? other$chargeUnit != null : !this$chargeUnit.equals(other$chargeUnit))
            return false;
        final Object this$chargeWay = this.getChargeWay();
        final Object other$chargeWay = other.getChargeWay();
        if (this$chargeWay == null ? other$chargeWay != null : !this$chargeWay.equals(other$chargeWay)) return false;
        final Object this$chargeWayName = this.getChargeWayName();
        final Object other$chargeWayName = other.getChargeWayName();
        if (this$chargeWayName == null ? other$chargeWayName != null : !this$chargeWayName.equals(other$chargeWayName))
            return false;
        final Object this$chargeUnitName = this.getChargeUnitName();
        final Object other$chargeUnitName = other.getChargeUnitName();
        if (this$chargeUnitName == null ? other$chargeUnitName != null : !this$chargeUnitName.equals(other$chargeUnitName))
            return false;
        if (this.getProductState() != other.getProductState()) return false;
        final Object this$isOverhead = this.getIsOverhead();
        final Object other$isOverhead = other.getIsOverhead();
        if (this$isOverhead == null ? other$isOverhead != null : !this$isOverhead.equals(other$isOverhead))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        if (this.isDownUp() != other.isDownUp()) return false;
        final Object this$infos = this.getInfos();
        final Object other$infos = other.getInfos();
        if (this$infos == null ? other$infos != null : !this$infos.equals(other$infos)) return false;
        final Object this$detailInfos = this.getDetailInfos();
        final Object other$detailInfos = other.getDetailInfos();
        if (this$detailInfos == null ? other$detailInfos != null : !this$detailInfos.equals(other$detailInfos))
            return false;
        final Object this$bannerInfos = this.getBannerInfos();
        final Object other$bannerInfos = other.getBannerInfos();
        if (this$bannerInfos == null ? other$bannerInfos != null : !this$bannerInfos.equals(other$bannerInfos))
            return false;
        final Object this$commoditySellInfos = this.getCommoditySellInfos();
        final Object other$commoditySellInfos = other.getCommoditySellInfos();
        if (this$commoditySellInfos == null ? other$commoditySellInfos != null : !this$commoditySellInfos.equals(other$commoditySellInfos))
            return false;
        final Object this$attrInfos = this.getAttrInfos();
        final Object other$attrInfos = other.getAttrInfos();
        if (this$attrInfos == null ? other$attrInfos != null : !this$attrInfos.equals(other$attrInfos)) return false;
        final Object this$productItemBean = this.getProductItemBean();
        final Object other$productItemBean = other.getProductItemBean();
        if (this$productItemBean == null ? other$productItemBean != null : !this$productItemBean.equals(other$productItemBean))
            return false;
        final Object this$cityProductItem = this.getCityProductItem();
        final Object other$cityProductItem = other.getCityProductItem();
        if (this$cityProductItem == null ? other$cityProductItem != null : !this$cityProductItem.equals(other$cityProductItem))
            return false;
        final Object this$productItemBeans = this.getProductItemBeans();
        final Object other$productItemBeans = other.getProductItemBeans();
        if (this$productItemBeans == null ? other$productItemBeans != null : !this$productItemBeans.equals(other$productItemBeans))
            return false;
        final Object this$serviceType = this.getServiceType();
        final Object other$serviceType = other.getServiceType();
        if (this$serviceType == null ? other$serviceType != null : !this$serviceType.equals(other$serviceType))
            return false;
        final Object this$chargeWayNum = this.getChargeWayNum();
        final Object other$chargeWayNum = other.getChargeWayNum();
        if (this$chargeWayNum == null ? other$chargeWayNum != null : !this$chargeWayNum.equals(other$chargeWayNum))
            return false;
        final Object this$recordsBean = this.getRecordsBean();
        final Object other$recordsBean = other.getRecordsBean();
        if (this$recordsBean == null ? other$recordsBean != null : !this$recordsBean.equals(other$recordsBean))
            return false;
        final Object this$expressDeliveryType = this.getExpressDeliveryType();
        final Object other$expressDeliveryType = other.getExpressDeliveryType();
        if (this$expressDeliveryType == null ? other$expressDeliveryType != null : !this$expressDeliveryType.equals(other$expressDeliveryType))
            return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$divMoney = this.getDivMoney();
        final Object other$divMoney = other.getDivMoney();
        if (this$divMoney == null ? other$divMoney != null : !this$divMoney.equals(other$divMoney)) return false;
        if (this.isDiv() != other.isDiv()) return false;
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
        final Object this$tagIds = this.getTagIds();
        final Object other$tagIds = other.getTagIds();
        if (this$tagIds == null ? other$tagIds != null : !this$tagIds.equals(other$tagIds)) return false;
        final Object this$labels = this.getLabels();
        final Object other$labels = other.getLabels();
        if (this$labels == null ? other$labels != null : !this$labels.equals(other$labels)) return false;
        final Object this$productSampleInfo = this.getProductSampleInfo();
        final Object other$productSampleInfo = other.getProductSampleInfo();
        if (this$productSampleInfo == null ? other$productSampleInfo != null : !this$productSampleInfo.equals(other$productSampleInfo))
            return false;
        final Object this$sysCategoryId = this.getSysCategoryId();
        final Object other$sysCategoryId = other.getSysCategoryId();
        if (this$sysCategoryId == null ? other$sysCategoryId != null : !this$sysCategoryId.equals(other$sysCategoryId))
            return false;
        final Object this$sysCategoryName = this.getSysCategoryName();
        final Object other$sysCategoryName = other.getSysCategoryName();
        if (this$sysCategoryName == null ? other$sysCategoryName != null : !this$sysCategoryName.equals(other$sysCategoryName))
            return false;
        final Object this$categoryLinkId = this.getCategoryLinkId();
        final Object other$categoryLinkId = other.getCategoryLinkId();
        if (this$categoryLinkId == null ? other$categoryLinkId != null : !this$categoryLinkId.equals(other$categoryLinkId))
            return false;
        final Object this$productLinkId = this.getProductLinkId();
        final Object other$productLinkId = other.getProductLinkId();
        if (this$productLinkId == null ? other$productLinkId != null : !this$productLinkId.equals(other$productLinkId))
            return false;
        final Object this$logisticsType = this.getLogisticsType();
        final Object other$logisticsType = other.getLogisticsType();
        if (this$logisticsType == null ? other$logisticsType != null : !this$logisticsType.equals(other$logisticsType))
            return false;
        final Object this$estimatedShipDate = this.getEstimatedShipDate();
        final Object other$estimatedShipDate = other.getEstimatedShipDate();
        if (this$estimatedShipDate == null ? other$estimatedShipDate != null : !this$estimatedShipDate.equals(other$estimatedShipDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = PRIME + super.hashCode();
        final Object $bottomTitle = this.getBottomTitle();
        result = result * PRIME + ($bottomTitle == null ? 43 : $bottomTitle.hashCode());
        final Object $bottomValue = this.getBottomValue();
        result = result * PRIME + ($bottomValue == null ? 43 : $bottomValue.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $activityPrice = this.getActivityPrice();
        result = result * PRIME + ($activityPrice == null ? 43 : $activityPrice.hashCode());
        final Object $activityState = this.getActivityState();
        result = result * PRIME + ($activityState == null ? 43 : $activityState.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $singleActivityPreferencesMoney = this.getSingleActivityPreferencesMoney();
        result = result * PRIME + ($singleActivityPreferencesMoney == null ? 43 : $singleActivityPreferencesMoney.hashCode());
        final Object $propertysName = this.getPropertysName();
        result = result * PRIME + ($propertysName == null ? 43 : $propertysName.hashCode());
        result = result * PRIME + (this.isSelect() ? 79 : 97);
        final Object $orderItemDetailListBeen = this.getOrderItemDetailListBeen();
        result = result * PRIME + ($orderItemDetailListBeen == null ? 43 : $orderItemDetailListBeen.hashCode());
        final Object $commoditySpecInfos = this.getCommoditySpecInfos();
        result = result * PRIME + ($commoditySpecInfos == null ? 43 : $commoditySpecInfos.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        result = result * PRIME + (this.isCanSubmit() ? 79 : 97);
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $promotionPrice = this.getPromotionPrice();
        result = result * PRIME + ($promotionPrice == null ? 43 : $promotionPrice.hashCode());
        final Object $retailPrice = this.getRetailPrice();
        result = result * PRIME + ($retailPrice == null ? 43 : $retailPrice.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $isDiscuss = this.getIsDiscuss();
        result = result * PRIME + ($isDiscuss == null ? 43 : $isDiscuss.hashCode());
        final Object $isUnified = this.getIsUnified();
        result = result * PRIME + ($isUnified == null ? 43 : $isUnified.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $substanceId = this.getSubstanceId();
        result = result * PRIME + ($substanceId == null ? 43 : $substanceId.hashCode());
        final Object $productId = this.getProductId();
        result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
        final Object $shopCarId = this.getShopCarId();
        result = result * PRIME + ($shopCarId == null ? 43 : $shopCarId.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $categoryId = this.getCategoryId();
        result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $chargeUnit = this.getChargeUnit();
        result = result * PRIME + ($chargeUnit == null ? 43 : $chargeUnit.hashCode());
        final Object $chargeWay = this.getChargeWay();
        result = result * PRIME + ($chargeWay == null ? 43 : $chargeWay.hashCode());
        final Object $chargeWayName = this.getChargeWayName();
        result = result * PRIME + ($chargeWayName == null ? 43 : $chargeWayName.hashCode());
        final Object $chargeUnitName = this.getChargeUnitName();
        result = result * PRIME + ($chargeUnitName == null ? 43 : $chargeUnitName.hashCode());
        // productState is a primitive int, so it is added directly instead of through hashCode or
        // the null marker.
        result = result * PRIME + this.getProductState();
        final Object $isOverhead = this.getIsOverhead();
        result = result * PRIME + ($isOverhead == null ? 43 : $isOverhead.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        result = result * PRIME + (this.isDownUp() ? 79 : 97);
        final Object $infos = this.getInfos();
        result = result * PRIME + ($infos == null ? 43 : $infos.hashCode());
        final Object $detailInfos = this.getDetailInfos();
        result = result * PRIME + ($detailInfos == null ? 43 : $detailInfos.hashCode());
        final Object $bannerInfos = this.getBannerInfos();
        result = result * PRIME + ($bannerInfos == null ? 43 : $bannerInfos.hashCode());
        final Object $commoditySellInfos = this.getCommoditySellInfos();
        result = result * PRIME + ($commoditySellInfos == null ? 43 : $commoditySellInfos.hashCode());
        final Object $attrInfos = this.getAttrInfos();
        result = result * PRIME + ($attrInfos == null ? 43 : $attrInfos.hashCode());
        final Object $productItemBean = this.getProductItemBean();
        result = result * PRIME + ($productItemBean == null ? 43 : $productItemBean.hashCode());
        final Object $cityProductItem = this.getCityProductItem();
        result = result * PRIME + ($cityProductItem == null ? 43 : $cityProductItem.hashCode());
        final Object $productItemBeans = this.getProductItemBeans();
        result = result * PRIME + ($productItemBeans == null ? 43 : $productItemBeans.hashCode());
        final Object $serviceType = this.getServiceType();
        result = result * PRIME + ($serviceType == null ? 43 : $serviceType.hashCode());
        final Object $chargeWayNum = this.getChargeWayNum();
        result = result * PRIME + ($chargeWayNum == null ? 43 : $chargeWayNum.hashCode());
        final Object $recordsBean = this.getRecordsBean();
        result = result * PRIME + ($recordsBean == null ? 43 : $recordsBean.hashCode());
        final Object $expressDeliveryType = this.getExpressDeliveryType();
        result = result * PRIME + ($expressDeliveryType == null ? 43 : $expressDeliveryType.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $divMoney = this.getDivMoney();
        result = result * PRIME + ($divMoney == null ? 43 : $divMoney.hashCode());
        result = result * PRIME + (this.isDiv() ? 79 : 97);
        final Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        final Object $tagIds = this.getTagIds();
        result = result * PRIME + ($tagIds == null ? 43 : $tagIds.hashCode());
        final Object $labels = this.getLabels();
        result = result * PRIME + ($labels == null ? 43 : $labels.hashCode());
        final Object $productSampleInfo = this.getProductSampleInfo();
        result = result * PRIME + ($productSampleInfo == null ? 43 : $productSampleInfo.hashCode());
        final Object $sysCategoryId = this.getSysCategoryId();
        result = result * PRIME + ($sysCategoryId == null ? 43 : $sysCategoryId.hashCode());
        final Object $sysCategoryName = this.getSysCategoryName();
        result = result * PRIME + ($sysCategoryName == null ? 43 : $sysCategoryName.hashCode());
        final Object $categoryLinkId = this.getCategoryLinkId();
        result = result * PRIME + ($categoryLinkId == null ? 43 : $categoryLinkId.hashCode());
        final Object $productLinkId = this.getProductLinkId();
        result = result * PRIME + ($productLinkId == null ? 43 : $productLinkId.hashCode());
        final Object $logisticsType = this.getLogisticsType();
        result = result * PRIME + ($logisticsType == null ? 43 : $logisticsType.hashCode());
        final Object $estimatedShipDate = this.getEstimatedShipDate();
        result = result * PRIME + ($estimatedShipDate == null ? 43 : $estimatedShipDate.hashCode());
        return result;
    }

    /**
     * Prints values through the getters, so price and image show the derived values, and nested
     * lists and beans appear through their own toString.
     */
    public String toString() {
        return "CommodityInfo(bottomTitle=" + this.getBottomTitle() + ", bottomValue=" + this.getBottomValue() + ", price=" + this.getPrice() + ", activityPrice=" + this.getActivityPrice() + ", activityState=" + this.getActivityState() + ", activityId=" + this.getActivityId() + ", singleActivityPreferencesMoney=" + this.getSingleActivityPreferencesMoney() + ", propertysName=" + this.getPropertysName() + ", isSelect=" + this.isSelect() + ", orderItemDetailListBeen=" + this.getOrderItemDetailListBeen() + ", commoditySpecInfos=" + this.getCommoditySpecInfos() + ", position=" + this.getPosition() + ", canSubmit=" + this.isCanSubmit() + ", title=" + this.getTitle() + ", image=" + this.getImage() + ", promotionPrice=" + this.getPromotionPrice() + ", retailPrice=" + this.getRetailPrice() + ", unit=" + this.getUnit() + ", isDiscuss=" + this.getIsDiscuss() + ", isUnified=" + this.getIsUnified() + ", id=" + this.getId() + ", substanceId=" + this.getSubstanceId() + ", productId=" + this.getProductId() + ", shopCarId=" + this.getShopCarId() + ", storeId=" + this.getStoreId() + ", brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ", categoryId=" + this.getCategoryId() + ", categoryName=" + this.getCategoryName() + ", chargeUnit=" + this.getChargeUnit() + ", chargeWay=" + this.getChargeWay() + ", chargeWayName=" + this.getChargeWayName() + ", chargeUnitName=" + this.getChargeUnitName() + ", productState=" + this.getProductState() + ", isOverhead=" + this.getIsOverhead() + ", num=" + this.getNum() + ", version=" + this.getVersion() + ", remark=" + this.getRemark() + ", isDownUp=" + this.isDownUp() + ", infos=" + this.getInfos() + ", detailInfos=" + this.getDetailInfos() + ", bannerInfos=" + this.getBannerInfos() + ", commoditySellInfos=" + this.getCommoditySellInfos() + ", attrInfos=" + this.getAttrInfos() + ", productItemBean=" + this.getProductItemBean() + ", cityProductItem=" + this.getCityProductItem() + ", productItemBeans=" + this.getProductItemBeans() + ", serviceType=" + this.getServiceType() + ", chargeWayNum=" + this.getChargeWayNum() + ", recordsBean=" + this.getRecordsBean() + ", expressDeliveryType=" + this.getExpressDeliveryType() + ", state=" + this.getState() + ", divMoney=" + this.getDivMoney() + ", isDiv=" + this.isDiv() + ", tags=" + this.getTags() + ", tagIds=" + this.getTagIds() + ", labels=" + this.getLabels() + ", productSampleInfo=" + this.getProductSampleInfo() + ", sysCategoryId=" + this.getSysCategoryId() + ", sysCategoryName=" + this.getSysCategoryName() + ", categoryLinkId=" + this.getCategoryLinkId() + ", productLinkId=" + this.getProductLinkId() + ", logisticsType=" + this.getLogisticsType() + ", estimatedShipDate=" + this.getEstimatedShipDate() + ")";
    }

    /* 累计参加活动且未超出限购的商品让利金额 */
    public static Double getCountDerateMoney(ArrayList<CommodityInfo> list) {
        // Walks the items in order and, for each activity item, every buy-limit entry whose id
        // equals the record's id. It adds getAddBought to that entry's bought amount, and when
        // isTakeActivityPrice accepts the new amount it adds getDerateMoney and stores the amount
        // through setBought. Activity items with no matching entry add nothing, and an empty list
        // gives 0.0.
        Double countDerateMoney=0.0;

        ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitInfoItems=AppApplication.getAppComponent().getBuyLimitInfo().getInfos();
        for (CommodityInfo commodityInfo:list){
            if(commodityInfo.isTakeActivity()){
                for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo:buyLimitInfoItems){
                    // getRecordsBean is safe to dereference here because isTakeActivity returns
                    // false when the record is null.
                    if(buyLimitItemInfo.getId().equals(commodityInfo.getRecordsBean().getId())){

                        Double addBought=commodityInfo.getAddBought();
                        // For example, an entry with 3 already bought and an item adding 2 is
                        // checked at 5; if that is refused, the entry keeps 3 and the item gives
                        // no derate.
                        Double bought=ArithUtil.add(buyLimitItemInfo.getBought(),addBought);
                        if(buyLimitItemInfo.isTakeActivityPrice(bought)){
                            countDerateMoney=ArithUtil.add(countDerateMoney,commodityInfo.getDerateMoney());
                            buyLimitItemInfo.setBought(bought);
                        }
                    }
                }
            }
        }
        return countDerateMoney;
    }

    /**
     * Computes the amount for one item after the activity price and a discount coupon, rounded up
     * to cents. It starts from getPrice, switches to getActivityPrice when the item is in the
     * activity and the given limit entry accepts bought plus getAddBought, then multiplies by
     * getAddCountBought. With a null entry, an activity item is charged at getPrice.
     */
    private static Double getDiscountMoney(String sysCategoryId,GetProductCoupon.PayloadBean payloadBean,CommodityInfo commodityInfo,BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo){
        Double discountMoney=0.0;
        BigDecimal price=commodityInfo.getPrice();
        Double addBought=commodityInfo.getAddBought();
        Double addCountBought=commodityInfo.getAddCountBought();



        if(commodityInfo.isTakeActivity()){//判断是否参加活动
            if(buyLimitItemInfo!=null){
                Double bought=ArithUtil.add(buyLimitItemInfo.getBought(),addBought);
                if(buyLimitItemInfo.isTakeActivityPrice(bought)){
                    price=commodityInfo.getActivityPrice();
                    // Storing the new bought amount here means each call uses up part of the
                    // limit, so calling this twice for the same item counts it twice.
                    buyLimitItemInfo.setBought(bought);
                }
            }
        }
        /*DISCOUNT 折扣*/
        /*CASH: 现金*/
        Double countMoney=ArithUtil.mul(price.doubleValue(),addCountBought);//商品数量*单价
        if(payloadBean!=null){//如果有优惠券信息
            // A non-null payload is expected to carry couponInfo, and its type decides whether the
            // coupon works per item here or as a cash cut in the caller.
            String couponType= payloadBean.getCouponInfo().getCouponType();
            if("DISCOUNT".equals(couponType)){//如果有优惠券且为折扣
                GetProductCoupon.PayloadBean.CouponInfoBean couponInfoBean=payloadBean.getCouponInfo();
                // A coupon category of 0 applies to every item; otherwise the numeric category id
                // as a string has to equal this item's sysCategoryId. An item with a null
                // sysCategoryId gets the discount only from an all-category coupon.
                if(couponInfoBean.getCategoryId()==0
                        ||String.valueOf(couponInfoBean.getCategoryId()).equals(sysCategoryId)){//且全场可用或有这个品类
                    // Continuing the example, a discount rate of 0.8 turns 90 into 72.0; a CASH
                    // coupon leaves the amount untouched here.
                    countMoney=ArithUtil.mul(countMoney,couponInfoBean.getDiscountRate());
                }
            }
        }
        // Double.toString gives the shortest decimal form before scaling, and ROUND_UP rounds away
        // from zero, so 12.341 becomes 12.35 and 72.0 stays 72.0.
        discountMoney=new BigDecimal(Double.toString(countMoney)).setScale(2, BigDecimal.ROUND_UP).doubleValue();
        return discountMoney;
    }

    /**************订单明细转换为商品信息**********/
    public static CommodityInfo getOrderDetailCommodity(Object obj) {

        // Returns an empty item for null or for any payload type not handled below, so the result
        // is non-null in every case.
        CommodityInfo commodityInfo=new CommodityInfo();
        if(obj==null){
            return commodityInfo;
        }
        if(obj instanceof GetMeasureOrderDetail.PayloadBean.ServiceOrderItemListBean){
            GetMeasureOrderDetail.PayloadBean.ServiceOrderItemListBean serviceOrderItemListBean=(GetMeasureOrderDetail.PayloadBean.ServiceOrderItemListBean)obj;

            // The sku store price goes into the fallback price field; this new object has no item
            // bean, so getPrice returns it directly.
            commodityInfo.setPrice(serviceOrderItemListBean.getSkuStorePrice());//规格对应售价

            commodityInfo.setPropertysName(serviceOrderItemListBean.getPropertyValue());//多规格下单规格名称
            commodityInfo.setTitle(serviceOrderItemListBean.getProductName());
            commodityInfo.setNum(serviceOrderItemListBean.getNums());//购买数量
            commodityInfo.setRemark(serviceOrderItemListBean.getRemark());
            // Spec number, charge way and units are copied together, so getCountPrice,
            // getAddCountBought and getBuyUnitName work on the converted item as they do on a cart
            // item.
            commodityInfo.setChargeWayNum(serviceOrderItemListBean.getSpecificationNum());
            commodityInfo.setChargeWay(serviceOrderItemListBean.getChargeWay());
            commodityInfo.setChargeWayName(serviceOrderItemListBean.getChargeWayName());
            commodityInfo.setChargeUnit(serviceOrderItemListBean.getChargeUnit());
            commodityInfo.setChargeUnitName(serviceOrderItemListBean.getChargeUnitName());
            // The product image lands in the image field, which getImage returns because this item
            // has neither an item bean nor a record.
            commodityInfo.setImage(serviceOrderItemListBean.getProductImg());


        }else if(obj instanceof UpSampleDetail.PayloadBean.ItemListBean){
            UpSampleDetail.PayloadBean.ItemListBean itemListBean=(UpSampleDetail.PayloadBean.ItemListBean)obj;

            // Sample order items keep only their remark at this level; their product data goes
            // into the nested ProductSampleInfo built by getProductSampleInfo.
            commodityInfo.setRemark(itemListBean.getRemark());
            commodityInfo.setProductSampleInfo(getProductSampleInfo(obj));
        }else if(obj instanceof ProductSampleList.PayloadBean){
            // A sample list payload carries no remark, so only the sample info is set.
            commodityInfo.setProductSampleInfo(getProductSampleInfo(obj));
        }
        return commodityInfo;
    }
    /**
     * Maps either sample payload onto a ProductSampleInfo; null or any other type gives an empty
     * one. The two branches read differently named getters for the same target fields: the sample
     * detail item supplies productSampleId as id, picUrl as picture, itemMoney as price and
     * shipState as state.
     */
    public  final static ProductSampleInfo getProductSampleInfo(Object obj){
        ProductSampleInfo productItemBean=new ProductSampleInfo();
        if(obj==null){
            return productItemBean;
        }else if(obj instanceof ProductSampleList.PayloadBean){

            ProductSampleList.PayloadBean itemListBean=(ProductSampleList.PayloadBean) obj;
            productItemBean.setId(itemListBean.getId());//分段id
            productItemBean.setDescribe(itemListBean.getDescribe());//商品描述
            productItemBean.setName(itemListBean.getName());//商名称
            productItemBean.setPic(itemListBean.getPic());//商品主图
            productItemBean.setPrice(itemListBean.getPrice());//商品价格
            productItemBean.setProductId(itemListBean.getProductId());//商品id
            productItemBean.setState(itemListBean.getState());//PAYMENT = 待付款;TAG = 待标签打印;SHIPMENTS= 待发货;ALREADY= 已发货;RECEIVED= 已收货;
            productItemBean.setVersion(itemListBean.getVersion());//版本号

        }
        else if(obj instanceof UpSampleDetail.PayloadBean.ItemListBean){

            UpSampleDetail.PayloadBean.ItemListBean itemListBean=(UpSampleDetail.PayloadBean.ItemListBean)obj;
            productItemBean.setId(itemListBean.getProductSampleId());//分段id
            productItemBean.setDescribe(itemListBean.getDelFlag());//商品描述
            productItemBean.setName(itemListBean.getProductName());//商名称
            productItemBean.setPic(itemListBean.getPicUrl());//商品主图
            productItemBean.setPrice(itemListBean.getItemMoney());//商品价格
            productItemBean.setProductId(itemListBean.getProductId());//商品id
            productItemBean.setState(itemListBean.getShipState());//PAYMENT = 待付款;TAG = 待标签打印;SHIPMENTS= 待发货;ALREADY= 已发货;RECEIVED= 已收货;
            productItemBean.setVersion(itemListBean.getVersion());//版本号
        }
        return productItemBean;

    }
    /**************购物车下单**********/
    public static double getTotalAmount(ArrayList<CommodityInfo> commodityInfos){
        // Sums getCountPrice over the items with no activity price, buy limit, coupon or rounding.
        // It leaves the buy-limit entries untouched, so repeated calls give the same result, and
        // an empty list gives 0.0.
        double totalAmount=0.0;
        for (CommodityInfo commodityInfo:commodityInfos){
            totalAmount=ArithUtil.add(totalAmount,commodityInfo.getCountPrice().doubleValue());
        }
        return totalAmount;
    }
    /**************购物车下单**********/
    public static BigDecimal getPurchaseTotalAmount(ArrayList<CommodityInfo> commodityInfos){
        // Order total at activity prices while under the buy limit, rounded up to cents. Like
        // getCountDerateMoney, it advances the shared bought amounts, so it should not be run
        // again over the same items without resetting them. An activity item with no limit entry
        // of the same id is charged at getPrice.
        Double totalAmount=0.0;
        // Holds the unit price chosen for the current matching entry: the activity price while the
        // limit accepts the new amount, otherwise getPrice.
        BigDecimal activityPrice;
        // Fetched once per call from the app component; each activity item is then checked against
        // these entries in list order.
        ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitInfoItems=AppApplication.getAppComponent().getBuyLimitInfo().getInfos();
        for(CommodityInfo commodityInfo:commodityInfos){
            if(commodityInfo.isTakeActivity()){
                boolean hasBuyLimit=false;
                for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo:buyLimitInfoItems) {//限购集合中是否有这个限购
                    // The loop does not stop at the first match; every entry with this id adds its
                    // own separately priced amount to the total.
                    if(buyLimitItemInfo.getId().equals(commodityInfo.getRecordsBean().getId())){
                        hasBuyLimit=true;
                        Double addBought=commodityInfo.getAddBought();
                        Double addCountBought=commodityInfo.getAddCountBought();

                        // The limit is tested against getAddBought, the raw measure, while the
                        // charge below uses getAddCountBought, which the minimum sale may raise.
                        Double bought=ArithUtil.add(buyLimitItemInfo.getBought(),addBought);
                        if(buyLimitItemInfo.isTakeActivityPrice(bought)){//如果该商品活动价还未超出限购价
                            activityPrice=commodityInfo.getActivityPrice();
                            buyLimitItemInfo.setBought(bought);
                        }else{
                            activityPrice=commodityInfo.getPrice();
                        }
                        // For example, an activity price of 80 with getAddCountBought 3 adds 240
                        // to the running total.
                        Double a=ArithUtil.mul(activityPrice.doubleValue(),addCountBought);
                        totalAmount=ArithUtil.add(totalAmount,a);
                    }
                }
                if(!hasBuyLimit){
                    totalAmount=ArithUtil.add(totalAmount,ArithUtil.mul(commodityInfo.getPrice().doubleValue(),commodityInfo.getAddCountBought()));
                }
            }else{
                // Items that fail isTakeActivity, whether through the record, its window or the
                // item bean's act flag, are charged at getPrice times getAddCountBought.
                Double addCountBought=commodityInfo.getAddCountBought();
                totalAmount=ArithUtil.add(totalAmount,ArithUtil.mul(commodityInfo.getPrice().doubleValue(),addCountBought));

            }
        }
        // Rounding happens once, on the summed amounts, so per-item fractions add up first; a sum
        // of 15.003 becomes 15.01.
        BigDecimal retTotalAmount=new BigDecimal(Double.toString(totalAmount)).setScale(2, BigDecimal.ROUND_UP);
        return retTotalAmount;
    }
    /**************购物车下单**********/
    public static BigDecimal getPurchaseTotalAmount(ArrayList<CommodityInfo> commodityInfos,GetProductCoupon.PayloadBean payloadBean,ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseDisselectItemList){
        // Coupon-aware order total. Each item goes through getDiscountMoney, which applies the
        // activity price within the buy limit and any matching DISCOUNT coupon and rounds up per
        // item. A CASH coupon's amount is then taken once off the sum before a final round up.
        Double totalAmount=0.0;
        // These entries come from the same buy-limit info as in the other total, so
        // getDiscountMoney advances their bought amounts as it grants activity prices.
        ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitInfoItems=AppApplication.getAppComponent().getBuyLimitInfo().getInfos();

        for(CommodityInfo commodityInfo:commodityInfos){
            if(commodityInfo.isTakeActivity()){
                boolean hasBuyLimit=false;
                for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo:buyLimitInfoItems) {//限购集合中是否有这个限购
                    if(buyLimitItemInfo.getId().equals(commodityInfo.getRecordsBean().getId())){
                        hasBuyLimit=true;
                        // Passing the matching entry lets getDiscountMoney test and advance the
                        // limit; as in the other total, each matching entry adds its own amount.
                        Double discountMoney=getDiscountMoney(commodityInfo.getSysCategoryId(),payloadBean,commodityInfo,buyLimitItemInfo);
                        totalAmount=ArithUtil.add(totalAmount,discountMoney);
                    }
                }
                if(!hasBuyLimit){
                    // With no matching entry, the item is priced with a null entry, which keeps
                    // getPrice even though the item is in the activity.
                    totalAmount=ArithUtil.add(totalAmount,getDiscountMoney(commodityInfo.getSysCategoryId(),payloadBean,commodityInfo,null));
                }
            }else{
                // Items outside the activity still get a DISCOUNT coupon when its category fits.
                Double discountMoney=getDiscountMoney(commodityInfo.getSysCategoryId(),payloadBean,commodityInfo,null);//该商品的折扣金额;
                totalAmount=ArithUtil.add(totalAmount,discountMoney);
            }
        }
        if(payloadBean!=null){
            String couponType=payloadBean.getCouponInfo().getCouponType();
            // A CASH coupon is subtracted from the summed item amounts, not from single items;
            // items of 72.00 and 20.00 with a cash amount of 10 give 82.00.
            if("CASH".equals(couponType)){//判断该优惠券是为现金优惠券
                totalAmount=ArithUtil.sub(totalAmount,payloadBean.getCouponInfo().getAmount().doubleValue());
            }
        }
        // The item amounts are already at cents; this last scale brings the post-coupon sum back
        // to two places and rounds any extra digits up.
        BigDecimal retTotalAmount=new BigDecimal(Double.toString(totalAmount)).setScale(2, BigDecimal.ROUND_UP);
        return retTotalAmount;
    }

    /**
     * Raw measured value without the minimum-sale raise; getChargeWayNumCp gives the value that
     * pricing uses.
     */
    public Double getChargeWayNum() {
        return chargeWayNum;
    }
}
