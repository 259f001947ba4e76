/*
 * GalleryFinal result handler that converts the returned photos to paths and appends them to the
 * ImageGridView's adapter, reached through the GalleryPickListener's owner.
 */
package com.welratra.wallet.widget.form;

import java.util.List;

final class PickerResultCallback implements cn.finalteam.galleryfinal.OnHandlerResultCallback {

    final GalleryPickListener	owner;

    PickerResultCallback(GalleryPickListener ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
	owner.owner.adapter.addImages(ImageGridView.getPhotoPaths(photoList));
    }
}
