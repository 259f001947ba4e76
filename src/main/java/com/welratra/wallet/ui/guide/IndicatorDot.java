/*
 * Two resource values for an indicator dot, one per state.
 */
package com.welratra.wallet.ui.guide;

public final class IndicatorDot {
  int normalRes;
  int selectedRes;

  public IndicatorDot(int normalRes, int selectedRes) {
    this.normalRes = normalRes;
    this.selectedRes = selectedRes;
  }
}
