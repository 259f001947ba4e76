/*
 * Mutable request body for posting a loan feed. Callers set the public fields directly, and
 * several start with preset values (lifetime 3, valid_time 7, visibility 1, repayment_type 0, no
 * video sign required from the borrower) that stay unless overwritten.
 */
package com.welratra.wallet.net.hyq.reqparam;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class PostFeedReqParam {

  public MaoAPIBeans.Location location;
  public int loan_type;
  public int to_type;
  public double amount;
  public int lifetime = 3;
  public int repayment_type = 0;
  public int visibility = 1;
  /**
   * Raw-typed list that starts empty, so targets can be added without a null check.
   */
  public ArrayList to = new ArrayList();

  public long valid_time = 7;
  public double interest_rate;
  public String message;
  public boolean is_anonymous;
  public String video_sign;
  public String image_sign;
  public String image;
  public double min_can_lend; //最低可投
  public double max_can_lend; //最高可投
  public double min_can_borrow;//最低贷款
  public double max_can_borrow;//最高贷款
  public boolean require_video_sign_from_borrower = false;
  public String post_id;//借款id

}
