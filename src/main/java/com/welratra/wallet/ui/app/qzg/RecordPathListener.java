/*
 * Stores each finished recording's file path on the fragment, where the post button checks it
 * before uploading.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.widget.StringResultListener;

final class RecordPathListener implements StringResultListener {
  final VideoSignFragment fragment;

  RecordPathListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(String value) {
    fragment.videoPath = value;
  }
}
