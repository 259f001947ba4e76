/*
 * Receives the ShareObj that a page asked to share.
 */
package com.welratra.wallet.ui.guide;

public interface ShareCallback {
  public void onShareSelected(FeedWebFragment.ShareObj shareObj);
}
