/*
 * Receives the bitmap produced by the avatar edit fragment and shows it in the profile screen's
 * avatar view, which it reaches through the click listener that opened the fragment.
 */
package com.welratra.wallet.ui.my.credit;

import android.graphics.Bitmap;

import com.welratra.wallet.ui.common.BitmapCallback;

final class AvatarCallback implements BitmapCallback {
    final CompleteProfileClickListener parent;

    AvatarCallback(CompleteProfileClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onBitmapReady(Bitmap bmp) {
        parent.activity.avatar.setImageBitmap(bmp);
    }

}
