/*
 * Shows a dialog with a title, a list backed by an IficationAdapter, and yes/no buttons. Callers
 * store the title, button texts, listeners and adapter through the setters before the first show.
 * onCreate then applies them to the views once. show dims the host Activity window to 0.6 alpha,
 * and dismiss restores it to 1.0, so the context must be an Activity.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

public class PrintDialog extends Dialog {

    private TextView tvYes, tvNo, tvTitle;
    private String titleStr, yesStr, noStr;
    private Context mContext;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    private RecyclerView recycle;
    private IficationAdapter adapter;

    /**
     * show and dismiss cast this context to Activity, so any other kind of Context makes them
     * throw.
     */
    public PrintDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    /**
     * A null value keeps the text defined in dialog_print.
     */
    private void initData() {
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (yesStr != null) {
            tvYes.setText(yesStr);
        }
        if (noStr != null) {
            tvNo.setText(noStr);
        }
    }

    private void initEvent() {
        tvYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        // Both buttons only call their listener and never close the dialog themselves, so a
        // listener must call dismiss if the dialog should close.
        tvNo.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    private void initView() {
        tvYes = findViewById(R.id.tvYes);
        tvNo = findViewById(R.id.tvNo);
        tvTitle = findViewById(R.id.tvTitle);
        recycle = findViewById(R.id.recycle);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL));

        // Only the adapter stored at creation time is attached; calling setAdapter later does not
        // reach the RecyclerView.
        recycle.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        AppUtil.setWindowAlpha((Activity) mContext, 1.0f);
        super.dismiss();
    }

    public IficationAdapter getAdapter() {
        return adapter;
    }

    /**
     * This runs once, when the dialog is first shown, so the setters below must be called before
     * show for their values to appear.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_print);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    public void setAdapter(IficationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 点击否
     */
    public void setNoOnclickListener(String str,
                                     onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the previous label, but the listener is always replaced, and null
        // makes the button do nothing.
        if (str != null)
            noStr = str;
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 标题
     */
    public void setTitle(String str) {
        // This overloads Dialog's setTitle for String arguments. It only stores the text, which
        // appears in tvTitle when onCreate runs.
        titleStr = str;
    }

    /**
     * 点击是
     */
    public void setYesOnclickListener(String str,
                                      onYesOnclickListener onYesOnclickListener) {
        if (str != null)
            yesStr = str;
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    public void show() {
        // The dimming happens before super.show, and dismiss undoes it.
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
