/*
 * GalleryFinal result handler for ImageGridView's camera option. It turns the photos into paths
 * with getPhotoPaths and appends them through the grid adapter's addImages, which also notifies
 * the grid.
 */
package com.welratra.wallet.widget.form;

import java.util.List;

final class PickerGalleryCallback implements cn.finalteam.galleryfinal.OnHandlerResultCallback {

    final PickerGalleryClickListener	owner;

    PickerGalleryCallback(PickerGalleryClickListener ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
	owner.host.adapter.addImages(ImageGridView.getPhotoPaths(photoList));
    }
}
