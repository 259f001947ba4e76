package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.view.View;

import com.welratra.wallet.ui.friend.contacts.DialogHelper;

import cn.finalteam.galleryfinal.FunctionConfigBuilder;

/**
 * Checks that a camera can be opened, then launches the picker. The results go into the host grid.
 */
final class PickerGalleryClickListener implements View.OnClickListener {

    final ImageGridView	host;
    final AlertDialog	dialog;

    PickerGalleryClickListener(ImageGridView host, AlertDialog dialog) {
	this.host = host;
	this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
	// opening and releasing the camera checks that it exists and may be used
	try {
	    Camera.open().release();
	} catch (Exception e) {
	    // A message containing "permission" selects the permission text. Any other failure,
	    // including a null message, selects the generic text.
	    if (e.getMessage() != null && e.getMessage().contains("permission")) {
		new DialogHelper(host.context).showMessageDialog(host.context.getString(2131231148));
	    } else {
		new DialogHelper(host.context).showMessageDialog(host.context.getString(2131231716));
	    }
	    // On failure the sheet is closed and the picker is never started.
	    dialog.dismiss();
	    return;
	}
	// The c, d, e and p flags are cleared before build() builds the picker setup.
	FunctionConfigBuilder config = new FunctionConfigBuilder();
	config.c = false;
	config.d = false;
	config.e = false;
	config.p = false;
	cn.finalteam.galleryfinal.GalleryFinal.openCamera(config.build(), new PickerGalleryCallback(this));
	dialog.dismiss();
    }
}
