/*
 * Hides the keyboard and starts picking an existing image for the photo post.
 * PhotoPostFragment.onActivityResult passes every result to BitmapUtils.handleImagePickResult,
 * with PhotoTakenCallback as the receiver that leads into cropping.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.ui.common.FragmentHelper;

final class MiddleButtonClickListener implements View.OnClickListener {
    final PhotoPostFragment fragment;

    MiddleButtonClickListener(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        BitmapUtils.pickImageFromFragment(this.fragment);
    }
}
