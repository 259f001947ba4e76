package com.welratra.wallet.ui.guide;

public final class IndicatorDot {
  int width;
  int height;

  public IndicatorDot(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
