/*
 * Takes the bitmap obtained from the album or camera and opens a CropImageFragment on it; the
 * cropped result goes to BitmapSelectCallback.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welratra.wallet.device.UriBitmapCallback;
import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * 选取图片返回后，将所得bitmap交给裁切Fragment进行裁切
 */

final class CropResultCallback implements UriBitmapCallback {
    final AvatarEditFragment fragment;

    CropResultCallback(final AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLoaded(final Uri uri, final Bitmap bitmap) {
        // A null bitmap changes nothing and opens no crop screen.
        if (null != bitmap) {
            // The URI the image actually came from replaces cameraUri, so later steps use the
            // picked file rather than the planned capture file.
            fragment.cameraUri = uri;
            CropImageFragment fragment2 = new CropImageFragment();
            fragment2.cropCallback = new BitmapSelectCallback(fragment);
            // 返回数据处异步回调，因此在此再次确认Fragment未被销毁
            if (null != bitmap && fragment.getActivity() != null) {
                fragment2.setBitmap(bitmap);
                FragmentHelper.getInstance().showFragment(fragment.getFragmentManager(),
                        fragment2, true);
            }
        }
    }
}
