/*
 * Serializable crowdfunding fields that startCrowdFund places in an Intent's extras.
 */
package com.welratra.wallet.ui.post;

import java.io.Serializable;

public final class CrowdFundParam implements Serializable {

   public String title;
   public String reason;
   public String description;
   public double amount;
   public int months;

   public CrowdFundParam() {
   }

}
