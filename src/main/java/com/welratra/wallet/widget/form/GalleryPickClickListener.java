package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.view.View;

import cn.finalteam.galleryfinal.FunctionConfigBuilder;

/**
 * Launches the picker through GalleryFinal.openGallerySingle with c, d, e and p cleared. No camera
 * check runs first.
 */
final class GalleryPickClickListener implements View.OnClickListener {

    final ImagePickerView	owner;
    final AlertDialog	dialog;

    GalleryPickClickListener(ImagePickerView owner, AlertDialog dialog) {
	this.owner = owner;
	this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
	FunctionConfigBuilder config = new FunctionConfigBuilder();
	config.c = false;
	config.d = false;
	config.e = false;
	config.p = false;
	cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(config.build(), new GalleryImageCallback(this));
	dialog.dismiss();
    }
}
