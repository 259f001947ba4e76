/*
 * Singleton view of borrow requests sent from the current account, read page by page by id.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

/**
 * 我的借款请求
 */

public class MyBorrowRequest extends BorrowRequestSet {

  private static MyBorrowRequest sInstance;

  public static MyBorrowRequest getInstance() {
    return sInstance;
  }

  public static MyBorrowRequest initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyBorrowRequest(context);
    }
    return sInstance;
  }

  public MyBorrowRequest(Context context) {
    super(context);
  }

  @Override
  protected Query.Expression createQueryExpression(long lastItemId) {

    // A positive lastItemId asks for the next page, so 120 selects rows with id below 120 and
    // fromId equal to the account id. Zero or less starts again with only the account filter.
    if(lastItemId > 0) {
      return Query.and(
          Query.lt("id", lastItemId),
          Query.eq("fromId", getAccount().getId())
      );
    } else {
      return Query.eq("fromId", getAccount().getId());
    }
  }
}
