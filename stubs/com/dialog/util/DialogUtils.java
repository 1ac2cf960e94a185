// Stand-in for the DialogUtils helper (library not identified, not served by Maven Central): shows an AlertDialog and tells the listener which button was chosen.
package com.dialog.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogUtils {

    public enum DialogType {
        Tip(android.R.drawable.ic_dialog_alert),
        Success(android.R.drawable.ic_dialog_info);

        private final int icon;

        DialogType(int icon) {
            this.icon = icon;
        }
    }

    public interface OnDialogClickListener {
        void onClick(DialogInterface dialog, boolean isConfirm);
    }

    public static AlertDialog showDialog(Context context, boolean showIcon, DialogType type, String title, String message,
                                         String confirmText, String cancelText, boolean cancelable,
                                         boolean canceledOnTouchOutside, OnDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText,
                        (dialog, which) -> {
                            if (listener != null) listener.onClick(dialog, true);
                        })
                .setNegativeButton(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText,
                        (dialog, which) -> {
                            if (listener != null) listener.onClick(dialog, false);
                        });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (showIcon) builder.setIcon(type.icon);
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public static AlertDialog showDialog(Context context, String title, String message, String confirmText,
                                         String cancelText, OnDialogClickListener listener) {
        return showDialog(context, false, DialogType.Tip, title, message, confirmText, cancelText, true, true, listener);
    }

    /** One button that only closes the dialog. */
    public static AlertDialog showDialog(Context context, String title, String message, String buttonText, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, null);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        return builder.show();
    }
}
