/*
 * A bottom sheet for choosing an image source. The album row builds a b_2 options object and
 * passes it, with the Context and request code 0xA6, to a_2.a(). The camera row passes the
 * Activity, request code 0x8D and the CAMERA permission to com.h.a.a.a_2.a, and both rows then
 * dismiss the sheet. The third row gets its listener only from setFontOnClick, and showAtLocation
 * dims the host while dismiss restores it, so the Context must be an Activity.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yuyh.library.imgsel.a_2;
import com.yuyh.library.imgsel.d.b_2;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 图片选择的弹窗
 */

public class DropPopupWindows extends PopupWindow {

  private Context mContext;
  private View mView;
  private LinearLayout llFont;
  private LinearLayout llAlbum;
  private LinearLayout llPlayPhoto;
  private TextView btnCancel;
  private DropPopupWindows popupWindows;

  public DropPopupWindows(Context mContext) {
    super(mContext);
    this.mContext = mContext;
    final LayoutInflater inflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mView = inflater.inflate(R.layout.dialog_drop, null);
    btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
    llFont = (LinearLayout) mView.findViewById(R.id.llFont);
    llAlbum = (LinearLayout) mView.findViewById(R.id.llAlbum);
    llPlayPhoto = (LinearLayout) mView.findViewById(R.id.llPlayPhoto);

    llAlbum.setOnClickListener(view -> {
      //显示图片选择
      b_2 options = new b_2.a_2()
              .b(true)
              .c(false)
              .f(Color.WHITE) // 状态栏颜色
              .b(AppUtil.getColorId(mContext, R.color.blue)) // 标题栏颜色
              .c(R.mipmap.icon_back) // 返回图标ResId
              .a("图库") // 标题
              .d(Color.WHITE) // 标题文字颜色
              .e(AppUtil.getColorId(mContext,R.color.blue)) // TitleBar右侧完成按钮文字颜色
              .a(1,1,200,200)
              .a(false) // 拍照功能
              .d(true) // 是否显示拍照图片
              .a(6) // 最大选择图片数量
              .a();
      a_2.a().a(mContext, options, 0xA6);
      dismiss();
    });
    llPlayPhoto.setOnClickListener(view ->{
      com.h.a.a.a_2.a((Activity) mContext,0x8D,android.Manifest.permission.CAMERA);
      dismiss();
    });
    btnCancel.setOnClickListener(view -> dismiss());
    setContentView(mView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setAnimationStyle(R.style.Animation);
    setBackgroundDrawable(new ColorDrawable(0xb0000000));
    // Kept so setFontOnClick can return this instance for chaining and showAtLocation can reach
    // PopupWindow's four-argument overload.
    popupWindows=this;
  }

  @Override
  public void dismiss() {
    // The window closes first, and then the host's opacity returns to 1.
    super.dismiss();
    AppUtil.setWindowAlpha((Activity) mContext, 1f);
  }

  public DropPopupWindows setFontOnClick(View.OnClickListener listener) {
    llFont.setOnClickListener(listener);
    return popupWindows;
  }

  /**
   * Dims the host to 0.6 alpha until dismiss, then shows the sheet at the bottom centre.
   */
  public void showAtLocation(View parent) {
    AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
    popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

}
