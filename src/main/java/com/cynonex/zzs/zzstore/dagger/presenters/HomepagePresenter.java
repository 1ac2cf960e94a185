/*
 * Drives the home page. Advert fetches the column layout, turns each column into a typed list
 * entry and, on success, loads the first page of special products, which HoempageproductSpecialGet
 * appends to a second adapter. Both requests get a token, check whether it has expired, switch
 * threads and bind to the activity lifecycle. processData turns either response into BaseEntity
 * items and uses the first number as the item type. Both fetch methods cast the view, so it must
 * be a NewHomePgeView.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.send.ProductSpecialGetSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.RxUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class HomepagePresenter implements CommodityContract.Presenter, Serializable {

  private CommodityContract.View view;

  public HomepagePresenter(CommodityContract.View view) {
    this.view = view;
  }


  public void Advert() {
    // The cast throws ClassCastException if the injected view does not implement NewHomePgeView.
    CommodityContract.NewHomePgeView homePageView = (CommodityContract.NewHomePgeView) this.view;
    RxUtil.getToken(s -> {
      return AppApplication.getAppComponent().getCommodityService()
          .homePageColumn(s);
    })
        .compose(RxUtil.isTokenExpired()) // 拦截过期token
        .compose(RxUtil.applySchedulers()) // 线程切换
        .compose(view.getSupportActivity().bindToLifecycle()) // 声明绑定view的生命周期
        .subscribe(homepageColumnBean -> {
          // The refresh spinner is stopped on success and on failure alike.
          homePageView.getSwipeRefreshLayout().setRefreshing(false);
          // Any status other than 200 leaves the list unchanged and skips the product load; only
          // the spinner stops.
          if (homepageColumnBean.getStatus() == 200) {
            homePageView.getAdapter().setNewData(processData(homepageColumnBean));
            homePageView.getAdapter().notifyDataSetChanged();
            // Products are loaded only after the columns succeed, and always from page 1.
            HoempageproductSpecialGet(1);
          }
        }, e -> {
          homePageView.getSwipeRefreshLayout().setRefreshing(false);
          // Only an ApiException reaches the user, as a short toast of its message; any other
          // error just stops the spinner.
          if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Toast.makeText(view.getSupportActivity(), apiException.message,
                Toast.LENGTH_SHORT).show();
          }
        });
  }

  public void HoempageproductSpecialGet(int i) {
    CommodityContract.NewHomePgeView homePageView = (CommodityContract.NewHomePgeView) this.view;
    ProductSpecialGetSend productSpecialGetSend = new ProductSpecialGetSend();
    PageBean pageBean = new PageBean();
    pageBean.setCurrent(i);
    // The page size is fixed at 10, and i is the page number, which Advert passes as 1.
    pageBean.setSize(10);
    productSpecialGetSend.setPage(pageBean);

    RxUtil.getToken(s -> {
      return AppApplication.getAppComponent().getCommodityService()
          .productSpecialGet(s, productSpecialGetSend);
    })
        .compose(RxUtil.isTokenExpired()) // 拦截过期token
        .compose(RxUtil.applySchedulers()) // 线程切换
        .compose(view.getSupportActivity().bindToLifecycle()) // 声明绑定view的生命周期
        .subscribe(productSpecialGet -> {
          homePageView
              .page(Integer.valueOf(productSpecialGet.getPayload().getPages()));
          // Records are always appended with addData, so this method never clears rows from
          // earlier pages.
          homePageView.getProductAdapter()
              .addData(processData(productSpecialGet));
          homePageView
              .getProductAdapter().notifyDataSetChanged();
          // loadMoreComplete ends the adapter's loading state once the new rows are in.
          homePageView
              .getProductAdapter().loadMoreComplete();

        }, e -> {
          // Failure is handled the same way as in Advert.
          homePageView.getSwipeRefreshLayout().setRefreshing(false);
          if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Toast.makeText(view.getSupportActivity(), apiException.message,
                Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Returns null for an object that is neither a HomepageColumnBean nor a ProductSpecialGet; each
   * of those two types yields a new list, which may be empty.
   */
  public List<BaseEntity> processData(Object object) {
    List<BaseEntity> multiItemEntities = null;
    if (object instanceof HomepageColumnBean) {
      HomepageColumnBean homepageColumnBean = (HomepageColumnBean) object;
      List<HomepageColumnBean.Payload.Content> content = homepageColumnBean
          .getPayload().getContent();
      multiItemEntities = new ArrayList<>();
      // Each column's template code is compared with fixed codes mapped to types 1 to 14; for
      // example, PRODUCT_TEMPLATE_TWO becomes type 11. A column with an unmatched code is dropped,
      // and a null code throws NullPointerException on equals.
      for (int i = 0; i < content.size(); i++) {
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_ONE")) {
          multiItemEntities.add(
              new BaseEntity(1, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_TWO")) {
          multiItemEntities.add(
              new BaseEntity(2, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_THREE")) {
          multiItemEntities.add(
              new BaseEntity(3, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_FOUR")) {
          multiItemEntities.add(
              new BaseEntity(4, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_FIVE")) {
          multiItemEntities.add(
              new BaseEntity(5, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_SIX")) {
          multiItemEntities.add(
              new BaseEntity(6, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_SEVEN")) {
          multiItemEntities.add(
              new BaseEntity(7, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("ADVERT_TEMPLATE_EIGHT")) {
          multiItemEntities.add(
              new BaseEntity(8, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("NAVIGATION_TEMPLATE_ONE")) {
          multiItemEntities.add(
              new BaseEntity(9, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("PRODUCT_TEMPLATE_ONE")) {
          multiItemEntities.add(
              new BaseEntity(10, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("PRODUCT_TEMPLATE_TWO")) {
          multiItemEntities.add(
              new BaseEntity(11, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("PRODUCT_TEMPLATE_THREE")) {
          multiItemEntities.add(
              new BaseEntity(12, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("CATEGORY_TEMPLATE_ONE")) {
          multiItemEntities.add(
              new BaseEntity(13, content.get(i)));
        }
        if (content.get(i).getTemplateCode().equals("PROMOTION_TEMPLATE_ONE")) {
          multiItemEntities.add(
              new BaseEntity(14, content.get(i)));
        }
      }
    } else if (object instanceof ProductSpecialGet) {

      //商品返回列表
      ProductSpecialGet productSpecialGet = (ProductSpecialGet) object;
      List<ProductSpecialGet.PayloadBean.RecordsBean> records = productSpecialGet.getPayload()
          .getRecords();
      multiItemEntities = new ArrayList<>();
      // Each product record becomes one entry of type 1, in the order the response lists them.
      for (ProductSpecialGet.PayloadBean.RecordsBean recordsBean : records) {
        multiItemEntities.add(
            new BaseEntity(1, recordsBean));
      }
    }

    return multiItemEntities;
  }


}
