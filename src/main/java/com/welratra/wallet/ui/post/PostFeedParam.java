/*
 * Serializable post draft that travels in intent extras under "re_post_feed_param". fromOrder
 * fills it from an existing order's borrower. Fields that fromOrder does not set keep their
 * declared defaults or stay at zero or null.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.o.android.geo.base.GeoLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PostFeedParam implements Serializable {

   public int months = 3;
   public int repaymentType = 0;
   public double interestRate;
   public ArrayList<QzgMyInfo> infoList;
   public boolean isPrivate;
   public int lendType = 1;
   public long days = 7;
   public int flag = 11;
   
   public GeoLocation info;
   
   public long orderId;
   public int status;
   
   public double amount;
   public String content;
   
   public int refuseFlag;
   public List<String> reasons;
   public List<String> reasonList;
   public List<Long> ids;

   public PostFeedParam() {
   }

   /**
    * Copies the order id and eight borrower fields. For example, months comes from the borrower
    * and does not stay at 3. isPrivate, lendType, days, flag, status, info, reasonList and ids are
    * left at their defaults. refuseFlag is copied so PostBorrowPublicActivity can choose between
    * the form and the materials fragment.
    */
   public static PostFeedParam fromOrder(QzgOrder order) {
      PostFeedParam param = new PostFeedParam();
      QzgBorrower borrower = order.getBorrower();
      param.orderId = order.getId();
      param.amount = borrower.getAmount();
      param.interestRate = borrower.getInterestRate();
      param.months = borrower.getMonths();
      param.repaymentType = borrower.getRepaymentType();
      param.content = borrower.getContent();
      param.refuseFlag = borrower.getRefuseFlag();
      param.infoList = borrower.getInfo();
      param.reasons = borrower.getReasons();
      return param;
   }

}
