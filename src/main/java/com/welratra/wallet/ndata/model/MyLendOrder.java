/*
 * Singleton set of lend orders whose from_id is the current account's id, paged by id. Its
 * validate check returns REMOVE for every order.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

/**
 * 我的借款信息
 */
public class MyLendOrder extends LendOrderSet {

  private static MyLendOrder sInstance = null;

  public static MyLendOrder getInstance() {
    return sInstance;
  }

  public static MyLendOrder initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyLendOrder(context);
    }
    return sInstance;
  }

  public MyLendOrder(Context context) {
    super(context);
  }

  @Override
  protected ValidationResult validate(LendOrder lendOrder) {
    // Every order gets REMOVE, whatever its fields.
    return ValidationResult.REMOVE;
  }

  @Override
  protected Query.Expression createQueryExpression(long lastItemId) {
    // A positive lastItemId adds a strict id-below test to the from_id match, so a page never
    // repeats the item with that id. Otherwise only the account match applies.
    if(lastItemId > 0) {
      return Query.and(
          Query.lt("id", lastItemId),
          Query.eq("from_id", getAccount().getId())
      );
    } else {
      return Query.eq("from_id", getAccount().getId());
    }
  }
}
