/*
 * Cancel handler for ImagePickerView's bottom dialog that only dismisses the dialog it was given.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final ImagePickerView	owner;
    final AlertDialog	dialog;

    DismissClickListener(ImagePickerView owner, AlertDialog dialog) {
	this.owner = owner;
	this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
	dialog.dismiss();
    }
}
