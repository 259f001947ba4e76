/*
 * Any message it receives, whatever its what value, puts the NavViewSwitcher into the loading
 * state; it runs on the looper of the creating thread.
 */
package com.welratra.wallet.widget;

import android.os.Handler;
import android.os.Message;

final class NavLoadingHandler extends Handler {

  final NavViewSwitcher switcher;

  NavLoadingHandler(NavViewSwitcher navViewSwitcher) {
    switcher = navViewSwitcher;
  }

  @Override
  public final void handleMessage(Message msg) {
    switcher.setLoading(true);
  }

}
