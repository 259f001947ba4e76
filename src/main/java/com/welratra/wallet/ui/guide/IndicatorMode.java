package com.welratra.wallet.ui.guide;

public final class IndicatorMode {
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  /** One dot per page. */
  public static final int DOTS = MODE_ONE;
  /** A "current/count" counter instead of dots. */
  public static final int TEXT = MODE_TWO;
  /** For many pages: the counter. */
  public static final int COMPACT = TEXT;
  private static final int[] VALUES = {
      MODE_ONE, MODE_TWO
  };

  protected IndicatorMode() {}
}
