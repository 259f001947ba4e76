/*
 * Handles the preview's close button by asking for confirmation in a dialog with cancel and
 * confirm buttons; confirming runs DeletePictureAction on the owning fragment. Clicks on other
 * views are ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

import com.welratra.wallet.ui.common.MessageDialogFragment;

final class PreviewDeleteClickListener implements View.OnClickListener {
  final MultiPicturePreviewFragment owner;

  PreviewDeleteClickListener(MultiPicturePreviewFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    // 删除动作
    if (v == owner.closeButton) {
      MessageDialogFragment dialog =
          MessageDialogFragment.newInstance("提示", "要删除这张照片吗 ？", new DeletePictureAction(owner));
      dialog.setLeftButtonText("取消");
      dialog.setRightButtonText("确定");
      dialog.show(owner.getActivity().getSupportFragmentManager(), "MultiPicturePreviewFragment");
    }
  }
}
