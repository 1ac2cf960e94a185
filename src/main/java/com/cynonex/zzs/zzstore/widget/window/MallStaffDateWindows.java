/*
 * Lets the user pick a start and an end year-month with two wheels in a bottom sheet. The focus
 * field tracks which value the confirm button writes next: 0 for start, 1 for end, and 2 once both
 * are entered. Tapping a label moves focus back to it and highlights it. The delete icon clears
 * the end value before the start. A confirm with both values set calls the Callback registered
 * through setCallback. Callers read the chosen values from getTvStart and getTvEnd; showAtLocation
 * dims the Activity and dismiss restores it.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe: 年月区间选择
 **/
public class MallStaffDateWindows extends PopupWindow {
    private Activity mActivity;
    private View mView;
    /**
     * Notified only when confirm is pressed with focus already at 2 and a start value present; it
     * carries no arguments, so the handler reads the labels itself.
     */
    public interface Callback {
        public void mallStaffDateWindowsOnConfirm();
    }

    private Callback callback;

    /**
     * years and yearStrs, like months and monthStrs, are filled in the same loop, so one wheel
     * position indexes both the label and its numeric value.
     */
    private List<Integer> years = new ArrayList<>();
    private List<String> yearStrs = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<String> monthStrs = new ArrayList<>();

    TextView tvCancel;//取消
    TextView tvConfirm;//确定
    TextView tvStart;//开始年月
    View start;
    TextView tvEnd;//结束年月
    View end;
    ImageView ivDelete;//删除
    WheelView wvYear;
    WheelView wvMonth;

    @SuppressLint("WrongConstant")
    public MallStaffDateWindows(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_mall_staff_date, null);
        tvCancel = (TextView) mView.findViewById(R.id.tvCancel);
        tvConfirm = (TextView) mView.findViewById(R.id.tvConfirm);
        tvStart = (TextView) mView.findViewById(R.id.tvStart);
        start = mView.findViewById(R.id.start);
        tvEnd = (TextView) mView.findViewById(R.id.tvEnd);
        end = mView.findViewById(R.id.end);
        ivDelete = (ImageView) mView.findViewById(R.id.ivDelete);
        wvYear = (WheelView) mView.findViewById(R.id.wvYear);
        wvMonth = (WheelView) mView.findViewById(R.id.wvMonth);

        // Must run before setWheelData below, which reads the label lists.
        initData();

        // Both wheels share one style: the selected entry is drawn 1.2 times larger in black, and
        // the others in dark grey.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextZoom = (float) 1.2;
        style.selectedTextColor = AppUtil.getColorId(mActivity, R.color.black);
        style.textColor = AppUtil.getColorId(mActivity, R.color.gray_33);
        style.holoBorderColor = AppUtil.getColorId(mActivity, R.color.gray_e5);
        wvYear.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wvYear.setSkin(WheelView.Skin.Holo);
        wvYear.setStyle(style);
        // Looping is off, so each wheel stops at its first and last entries.
        wvYear.setLoop(false);
        wvYear.setWheelData(yearStrs);
        wvMonth.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wvMonth.setSkin(WheelView.Skin.Holo);
        wvMonth.setStyle(style);
        wvMonth.setLoop(false);
        wvMonth.setWheelData(monthStrs);

        tvCancel.setOnClickListener(v -> dismiss());

        tvConfirm.setOnClickListener(v -> {
            // Example: with focus 0 and the wheels on 2018 and month 3, the start label becomes
            // 2018- followed by DateUtil.dataLong(3) and focus moves to 1; the next confirm writes
            // the end label and moves focus to 2. Passing null keeps the current highlight
            // colours.
            if (focus == 0) {
                focus = 1;
                setStartTextStr(null, years.get(wvYear.getCurrentPosition()) + "-" + DateUtil.dataLong(months.get(wvMonth.getCurrentPosition())));
            } else if (focus == 1) {
                focus = 2;
                setEndTextStr(null, years.get(wvYear.getCurrentPosition()) + "-" + DateUtil.dataLong(months.get(wvMonth.getCurrentPosition())));
            } else {
                // With focus at 2, an empty start label is refilled from the wheels and focus goes
                // back to 1.
                if (StringUtil.isEmpty(tvStart.getText().toString())) {
                    focus = 1;
                    setStartTextStr(null, years.get(wvYear.getCurrentPosition()) + "-" + DateUtil.dataLong(months.get(wvMonth.getCurrentPosition())));
                } else if (StringUtil.isEmpty(tvStart.getText().toString())) {
                    focus = 2;
                    setEndTextStr(null, years.get(wvYear.getCurrentPosition()) + "-" + DateUtil.dataLong(months.get(wvMonth.getCurrentPosition())));
                } else {
                    // Both labels keep their text, and the sheet stays open here; closing it is
                    // left to the callback.
                    callback.mallStaffDateWindowsOnConfirm();
                }
            }
        });

        // Re-selecting a label keeps its text but highlights it in blue and greys the other, so
        // the next confirm overwrites that value.
        tvStart.setOnClickListener(v -> {
            focus = 0;
            setStartTextStr(true, tvStart.getText().toString());
        });
        tvEnd.setOnClickListener(v -> {
            focus = 1;
            setEndTextStr(true, tvEnd.getText().toString());
        });

        // Clears the latest value first: the end if it has text, otherwise the start; with both
        // empty nothing changes. Passing false greys the cleared label and colours the other one
        // blue.
        ivDelete.setOnClickListener(v -> {
            if (!StringUtil.isEmpty(tvEnd.getText().toString())) {
                focus = 1;
                setEndTextStr(false, "");
            } else if (!StringUtil.isEmpty(tvStart.getText().toString())) {
                focus = 0;
                setStartTextStr(false, "");
            }
        });

        this.setContentView(mView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setAnimationStyle(R.style.Animation);
        // Transparent background, unlike the dark ColorDrawable of the other sheets; any dimming
        // comes only from showAtLocation.
        this.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.color.transparent));
        this.setSoftInputMode(INPUT_METHOD_NEEDED);
        // 设置键盘模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Self-reference used by showAtLocation to reach the base PopupWindow overload.
        popupWindows = this;
    }

    private MallStaffDateWindows popupWindows;

    private void initData() {
        int y = DateUtil.getYear(new Date());
        // Years run from 2017 through the current year inclusive, e.g. 2017 to 2020 gives four
        // entries; months run from 1 to 12, with labels formatted by DateUtil.dataLong.
        for (int i = 2017; i < y + 1; i++) {
            years.add(i);
            yearStrs.add(String.valueOf(i) + "年");
        }
        for (int i = 1; i < 13; i++) {
            months.add(i);
            monthStrs.add(DateUtil.dataLong(i) + "月");
        }
    }

    /**
     * The value 2 is also used, meaning both values have been confirmed.
     */
    private int focus = 0;//0 开始日期 1 结束日期

    /**
     * 设置end字符串
     *
     * @param isFocus 是否获取焦点
     * @param date    要显示的日期
     */
    private void setEndTextStr(Boolean isFocus, String date) {
        tvEnd.setText(date);
        // A null isFocus only sets the text; true or false also recolours both labels and their
        // companion views, blue for the focused side and light grey for the other.
        if (isFocus != null) {
            tvEnd.setTextColor(isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            end.setBackgroundColor(isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            tvStart.setTextColor(!isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            start.setBackgroundColor(!isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
        }
    }

    /**
     * 设置start字符串
     *
     * @param isFocus 是否获取焦点
     * @param date    要显示的日期
     */
    private void setStartTextStr(Boolean isFocus, String date) {
        tvStart.setText(date);
        // Mirrors setEndTextStr with the roles of start and end swapped.
        if (isFocus != null) {
            tvStart.setTextColor(isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            start.setBackgroundColor(isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            tvEnd.setTextColor(!isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
            end.setBackgroundColor(!isFocus ? AppUtil.getColorId(mActivity, R.color.blue) : AppUtil.getColorId(mActivity, R.color.gray_cd));
        }
    }

    /**
     * Restores the window alpha that showAtLocation lowered, then closes the popup.
     */
    @Override
    public void dismiss() {
        AppUtil.setWindowAlpha(mActivity, 1f);
        super.dismiss();
    }

    /**
     * Exposes the label views so callers can read the chosen range text, for example from the
     * Callback.
     */
    public TextView getTvEnd() {
        return tvEnd;
    }

    public TextView getTvStart() {
        return tvStart;
    }

    /**
     * The registered callback is called from the confirm handler once focus has reached 2 and a
     * start value exists.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Dims the host window to 0.6 alpha and shows the sheet full width at the bottom centre with
     * zero offsets.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha(mActivity, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
