/*
 * Receives the photo that was taken or picked and records its Uri on the fragment. It then opens a
 * CropImageFragment over the photo, whose CropCallback hands the cropped result back to the
 * fragment's preview.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welratra.wallet.device.UriBitmapCallback;
import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

final class PhotoTakenCallback implements UriBitmapCallback {
    final PhotoPostFragment fragment;

    PhotoTakenCallback(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded(Uri imageUri, Bitmap imageBitmap) {
        // The Uri is stored even when no bitmap was produced or the fragment is detached.
        this.fragment.photoUri = imageUri;

        if (this.fragment.getActivity() != null && imageBitmap != null) {
            CropImageFragment cropFragment = new CropImageFragment();
            cropFragment.setBitmap(imageBitmap);
            cropFragment.cropCallback = new CropCallback(this.fragment);

            FragmentHelper.getInstance()
                    .addFragment(this.fragment.getFragmentManager(), cropFragment, true);
            // The crop outline is switched on only if the crop fragment's flipper already exists
            // when addFragment returns.
            if (cropFragment.flipper != null) {
                cropFragment.flipper.setDrawRect(true);
            }
        }
    }
}
