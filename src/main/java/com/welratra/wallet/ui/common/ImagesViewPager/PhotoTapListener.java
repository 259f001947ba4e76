/*
 * Attached by ImageLoadCallback to the zoomable image. A single tap on the photo finishes the
 * hosting activity, which closes the viewer.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.view.View;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher.OnPhotoTapListener;

final class PhotoTapListener implements OnPhotoTapListener {
  final PhotoFragment fragment;

  PhotoTapListener(PhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onPhotoTap(View view, float x, float y) {
    fragment.getActivity().finish();
  }
}
