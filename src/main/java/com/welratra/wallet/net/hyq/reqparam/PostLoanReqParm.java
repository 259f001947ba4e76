/*
 * Serializable request body for a loan action on the entry given by id, with isLendIt choosing the
 * direction.
 */
package com.welratra.wallet.net.hyq.reqparam;

import java.io.Serializable;

public class PostLoanReqParm implements Serializable {

  public boolean isLendIt;
  public boolean is_anonymous;//是否匿名
  public double amount;//投资金额
  public long id;//借款id
  public String message;//消息
  public String video_sign;//视频认证
  public String image_sign;//图片认证

  /**
   * video_sign and image_sign stay null here; set them afterwards when a signature is attached.
   */
  public PostLoanReqParm(boolean isLendIt, boolean is_anonymous, String message, double amount, long id) {
    this.isLendIt = isLendIt;
    this.is_anonymous = is_anonymous;
    this.message = message;
    this.amount = amount;
    this.id = id;
  }
}
