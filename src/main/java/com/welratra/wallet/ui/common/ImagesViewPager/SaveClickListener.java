/*
 * Click handler for a fragment's own save button, which exists only when that fragment allows
 * saving. It calls saveImage.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
  final PhotoFragment fragment;

  SaveClickListener(PhotoFragment photoFragment) {
    fragment = photoFragment;
  }

  @Override public final void onClick(View v) {
    fragment.saveImage();
  }
}
