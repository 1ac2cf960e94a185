/*
 * Loads one page of the customer list and puts it into the view's adapter, refresh layout and
 * overlay view. getCustomerList builds a paged request, gets a token, checks whether it has
 * expired, switches threads and binds to the activity lifecycle before it subscribes. Page 1
 * replaces the rows and later pages append to them. A footer callback either shows an empty-state
 * image or hides the overlay.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.CustomerList;
import com.cynonex.zzs.zzstore.data.send.CustomerListSend;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;

import java.util.ArrayList;

@SuppressLint("CheckResult")
public class CustomerPresenter implements CustomerContract.Presenter {

  CustomerContract.View view;

  public CustomerPresenter(CustomerContract.View view) {
    this.view = view;
  }


  public void getCustomerList(int current, int size) {
    CustomerListSend customerListSend = new CustomerListSend();
    PageBean pageBean = new PageBean();
    pageBean.setCurrent(current);
    pageBean.setSize(size);
    customerListSend.setPage(pageBean);
    // RxUtil.getToken supplies the token string s, which is sent with the request to customerList.
    RxUtil.getToken(s -> {
      return AppApplication.getAppComponent().getCustomerService()
          .customerList(s, customerListSend);
    })
        .compose(RxUtil.isTokenExpired())
        .compose(RxUtil.applySchedulers())
        .compose(view.getSupportActivity().bindToLifecycle())
        .subscribe(customerList -> {
          // Refresh and load-more are both finished, whichever one started the call.
          view.getSwipeContainer().finishRefresh();
          view.getSwipeContainer().finishLoadMore();
          view.getCustom().setVisibility(View.GONE);
          CustomerList.PayloadBean payload = customerList.getPayload();
          // current == 1 marks a first-page load, so the old rows are replaced rather than
          // appended to.
          if (current == 1) {
            view.getAdapter().refreshData(payload.getRecords());
          } else {
            view.getAdapter().addData(payload.getRecords());
          }
          // A page with fewer records than size counts as the last one; for example, size 10 with
          // 7 records passes true to initFooterView.
          view.getAdapter().initFooterView(size > payload.getRecords().size(),
              view.getSupportActivity().getString(R.string.at_footer),
              new CustomerListFooter(this));
        }, e -> {
          view.getSwipeContainer().finishRefresh();
          view.getSwipeContainer().finishLoadMore();
          // On a first-page failure the list is emptied before the network-error view is shown. A
          // click on that view reloads through the view's onRefresh.
          if (current == 1) {
            view.getAdapter().refreshData(new ArrayList<>());
            AppUtil.initNetworkAnomaly(view.getCustom(), view -> {
              this.view.onRefresh();
            });
          }
        });
  }

  /**
   * Footer callback passed to initFooterView: one action shows the no-customer empty view, the
   * other hides the overlay.
   */
  private static class CustomerListFooter implements RecyclerViewAdapter.FooterViewCallBack {

    final CustomerPresenter presenter;

    CustomerListFooter(CustomerPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public void hideAdditionalCrew() {
      AppUtil.showEmptyView(this.presenter.view.getCustom(), R.mipmap.bg_no_customer, "暂无客户~");
    }

    @Override
    public void showAdditionalCrew() {
      this.presenter.view.getCustom().setVisibility(View.GONE);
    }
  }
}
