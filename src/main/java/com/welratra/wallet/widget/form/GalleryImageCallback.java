/*
 * GalleryFinal result handler for ImagePickerView's gallery option. On success it hands the photo
 * list to the picker view through the originating click listener.
 */
package com.welratra.wallet.widget.form;

import java.util.List;

final class GalleryImageCallback implements cn.finalteam.galleryfinal.OnHandlerResultCallback {

    final GalleryPickClickListener	owner;

    GalleryImageCallback(GalleryPickClickListener ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
	owner.owner.setImageView(photoList);
    }
}
