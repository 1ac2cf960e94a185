package com.cynonex.zzs.zzstore.dagger.presenters;

import android.support.v4.view.ViewPager;

import cn.jzvd.y;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;

import i.b.a.a_2;

/**
 * Keeps the dot indicator and the video and picture tab icons in step with the page the pager
 * selects.
 */
class CommodityPresenter$8 implements ViewPager.OnPageChangeListener {

  final CommodityPresenter presenter;

  final ProductRenovate.PayloadBean.RecordsBean recordsBean;

  final CommodityContract.CommodityPurchaseDetailView cpdView;

  CommodityPresenter$8(CommodityPresenter presenter,
      ProductRenovate.PayloadBean.RecordsBean recordsBean,
      CommodityContract.CommodityPurchaseDetailView cpdView) {
    this.presenter = presenter;
    this.recordsBean = recordsBean;
    this.cpdView = cpdView;
  }

  /**
   * This method will be invoked when the current page is scrolled, either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
   *
   * @param position the position of the page that is currently being viewed.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * This method will be invoked when a new page becomes selected. Animation is not necessarily complete.
   *
   * @param position Position index of the new selected page.
   */
  @Override
  public void onPageSelected(int position) {
    // In this branch page 0 is the video page and the picture pages follow it, so the dot index
    // runs one behind the pager.
    if (!a_2.a(recordsBean.getVideoUrl())) {
      if (position == 0) {
        cpdView.getDotView().setSelectPosition(0);
        y.i();
        //RequestManager#load()
        //RequestBuilder#into
        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select)
            .into(cpdView.getIv_video());
        //RequestManager#load()
        //RequestBuilder#into
        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect)
            .into(cpdView.getIv_pic());
      } else {
        // For example, pager page 3 selects dot 2, and page 1 selects dot 0, the same dot that
        // page 0 selects.
        cpdView.getDotView().setSelectPosition(position - 1);//position -1
        y.h();
        //RequestManager#load()
        //RequestBuilder#into
        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect)
            .into(cpdView.getIv_video());
        //RequestManager#load()
        //RequestBuilder#into
        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select)
            .into(cpdView.getIv_pic());
      }
    } else {
      // In this branch every page maps straight to a dot, so page 3 selects dot 3, and the tab
      // icons are left unchanged.
      cpdView.getDotView().setSelectPosition(position);
    }
  }

  /**
   *Idle=0 滚动停止  dragging=1 进行中  settling=2 滚动结束
   *
   * @param state The new scroll state.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
