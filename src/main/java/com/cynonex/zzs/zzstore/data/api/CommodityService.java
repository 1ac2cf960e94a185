/*
 * Declares the product, brand, category, tag, sample, mini-program, home-page column and
 * shopping-cart requests as a Retrofit interface whose methods each return an RxJava Observable of
 * the parsed response model. The login token goes first in each call and is sent as the
 * authorization header. Methods with a @Body also fix JSON content and accept headers, and the
 * converter of the Retrofit instance turns the body object into JSON. Paths come from Urls
 * constants, and each @Path name must match a brace placeholder in its constant or Retrofit
 * rejects the method. Calls share no state, and a request is sent when its Observable is
 * subscribed.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.AddBrands;
import com.cynonex.zzs.zzstore.data.model.AddCategorys;
import com.cynonex.zzs.zzstore.data.model.BrandsList;
import com.cynonex.zzs.zzstore.data.model.CategorysListChild;
import com.cynonex.zzs.zzstore.data.model.CityEntrance;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.CreateTags;
import com.cynonex.zzs.zzstore.data.model.DeleteCommodity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.data.model.HomepageGoodHasMoreBean;
import com.cynonex.zzs.zzstore.data.model.MallStaffCommodity;
import com.cynonex.zzs.zzstore.data.model.MallStaffStore;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.MiniProgramCode;
import com.cynonex.zzs.zzstore.data.model.MySample;
import com.cynonex.zzs.zzstore.data.model.MySampleCode;
import com.cynonex.zzs.zzstore.data.model.ProductList;
import com.cynonex.zzs.zzstore.data.model.ProductRecommend;
import com.cynonex.zzs.zzstore.data.model.ProductSampleExist;
import com.cynonex.zzs.zzstore.data.model.ProductSampleList;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.PurchaseSelectDetail;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.data.model.SaleCommoditySendList;
import com.cynonex.zzs.zzstore.data.model.SampleList;
import com.cynonex.zzs.zzstore.data.model.SelectByColumnBean;
import com.cynonex.zzs.zzstore.data.model.SelectProductAttributesAndLabel;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.data.model.SelfBrandsList;
import com.cynonex.zzs.zzstore.data.model.SelfCategoryListChild;
import com.cynonex.zzs.zzstore.data.model.SelfCommodityDetail;
import com.cynonex.zzs.zzstore.data.model.SelfCommodityTag;
import com.cynonex.zzs.zzstore.data.model.ServicePhoneBean;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.ShopCarCount;
import com.cynonex.zzs.zzstore.data.model.SortFilter;
import com.cynonex.zzs.zzstore.data.model.TreeList;
import com.cynonex.zzs.zzstore.data.model.WxNum;
import com.cynonex.zzs.zzstore.data.send.AddBrandsSend;
import com.cynonex.zzs.zzstore.data.send.AddCategorysSend;
import com.cynonex.zzs.zzstore.data.send.CommodityOperateSend;
import com.cynonex.zzs.zzstore.data.send.CreateTagsSend;
import com.cynonex.zzs.zzstore.data.send.DeleteCommoditySend;
import com.cynonex.zzs.zzstore.data.send.MallStaffCommoditySend;
import com.cynonex.zzs.zzstore.data.send.MallStaffStoreSend;
import com.cynonex.zzs.zzstore.data.send.PageCitySpecialSend;
import com.cynonex.zzs.zzstore.data.send.ProductListSend;
import com.cynonex.zzs.zzstore.data.send.ProductRecommendSend;
import com.cynonex.zzs.zzstore.data.send.ProductSpecialGetSend;
import com.cynonex.zzs.zzstore.data.send.RoutineCommodityListSend;
import com.cynonex.zzs.zzstore.data.send.SampleListSend;
import com.cynonex.zzs.zzstore.data.send.SelectTagsSend;
import com.cynonex.zzs.zzstore.data.send.SelfBrandsListSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityAddSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityEditSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarDeleteManyProductSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarSend;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommodityService {

    /**
     * 所有物品品牌
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.BRANDS_LIST_ADD)
    Observable<AddBrands> addBrands(@Header("authorization") String token,
                                    @Body AddBrandsSend addBrandsSend);

    /**
     * 所有物品类目
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CATEGORYS_LIST_ADD)
    Observable<AddCategorys> addCategotys(@Header("authorization") String token,
                                          @Body AddCategorysSend addCategorysSend);

    /**
     * 更改商品状态
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCTS)
    Observable<BaseModel> addCommodity(@Header("authorization") String token,
                                       @Body CommodityOperateSend commodityOperateSend);

    /**
     * 所有品牌列表
     */
    @GET(Urls.BRANDS_LIST)
    Observable<BrandsList> brandsList(@Header("authorization") String token);

    /**
     * 子类目列表
     */
    @GET(Urls.CATEGORYS_LIST_CHILD)
    Observable<CategorysListChild> categorysListChild(@Header("authorization") String token);

    /**
     * 按城市查询专题栏目
     */
    @GET(Urls.CITY_SPECIAL_COLUMN)
    Observable<CitySpecialColumn> citySpecialColumn(@Header("authorization") String token);

    /**
     * 按ID操作商品
     */
    @GET(Urls.PRODUCTS_ID)
    Observable<PurchaseSelectDetail> commodityDetail(@Header("authorization") String token,
                                                     @Path("id") String id);

    /**
     * 按ID操作商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.PRODUCTS_ID)
    Observable<BaseModel> commodityEdit(@Header("authorization") String token,
                                        @Path("id") String id,
                                        @Body CommodityOperateSend commodityOperateSend);

    /**
     * 创建标签
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_TAGS)
    Observable<CreateTags> createTags(@Header("authorization") String token,
                                      @Body CreateTagsSend createTagsSend);

    /**
     * 删除商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.DELETE_PRODUCT)
    Observable<DeleteCommodity> deleteCommodity(@Header("authorization") String token,
                                                @Path("id") String id,
                                                @Body DeleteCommoditySend deleteCommoditySend);

    /**
     * 我的小程序
     */
    @DELETE(Urls.ROUTINE_COMMODITY_DELETE)
    Observable<BaseModel> deleteSelfCommodity(@Header("authorization") String token,
                                              @Path("substanceId") String substanceId);

    /**
     * 云打印 小票模板读取
     */
    @GET(Urls.SELECT_TREE_LIST)
    Observable<TreeList> getTreeList(@Header("authorization") String token);

    /**
     * 首页栏目广告
     */
    @GET(Urls.HOME_PAGE_COLUMN)
    Observable<HomepageColumnBean> homePageColumn(@Header("authorization") String token);

    /**
     * 首页栏目更多商品
     */
    @GET(Urls.HOMEPAGE_HASMORE)
    Observable<HomepageGoodHasMoreBean> homepageHasmore(@Header("authorization") String token,
                                                        @Path("columnId") String columnId);

    /**
     * 查询账号是否无访问权限
     */
    @GET(Urls.IS_NO_ACCESS)
    Observable<ProductSampleExist> isNoAccess(@Header("authorization") String token,
                                              @Query("type") String type);

    /**
     * 商品概览
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.MALL_STAFF_COMMODITY)
    Observable<MallStaffCommodity> mallStaffCommodity(@Header("authorization") String token,
                                                      @Body MallStaffCommoditySend mallStaffCommoditySend);

    /**
     * 店铺概览
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.MALL_STAFF_STORE)
    Observable<MallStaffStore> mallStaffStore(@Header("authorization") String token,
                                              @Body MallStaffStoreSend mallStaffStoreSend);

    /**
     * 小程序商品详情
     */
    @GET(Urls.MINI_PRODUCT_DETAIL)
    Observable<MiniProductDetail> miniProductDetail(@Header("authorization") String token,
                                                    @Path("substanceId") String substanceId);

    /**
     * 创客小程序码
     */
    @GET(Urls.MINI_PROGRAM_CODE)
    Observable<MiniProgramCode> miniProgramCode(@Header("authorization") String token,
                                                @Query("productId") String productId,
                                                @Query("width") String width,
                                                @Query("makerId") String makerId,
                                                @Query("storeId") String storeId);

    /**
     * 创客小程序码
     */
    @GET(Urls.MINI_PROGRAM_CODE)
    Observable<MiniProgramCode> miniProgramCode1(@Header("authorization") String token,
                                                 @Query("productId") String productId,
                                                 @Query("width") String width,
                                                 @Query("makerId") String makerId,
                                                 @Query("storeId") String storeId,
                                                 @Query("type") String type);

    /**
     * 我的样品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.MY_SAMPLE)
    Observable<MySample> mySample(@Header("authorization") String token,
                                  @Body PageBean pageBean);

    /**
     * 我的样品小程序码
     */
    @GET(Urls.MY_SAMPLE_CODE)
    Observable<MySampleCode> mySampleCode(@Header("authorization") String token,
                                          @Query("productId") String productId,
                                          @Query("width") String width,
                                          @Query("makerId") String makerId,
                                          @Query("storeId") String storeId);

    /**
     * 我的样品小程序码
     */
    @GET(Urls.MY_SAMPLE_CODE)
    Observable<MySampleCode> mySampleCode1(@Header("authorization") String token,
                                           @Query("productId") String productId,
                                           @Query("width") String width,
                                           @Query("makerId") String makerId,
                                           @Query("storeId") String storeId,
                                           @Query("type") String type);

    /**
     * 单品分页
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PAGE_CITY_SPECIAL_1)
    Observable<CityEntrance> pageCitySpecial1(@Header("authorization") String token,
                                              @Body PageCitySpecialSend pageCitySpecialSend);

    /**
     * 查询 我的商品列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCT_LIST)
    Observable<ProductList> productList(@Header("authorization") String token,
                                        @Body ProductListSend productListSend);

    /**
     * 商品关联推荐
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCT_RECOMMEND)
    Observable<ProductRecommend> productRecommend(@Header("authorization") String token,
                                                  @Body ProductRecommendSend productRecommendSend);

    /**
     * 商品是否存在样品
     */
    @GET(Urls.PRODUCT_SAMPLE_EXIST)
    Observable<ProductSampleExist> productSampleExist(@Header("authorization") String token,
                                                      @Path("productId") String productId);

    /**
     * 商品样品列表
     */
    @GET(Urls.PRODUCT_SAMPLE_LIST)
    Observable<ProductSampleList> productSampleList(@Header("authorization") String token,
                                                    @Path("productId") String productId);

    /**
     * 城市专题商品海报
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCT_SPECIAL_GET)
    Observable<ProductSpecialGet> productSpecialGet(@Header("authorization") String token,
                                                    @Body ProductSpecialGetSend productSpecialGetSend);

    /**
     * 售出单未发货商品
     */
    @GET(Urls.SELL_COMMODITY_SEND_LIST)
    Observable<SaleCommoditySendList> saleCommoditySendList(@Header("authorization") String token,
                                                            @Path("orderId") String orderId);

    /**
     * 获取样品列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SAMPLE_LIST)
    Observable<SampleList> sampleList(@Header("authorization") String token,
                                      @Body SampleListSend sampleListSend);

    /**
     * 客服电话
     */
    @GET(Urls.SERVICE_PHONE)
    Observable<ServicePhoneBean> selectByColumn(@Header("authorization") String token);

    /**
     * 按栏目查询城市专题
     */
    @GET(Urls.SELECT_BY_COLUMN)
    Observable<SelectByColumnBean> selectByColumn(@Header("authorization") String token,
                                                  @Path("columnId") String columnId);

    /**
     * 查询城市专题分类
     */
    @GET(Urls.SELECT_CITY_SPECIAL_CATEGORY)
    Observable<SortFilter> selectCitySpecialCategory(@Header("authorization") String token,
                                                     @Path("storeId") String storeId);

    /**
     * 根据商品类型查询商品属性
     */
    @GET(Urls.SELECT_PRODUCT_ATTRIBUTES_AND_LABEL)
    Observable<SelectProductAttributesAndLabel> selectProductAttributesAndLabel(@Header("authorization") String token);

    /**
     * 查询标签
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_TAGS)
    Observable<SelectTags> selectTags(@Header("authorization") String token,
                                      @Body SelectTagsSend selectTagsSend);

    /**
     * 小程序平台品牌
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELF_BRANDS_LIST)
    Observable<SelfBrandsList> selfBrandsList(@Header("authorization") String token,
                                              @Body SelfBrandsListSend selfBrandsListSend);

    /**
     * 小程序商品分类
     */
    @GET(Urls.SELF_CATEGORYS_LIST_CHILD)
    Observable<SelfCategoryListChild> selfCategorysListChild(@Header("authorization") String token);

    /**
     * 我的小程序
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ROUTINE_COMMODITY_CREATE)
    Observable<BaseModel> selfCommodityAdd(@Header("authorization") String token,
                                           @Body SelfCommodityAddSend selfCommodityAddSend);

    /**
     * 我的小程序
     */
    @GET(Urls.ROUTINE_COMMODITY_DETAIL)
    Observable<SelfCommodityDetail> selfCommodityDetail(@Header("authorization") String token,
                                                        @Path("substanceId") String substanceId);

    /**
     * 我的小程序
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.ROUTINE_COMMODITY_UPDATE)
    Observable<BaseModel> selfCommodityEdit(@Header("authorization") String token,
                                            @Body SelfCommodityEditSend selfCommodityEditSend);

    /**
     * 我的小程序
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ROUTINE_COMMODITY_LIST)
    Observable<RoutineCommodityList> selfCommodityList(@Header("authorization") String token,
                                                       @Body RoutineCommodityListSend routineCommodityListSend);

    /**
     * 创建商品时的商品属性和标签
     */
    @GET(Urls.SELF_COMMODITY_TAG)
    Observable<SelfCommodityTag> selfCommodityTag(@Header("authorization") String token);

    /**
     * 购物车 添加
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SHOP_CAR_ADDS)
    Observable<BaseModel> shopCarAdds(@Header("authorization") String token,
                                      @Body List shopCarSends);

    /**
     * 购物车 选中
     */
    @PUT(Urls.SHOP_CAR_CHECK)
    Observable<BaseModel> shopCarCheck(@Header("authorization") String token,
                                       @Query("checked") boolean checked);

    /**
     * 购物车 按分类选中
     */
    @PUT(Urls.SHOP_CAR_CHECK_CATEGORY)
    Observable<BaseModel> shopCarCheckCategory(@Header("authorization") String token,
                                               @Query("id") String id,
                                               @Query("checked") boolean checked);

    /**
     * 购物车 按商品选中
     */
    @PUT(Urls.SHOP_CAR_CHECK_PRODUCT)
    Observable<BaseModel> shopCarCheckProduct(@Header("authorization") String token,
                                              @Query("productId") String productId,
                                              @Query("shopCarId") String shopCarId,
                                              @Query("checked") boolean checked);

    /**
     * 购物车 数量
     */
    @GET(Urls.SHOP_CAR_COUNT)
    Observable<ShopCarCount> shopCarCount(@Header("authorization") String token);

    /**
     * 购物车 批量删除商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @HTTP(method = "DELETE", path = Urls.SHOP_CAR_DELETE_MANY_PRODUCT, hasBody = true)
    Observable<BaseModel> shopCarDeleteManyProduct(@Header("authorization") String token,
                                                   @Body List<ShopCarDeleteManyProductSend> shopCarDeleteManyProductSends);

    /**
     * 购物车 删除选中商品
     */
    @DELETE(Urls.SHOP_CAR_DELETE_PRODUCT)
    Observable<BaseModel> shopCarDeleteProduct(@Header("authorization") String token);

    /**
     * 购物车 列表
     */
    @GET(Urls.SHOP_CAR_LIST)
    Observable<ShopCar> shopCarList(@Header("authorization") String token);

    /**
     * 购物车 查看选中商品
     */
    @GET(Urls.SHOP_CAR_LOOK_PRODUCT)
    Observable<ShopCar> shopCarLookProduct(@Header("authorization") String token,
                                           @Query("checked") boolean checked);

    /**
     * 购物车 修改商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.SHOP_CAR_UPDATE_PRODUCT)
    Observable<BaseModel> shopCarUpdateProduct(@Header("authorization") String token,
                                               @Body ShopCarSend shopCarSend,
                                               @Path("id") String id);

    /**
     * 获取客服微信
     */
    @GET(Urls.WX_NUM)
    Observable<WxNum> wxNum(@Header("authorization") String token);

}
