/*
 * Int codes for loan operation permissions: ALL is 0, and the three CANNOT_ values are 1 to 3.
 */
package com.welratra.wallet.net.model;

public class LoanOperationStatus {

  public static final int ALL = 0;

  /**
   * 是否拥有延期、提前还款权限
   */
  public static final int CANNOT_DELAY = 1;


  /**
   * 是否拥有正常还款权限
   */
  public static final int CANNOT_REPAY_CURRENT = 2;


  /**
   * 是否拥有提前还款权限
   */
  public static final int CANNOT_REPAY_ADVANCE = 3;
}
