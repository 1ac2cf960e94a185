/*
 * Builds, configures and shows a ProgressDialog for an activity.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.app.Activity;

/**
 * 创建并显示对话框
 */
public class DialogManager {

    public static ProgressDialog showProgressDialog(Activity activity, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Not shown once the activity is finishing, but the dialog is still returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
