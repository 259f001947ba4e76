/*
 * Opens the multi-select gallery for the image grid, capped to the slots left out of nine, and
 * hands results to a PickerResultCallback before dismissing the dialog that led here.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.view.View;

import cn.finalteam.galleryfinal.FunctionConfigBuilder;

final class GalleryPickListener implements View.OnClickListener {
    final ImageGridView owner;
    final AlertDialog dialog;

    GalleryPickListener(ImageGridView owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        FunctionConfigBuilder gfc = new FunctionConfigBuilder();
        // Nine minus the adapter count plus one, e.g. an adapter count of 4 allows 6 more picks.
        gfc.maxSize = 9 - owner.adapter.getCount() + 1;
        gfc.c = false;
        gfc.d = false;
        gfc.e = false;
        gfc.p = false;
        cn.finalteam.galleryfinal.GalleryFinal.openGalleryMulti(gfc.build(), new PickerResultCallback(this));

        dialog.dismiss();
    }
}
