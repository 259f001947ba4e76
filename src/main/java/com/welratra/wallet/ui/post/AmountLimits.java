/*
 * Corrects a feed request's borrow and lend ranges in place before posting.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;

public final class AmountLimits {

   /*
    * Clamps the borrow and lend ranges to the posted amount, with 1 as the lowest bound.
    */
   public static void normalizeLimits(PostFeedReqParam req) {
      // When amount is below 1, only the two minimums are forced to 1 and the maximums are left as
      // they are.
      if (req.amount < 1) {
         req.min_can_borrow = 1;
         req.min_can_lend = 1;
      } else {
         //(可以)借款
         if (req.amount < req.min_can_borrow) {
            // Example: amount 500, min 800, max 0. The min drops to 500, the max stays 0, and the
            // later max check then sets the max to 500.
            req.min_can_borrow = req.amount;
         }
         if (req.amount < req.max_can_borrow) {
            req.max_can_borrow = req.amount;
         }
         if (req.min_can_borrow < 1) {
            req.min_can_borrow = 1;
         }
         // A max below 1 is treated as unset and widened to the full amount, not raised to 1.
         if (req.max_can_borrow < 1) {
            req.max_can_borrow = req.amount;
         }
         //(可以)出借
         if (req.amount < req.min_can_lend) {
            req.min_can_lend = req.amount;
         }
         if (req.amount < req.max_can_lend) {
            req.max_can_lend = req.amount;
         }
         if (req.min_can_lend < 1) {
            req.min_can_lend = 1;
         }
         if (req.max_can_lend < 1) {
            req.max_can_lend = req.amount;
         }
      }
   }

}
