/*
 * Shared loan-manager pool holding the records whose fromId differs from the current account's id.
 * Its constructor sets io to 1.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

//我要还的款
public class MyRepaymentManagerPool extends LoanManagerPool {

  private static MyRepaymentManagerPool sInstance = null;

  public static MyRepaymentManagerPool getInstance() {
    return sInstance;
  }

  public static MyRepaymentManagerPool initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyRepaymentManagerPool(context);
    }
    return sInstance;
  }

  public MyRepaymentManagerPool(Context context) {
    super(context);
    setIo(1);
  }

  @Override
  protected Query.Expression createQueryExpression() {
    // ne keeps every record not sent from this account, so an account with id 7 gets all rows
    // whose fromId is anything other than 7.
    return Query.ne("fromId",
        getAccount().getId());
  }
}
