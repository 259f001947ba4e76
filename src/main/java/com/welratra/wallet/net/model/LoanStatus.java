/*
 * Seven int codes, 0 to 6, for a lender's repayment state: unpaid, waiting, partial, finished,
 * delayed, overtime, and partial via bank.
 */
package com.welratra.wallet.net.model;

/**
 * 贷款人操作状态
 */
public class LoanStatus {

  public static final int UNPAY = 0;
  public static final int REPAY_WAIT = 1;
  public static final int REPAY_PART = 2;
  public static final int REPAY_FINISHED = 3;
  public static final int REPAY_DELAY = 4;
  public static final int REPAY_OVERTIME = 5;
  public static final int REPAY_PART_VIA_BANK = 6;
}
