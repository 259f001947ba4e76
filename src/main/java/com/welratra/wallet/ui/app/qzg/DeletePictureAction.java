/*
 * Confirm handler for deleting the photo currently shown in MultiPicturePreviewFragment. It
 * removes the image from the grid adapter and the photo from the preview list, then rebuilds the
 * pager, or leaves the screen when no photos remain.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.widget.form.ImageGridAdapter;

final class DeletePictureAction implements ButtonListener {
  final MultiPicturePreviewFragment owner;

  DeletePictureAction(MultiPicturePreviewFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onLeftClick() {
  }

  @Override
  public final void onRightClick() {
    // Example: with 3 photos and currentPosition 2 (the last), nextPosition becomes 1; with 1
    // photo at position 0 it becomes -1, which later closes the screen.
    int nextPosition = owner.currentPosition;
    // 如果是最后一张，先把数字减1
    if (owner.currentPosition == owner.photos.size() - 1) {
      nextPosition = owner.currentPosition - 1;
    }

    ImageGridAdapter imageGridAdapter = owner.photoAdapter;

    String image = owner.photoAdapter.images.get(owner.currentPosition);
    // remove(Object) drops the first equal string, so if the same path appears twice, the first
    // copy goes.
    imageGridAdapter.images.remove(image);
    // Deleting frees a slot, so the add placeholder is put back if it is absent.
    if (!imageGridAdapter.images.contains("add_icon")) {
      imageGridAdapter.images.add("add_icon");
    }
    imageGridAdapter.notifyDataSetChanged();
    imageGridAdapter.host.notifyChanged();
    owner.photos.remove(owner.currentPosition);

    // A new PreviewPagerAdapter is built over the shortened list instead of notifying the old one.
    if (nextPosition >= 0) {
      owner.pagerAdapter = new PreviewPagerAdapter(owner, owner.photos);
      owner.viewPager.setAdapter(owner.pagerAdapter);
      owner.viewPager.setCurrentItem(nextPosition);
    } else {
      owner.getActivity().onBackPressed();
    }
  }
}
