/*
 * Click handler that dismisses the dialog it was built with. It holds the ImageGridView it belongs
 * to alongside that dialog.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final ImageGridView	host;
    final AlertDialog	dialog;

    CancelClickListener(ImageGridView host, AlertDialog dialog) {
	this.host = host;
	this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
	dialog.dismiss();
    }

}
