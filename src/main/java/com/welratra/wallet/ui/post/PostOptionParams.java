/*
 * Mutable limits for post options: day counts, permission switches and amount bounds, each with a
 * default.
 */
package com.welratra.wallet.ui.post;

public class PostOptionParams {

   public long borrowDays = 7;
   public long lendDays = 7;

   public boolean canBorrow = true;
   public boolean canLend = true;

   public long maxBorrowAmount = 5000;
   public long minAmount = 1;
   public long maxLendAmount = 5000;

   public PostOptionParams() {

   }

   /**
    * Sets borrowDays but not lendDays, which keeps its default of 7.
    */
   public PostOptionParams(long days, long borrow, long min, long Lend) {
      this.borrowDays = days;
      this.maxBorrowAmount = borrow;
      this.minAmount = min;
      this.maxLendAmount = Lend;
   }

   /**
    * Sets lendDays but not borrowDays, which keeps its default of 7.
    */
   public PostOptionParams(long lendDays, boolean canBorrow, boolean canLend, long max, long min, long Lend) {
      this.lendDays = lendDays;
      this.canBorrow = canBorrow;
      this.canLend = canLend;
      this.maxBorrowAmount = max;
      this.minAmount = min;
      this.maxLendAmount = Lend;
   }
}
