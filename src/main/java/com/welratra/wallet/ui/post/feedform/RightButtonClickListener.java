/*
 * Cycles the preview to the next filter background. It advances the fragment's filterIndex, tells
 * the subclass the new filter name, then loads the background, which FilterApplyCallback puts in
 * place of the current preview.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.common.FeedBackgroundPicker;
import com.welratra.wallet.ui.common.FragmentHelper;

final class RightButtonClickListener implements View.OnClickListener {
    final PhotoPostFragment fragment;

    RightButtonClickListener(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        PhotoPostFragment photoFragment = this.fragment;
        String[] imageNames = FeedBackgroundPicker.getInstance()
                .getImageNames();
        // Names must be non-null here, unlike in onCreate; an empty list leaves the filter
        // unchanged.
        int length = imageNames.length;
        if (length == 0) {
            return;
        }
        if (length > 0) {
            // Wraps around: with 4 names, index 3 becomes 0.
            photoFragment.filterIndex = (photoFragment.filterIndex + 1) % length;
        }

        String path = imageNames[photoFragment.filterIndex];

        // onPathChanged receives the part after "/", not the full path loaded below.
        photoFragment.onPathChanged(photoFragment.getCurrentFilterName());

        FeedBackgroundPicker.getInstance()
                .pickImageAsync(path, new FilterApplyCallback(photoFragment));
    }
}
