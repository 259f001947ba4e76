/*
 * Receives the cropped photo and shows it as the fragment's preview. It then measures the photo's
 * bottom-right corner on a background task so DecodeTask can choose button icons that contrast
 * with it.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;
import android.support.v4.os.AsyncTaskCompat;

import com.welratra.wallet.ui.common.BitmapCallback;

final class CropCallback implements BitmapCallback {
    final PhotoPostFragment fragment;

    CropCallback(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        this.fragment.setPreviewBitmap(bitmap);

        // The cast truncates density before the multiply, so density 2.75 gives 2 × 40 = 80 px
        // high and 3 × 80 = 240 px wide.
        int heightMargin = (int) this.fragment.getResources().getDisplayMetrics().density * 40;
        int widthMargin = heightMargin * 3;
        int height = bitmap.getHeight();

        // Cuts the widthMargin × heightMargin rectangle flush with the bottom-right corner;
        // createBitmap throws if the photo is smaller than that in either dimension.
        bitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() - widthMargin, height - heightMargin, widthMargin,
                heightMargin);

        AsyncTaskCompat.executeParallel(new DecodeTask(this.fragment), bitmap);
    }
}
