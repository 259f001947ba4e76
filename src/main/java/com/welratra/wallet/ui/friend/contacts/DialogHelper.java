/*
 * Builds two alert dialogs with custom layouts on the given context: an input dialog whose buttons
 * and dismissal report to an InputCallback, and a one-button message dialog. Both use a custom
 * style from Lollipop on and the default theme below it. Both replace the window content after
 * show().
 */
package com.welratra.wallet.ui.friend.contacts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class DialogHelper {
    protected Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public final void showInputDialog(String text, InputCallback callback) {
        final Dialog dialog;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = (new AlertDialog.Builder(this.context, R.style.CustomAlertDialog)).create();
        } else {
            dialog = (new AlertDialog.Builder(this.context)).create();
        }

        // The content is set only after show(), because an AlertDialog installs its own layout
        // when first shown and would replace the custom one. The findViewById calls below need the
        // custom content to be in place.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dlg_friend_add);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText input = (EditText)dialog.findViewById(R.id.add_friend_msg);
        input.setText(text);
        // Places the cursor after the prefilled text, for example at position 5 for "hello".
        input.setSelection(input.getText().length());
        // let the soft keyboard show for the input field
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        final Button confirmButton = (Button)dialog.findViewById(R.id.add_friend_ok);
        final Button cancelButton = (Button)dialog.findViewById(R.id.add_friend_cancel);
        // Confirm calls onConfirmed and then dismisses, while cancel only dismisses. Every
        // dismissal, including a back press, ends in onDismissed, so a confirmed dialog fires
        // onConfirmed before onDismissed.
        confirmButton.setOnClickListener(new ConfirmClickListener(this, callback, input, dialog));
        cancelButton.setOnClickListener(new CancelClickListener(this, callback, input, dialog));
        dialog.setOnDismissListener(new DismissCallbackListener(this, callback));
    }

    public final void showMessageDialog(String message) {
        AlertDialog dialog;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = (new AlertDialog.Builder(this.context, R.style.CustomAlertDialog)).create();
        } else {
            dialog = (new AlertDialog.Builder(this.context)).create();
        }

        // If show() throws, the method returns quietly, and no content or listener is set.
        try {
            dialog.show();
        } catch (Exception e) {
            return;
        }

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dlg_prompt);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView)dialog.findViewById(R.id.content)).setText(message);
        dialog.findViewById(R.id.confirm_ok).setOnClickListener(new DialogDismissClickListener(this, dialog));
    }
}
