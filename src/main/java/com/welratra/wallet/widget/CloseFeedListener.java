/*
 * When a dismissal is reported, finishes the feed view's host activity; the view's context must be
 * an Activity or the cast fails.
 */
package com.welratra.wallet.widget;

import android.app.Activity;

final class CloseFeedListener implements DismissCallback {

  CloseFeedListener(OperateFeedView operateFeedView) {
    feedView = operateFeedView;
  }

  @Override
  public final void onDismissed() {
    ((Activity) (this.feedView.context)).finish();
  }

  final OperateFeedView feedView;
}
