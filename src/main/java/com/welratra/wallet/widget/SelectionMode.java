/*
 * Integer constants for single or multiple selection, compared against ScreenView's mode.
 */
package com.welratra.wallet.widget;

public final class SelectionMode {

  public static final int SINGLE = 1;
  public static final int MULTIPLE = 2;
  private static final int[] VALUES = {SINGLE, MULTIPLE};

}
