package com.o.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Message dialog with an optional confirm and cancel button. Cancel and the back key close it
 * unless setNotCancelable was called; confirm asks the listener and closes unless it returns true.
 */
public class ConfirmDialog implements View.OnClickListener {

    private final Context context;
    private CharSequence message;
    private boolean cancelable = true;
    private boolean confirmButton;
    private boolean cancelButton;
    private DialogListener listener;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setMessage(int resId) {
        message = context.getString(resId);
    }

    public void setNotCancelable() {
        cancelable = false;
    }

    public void showConfirmButton() {
        confirmButton = true;
    }

    public void showCancelButton() {
        cancelButton = true;
    }

    public void setOnConfirmListener(DialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (confirmButton) {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        if (cancelButton) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        if (confirmButton) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null || !listener.onConfirm()) {
            dialog.dismiss();
        }
    }
}
