/*
 * An empty-state panel that inflates layout_custom_empty into itself and keeps references to its
 * image, message, reload button, add button and add-button container. Callers customise the panel
 * through the two setters, or take the child views from the getters to attach listeners or change
 * visibility.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;

public class CustomEmptyView extends FrameLayout {
    private ImageView ivEmpty;
    private TextView tvEmpty;
    private Button btnReload;
    private Button btnAdd;
    private LinearLayout llBtnAdd;

    public CustomEmptyView(Context context) {
        this(context,null);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public Button getBtnAdd() {
        return btnAdd;
    }

    public Button getBtnReload() {
        return btnReload;
    }

    public ImageView getIvEmpty() {
        return ivEmpty;
    }

    public LinearLayout getLlBtnAdd() {
        return llBtnAdd;
    }

    public TextView getTvEmpty() {
        return tvEmpty;
    }
    /**
     * 隐藏底部重新加载按钮
     */
    public void hideReloadButton() {
        // GONE rather than INVISIBLE, so the button gives up its space in the layout.
        btnReload.setVisibility(View.GONE);
    }

    /**
     * Runs from every constructor; each further call inflates another copy of the layout into this
     * view and rebinds the fields.
     */
    public void init(){
        // Passing this as the root attaches the inflated children to this FrameLayout and returns
        // it, so the lookups below search those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_empty, this);
        ivEmpty=(ImageView) view.findViewById(R.id.ivEmpty);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        btnReload = (Button) view.findViewById(R.id.btnReload);
        btnAdd = (Button) view.findViewById(R.id.btnAdd);
        llBtnAdd = (LinearLayout) view.findViewById(R.id.llBtnAdd);
    }

    /**
     * 设置空界面的图片
     * @param resId
     */
    public void setEmptyImage(int resId){
        ivEmpty.setImageResource(resId);
    }

    /**
     * 设置空界面的文字
     * @param messageId
     */
    public void setEmptyText(String messageId){
        // The argument is shown directly as the message text, not resolved as a resource id.
        tvEmpty.setText(messageId);
    }
}
