/*
 * Stores one repayment bill's amounts, dates and ids through setters and getters, with no logic
 * linking the fields to each other. The Txt getters turn penalty, service fee, repay amount, repay
 * interest and rest interest into display strings via NumberFormatter.formatShortDecimal.
 * getStartDate and getEndDate return the values given to setDate1 and setDate2.
 */
package com.welratra.wallet.net.hyq.reqparam;

import com.welratra.wallet.device.NumberFormatter;

public class RepayBill {

  private static final String TAG = RepayBill.class.getSimpleName();

  /**
   * 未到期正常状态。
   */
  public static final int NORMAL = 1;

  /**
   * 逾期+正常。
   */
  public static final int OVERDUE_PLUS_CURRENT = 2;

  /**
   * 单逾期。
   */
  public static final int OVERDUE = 3;

  /**
   * 提前还款。
   */
  public static final int IN_ADVANCE = 4;

  private double restInterest;
  private double backMoney;
  private int normalMonth;
  private String date1;
  private String date2;
  private long maxId;
  private double repayInterest;
  private double repayAmount;
  private double penalty;    // 违约金
  private double borrowServiceFee;
  /**
   * Stored and returned exactly as given; nothing in this class derives it from the dates.
   */
  private int surday;
  private int targetUserId;
  /**
   * setType stores this unchecked; nothing here restricts it to the four constants NORMAL through
   * IN_ADVANCE.
   */
  private int type;

  /**
   * Returns date1, which is null until setDate1 runs; there is no setStartDate.
   */
  public String getStartDate() {
    new StringBuilder("start data").append(date1);
    return date1;
  }

  public String getEndDate() {
    return date2;
  }

  public double getPenalty() {
    return penalty;
  }

  /**
   * Formatted counterpart of getPenalty. Each Txt getter reads the current field on every call, so
   * it reflects the latest setter call.
   */
  public String getPenaltyTxt() {
    return NumberFormatter.formatShortDecimal(penalty);
  }

  public void setPenalty(double penalty) {
    this.penalty = penalty;
  }

  public void setBackMoney(double backMoney) {
    this.backMoney = backMoney;
  }

  public double getBackMoney() {
    return backMoney;
  }

  public void setBorrowServiceFee(double borrowServiceFee) {
    this.borrowServiceFee = borrowServiceFee;
  }

  public double getBorrowServiceFee() {
    return borrowServiceFee;
  }

  public String getBorrowServiceFeeTxt() {
    return NumberFormatter.formatShortDecimal(borrowServiceFee);
  }

  /**
   * The int argument widens into the long maxId field, so values set through this method stay
   * within int range even though getMaxId returns a long.
   */
  public void setMaxId(int maxId) {
    this.maxId = maxId;
  }

  public long getMaxId() {
    return maxId;
  }

  /**
   * Kept as given; no other member reads or updates normalMonth.
   */
  public void setNormalMonth(int normalMonth) {
    this.normalMonth = normalMonth;
  }

  public int getNormalMonth() {
    return normalMonth;
  }

  public void setRepayAmount(double repayAmount) {
    this.repayAmount = repayAmount;
  }

  public double getRepayAmount() {
    return repayAmount;
  }

  public String getRepayAmountTxt() {
    return NumberFormatter.formatShortDecimal(repayAmount);
  }

  public void setRepayInterest(double repayInterest) {
    this.repayInterest = repayInterest;
  }

  public String getRepayInterestTxt() {
    return NumberFormatter.formatShortDecimal(repayInterest);
  }

  public double getRepayInterest() {
    return repayInterest;
  }

  public void setRestInterest(double restInterest) {
    this.restInterest = restInterest;
  }

  public double getRestInterest() {
    return restInterest;
  }

  public String getRestInterestTxt() {
    return NumberFormatter.formatShortDecimal(restInterest);
  }

  public void setTargetUserId(int targetUserId) {
    this.targetUserId = targetUserId;
  }

  public int getTargetUserId() {
    return targetUserId;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  public void setSurday(int surday) {
    this.surday = surday;
  }

  public int getSurday() {
    return surday;
  }

  public void setDate1(String date1) {
    this.date1 = date1;
  }

  public void setDate2(String date2) {
    this.date2 = date2;
  }


}
