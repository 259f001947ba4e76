package com.welratra.wallet.ui.guide;

public final class IndicatorMode {
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  private static final int[] VALUES = {
      MODE_ONE, MODE_TWO
  };

  protected IndicatorMode() {}
}
