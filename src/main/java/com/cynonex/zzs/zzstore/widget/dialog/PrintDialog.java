/*
 * Shows a confirm dialog with a title, a list backed by an IficationAdapter from the caller, and
 * yes and no buttons. The caller sets the adapter, title, labels and listeners before the first
 * show. onCreate then binds the views, attaches the adapter, puts non-null labels over the layout
 * defaults and wires the clicks. show and dismiss dim and restore the host Activity window, so the
 * context must be an Activity.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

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

/**
 * 打印dialog
 */

public class PrintDialog extends Dialog {
    private Context mContext;
    private IficationAdapter adapter;
    private RecyclerView recycler;
    private TextView tvYes;
    private TextView tvNo;
    private TextView tvTitle;

    private String yesStr;
    private String noStr;
    private String titleStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        void onNoClick();
    }


    public interface onYesOnclickListener {
        void onYesClick();
    }

    public PrintDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    private void initData() {
        // A null string leaves the text from dialog_print in place.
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
        //设置确定按钮被点击后，向外界提供监听
        tvYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        //设置取消按钮被点击后，向外界提供监听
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
        recycler = findViewById(R.id.recycler);

        // The adapter is attached only here, so setAdapter must be called before the first show.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        AppUtil.setWindowAlpha((Activity) mContext, 1);
        super.dismiss();
    }

    /**
     * Returns whatever setAdapter stored, which is null if it was never called.
     */
    public IficationAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_print);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    public void setAdapter(IficationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A null label keeps any earlier label, while the listener is replaced even when it is null.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener noOnclickListener) {
        if (str != null) {
            this.noStr = str;
        }
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * Overloads Dialog.setTitle for a String and only stores the text. initData applies it in
     * onCreate, so calls after the first show do not change tvTitle.
     */
    public void setTitle(String str) {
        this.titleStr = str;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener yesOnclickListener) {
        if (str != null) {
            this.yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    public void show() {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
    }

}
