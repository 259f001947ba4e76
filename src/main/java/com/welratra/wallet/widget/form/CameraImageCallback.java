/*
 * GalleryFinal result handler for ImagePickerView's camera option. On success it passes the photo
 * list to the picker view, reached through the click listener that started the capture.
 */
package com.welratra.wallet.widget.form;

import java.util.List;

final class CameraImageCallback implements cn.finalteam.galleryfinal.OnHandlerResultCallback {

    final CameraPickClickListener	owner;

    CameraImageCallback(CameraPickClickListener ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
	owner.owner.setImageView(photoList);
    }
}
