/*
 * Click handler for the camera option in ImagePickerView's bottom dialog. It probes the camera and
 * shows an error message if the probe throws. Otherwise it opens GalleryFinal's camera with a
 * CameraImageCallback, and the dialog is dismissed on both paths.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.view.View;

import com.welratra.wallet.ui.friend.contacts.DialogHelper;

import cn.finalteam.galleryfinal.FunctionConfigBuilder;

final class CameraPickClickListener implements View.OnClickListener {

    final ImagePickerView	owner;
    final AlertDialog	dialog;

    CameraPickClickListener(ImagePickerView owner, AlertDialog dialog) {
	this.owner = owner;
	this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
	// opening and releasing the camera checks that it exists and may be used
	try {
	    Camera.open().release();
	} catch (Exception e) {
	    // A message containing "permission" selects one string resource. Any other failure,
	    // including a null message, selects the other.
	    if (e.getMessage() != null && e.getMessage().contains("permission")) {
		new DialogHelper(owner.context).showMessageDialog(owner.context.getString(2131231148));
	    } else {
		new DialogHelper(owner.context).showMessageDialog(owner.context.getString(2131231716));
	    }
	    dialog.dismiss();
	    // Returns without launching the camera once the error has been shown.
	    return;
	}
	FunctionConfigBuilder cameraConfig = new FunctionConfigBuilder();
	cameraConfig.c = false;
	cameraConfig.d = false;
	cameraConfig.e = false;
	cameraConfig.p = false;
	// The photo result arrives later through CameraImageCallback, which calls
	// ImagePickerView.setImageView.
	cn.finalteam.galleryfinal.GalleryFinal.openCamera(cameraConfig.build(), new CameraImageCallback(this));

	dialog.dismiss();
    }
}
