/*
 * Singleton set of loan records addressed to the current account, matched on toId rather than
 * fromId and read page by page by id.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

/**
 * 我收到的借款
 */
public class MyLoanManager extends LoanManagerSet {

  private static MyLoanManager sInstance = null;

  public static MyLoanManager getInstance() {
    return sInstance;
  }

  public static MyLoanManager initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyLoanManager(context);
    }
    return sInstance;
  }

  public MyLoanManager(Context context) {
    super(context);
  }

  @Override
  protected Query.Expression createQueryExpression(long lastItemId) {
    // A positive lastItemId, say 80, limits the rows to ids below 80 whose toId equals the account
    // id. Otherwise only the toId match is used.
    if(lastItemId > 0) {
      return Query.and(
          Query.lt("id", lastItemId),
          Query.eq("toId", getAccount().getId())
      );
    } else {
      return Query.eq("toId", getAccount().getId());
    }
  }
}
