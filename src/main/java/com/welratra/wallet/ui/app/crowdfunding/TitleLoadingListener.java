/*
 * Callback a list uses to tell its host that a refresh has finished.
 */
package com.welratra.wallet.ui.app.crowdfunding;

public interface TitleLoadingListener {
  void onLoadingFinished();
}
