/*
 * Back-press hook; a true result tells the caller the press was consumed.
 */
package com.welratra.wallet.ui.guide;

public interface BackHandler {
  public boolean handleBackPress();
}
