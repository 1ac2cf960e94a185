/*
 * Lombok data model for one page of product records: PurchasePage extends BaseModel and wraps a
 * PayloadBean, which holds the paging values and a list of RecordsBean entries. Every field is an
 * object type, so any value that is never set stays null.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePage extends BaseModel {
  //返回的数据结果集
  private PayloadBean payload;
  /**
   * The paging values are stored as set, and nothing here checks that total, pages, size and
   * current agree with records.
   */
  @Data
  public static class PayloadBean {
    //每一页的起始索引
  
    private Integer offset;
    //每一页的大小
  
    private Integer limit;
    //总共有多少条数据
  
    private Integer total;
    //每一页包含的条数
  
    private Integer size;
    //总页数
  
    private Integer pages;
    //当前第几页
  
    private Integer current;
    //是否查询总数
  
    private Boolean searchCount;
    //是否开启排序
  
    private Boolean openSort;
    //排序的字段
  
    private Object orderByField;
    //条件
  
    private Object condition;
    //顺序
  
    private Boolean asc;
    //当前页起始索引
  
    private Integer offsetCurrent;
    //返回的集合
  
    private List<RecordsBean> records;
    /**
     * One product entry in the page. Fields typed Object, such as discount, storePrice and
     * isDiscuss, take whatever value is set, so check the runtime type before casting.
     */
    @Data
    public static class RecordsBean {
      //主键id
  
      private String id;
      //店铺id
  
      private Long storeId;
      //商品id
  
      private Long productId;
      //系统商品分类id
  
      private Integer sysCategoryId;
      //系统商品分类名称
  
      private String sysCategoryName;
      //店铺商品分类id
  
      private Long categoryId;
      //店铺商品分类名称
  
      private String categoryName;
      //商品品牌id
  
      private Long brandId;
      //商品品牌名称
  
      private String brandName;
      //折扣
  
      private Object discount;
      //商品图片地址
  
      private String picUrl;
      //最大售价
  
      private BigDecimal maxStorePrice;
      //最小售价
  
      private BigDecimal minStorePrice;
      //收费单位
      private Integer chargeUnit;
      //是否需要讨论价格
  
      private Object isDiscuss;
      //商品名称
  
      private String name;
      //商品状态
  
      private Integer productState;
      //是否含有sku
  
      private String hasSku;
      //商品类型
  
      private String productType;
      //售价
  
      private Object storePrice;
      //收费单位名称
  
      private String chargeUnitName;
      //收费方式
  
      private Integer chargeWay;
      //创建时间
  
      private String createDate;
      //更新时间
  
      private Object updateDate;
      //创建人
  
      private Long createBy;
      //更新人
  
      private Object updateBy;
      //数据更新版本
  
      private Integer version;
      //是否删除
  
      private Integer delFlag;
  
      /**
       * Typed Object, so it keeps whatever value is set with no conversion.
       */
      private Object page;
      //店铺商品信息
  
      private List<CityProductItemBean> cityProductItem;
  
      /**
       * Both nested lists stay null, not empty, until a setter assigns them, so check for null
       * before iterating.
       */
      private List<ProductPropertyKeyBean> productPropertyKey;
      
    }
  }
}
