/*
 * Keeps the current account's borrow orders as one shared MDataPool, where items are BorrowOrder,
 * stored rows are RawBorrow and network beans are MaoAPIBeans.Borrow. The overrides convert
 * between these three forms, build the request used for updates, pull the bean list out of its
 * response, and filter stored rows on fromId equal to the account id. getInstance returns null
 * until initInstance has run once.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawBorrow;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqMyBorrowsApi;

import java.util.List;

public class MyBorrowPool extends MDataPool<BorrowOrder, RawBorrow, MaoAPIBeans.Borrow> {

  private static MyBorrowPool sInstance = null;

  public static MyBorrowPool getInstance() {
    return sInstance;
  }

  /**
   * Only the first call builds the pool; later calls return that same pool and ignore the context
   * they pass.
   */
  public static MyBorrowPool initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyBorrowPool(context);
    }
    return sInstance;
  }

  private MyBorrowPool(Context context) {
    super(context);
  }

  @Override
  protected long getIdOfItem(BorrowOrder item) {
    return item.getId();
  }

  @Override
  protected long getUpdateIdOfItem(BorrowOrder item) {
    return item.getUpdateId();
  }

  @Override
  protected BorrowOrder convertRawToItem(RawBorrow raw) {
    return BorrowOrder.valueOf(raw);

  }

  @Override
  protected RawBorrow convertItemToRaw(BorrowOrder item) {
    return item.toRawBorrow();
  }

  @Override
  protected BorrowOrder convertBeanToItem(MaoAPIBeans.Borrow raw) {
    return BorrowOrder.valueOf(raw);
  }

  @Override
  protected RawBorrow[] createRawItemArray(int size) {
    return new RawBorrow[size];
  }

  @Override
  protected boolean isValid(BorrowOrder item) {
    return true;
  }

  @Override
  protected MaoAPI createUpdateApi(UpdateMode mode, long updateId, long maxId, int limit) {
    HyqMyBorrowsApi api = new HyqMyBorrowsApi();
    api.setUpdateId(updateId);
    api.setAfterId(maxId);
    api.setLimit(limit);
    return api;
  }

  @Override
  protected List<MaoAPIBeans.Borrow> onUpdateResponse(MaoAPIResponse response) {
    // The cast throws ClassCastException if the entry under this name is another type, and a null
    // entry fails with NullPointerException at getSuccessResult.
    HyqMyBorrowsApi api = (HyqMyBorrowsApi) response.getAPI("hyq_my_borrows");
    return (List<MaoAPIBeans.Borrow>) api.getSuccessResult();
  }

  @Override
  protected Query.Expression createQueryExpression() {
    // getId is called on the account directly, so an account must already be set when the query is
    // built.
    return Query.eq("fromId",
        getAccount().getId());
  }

  @Override
  protected DBQuery createDbQuery(Account account, Context context) {
    return RawBorrow.createQuery(context, account);
  }

  @Override
  protected DBUpdate createDbUpdate(Account account, Context context) {
    return RawBorrow.createUpdate(context, account);
  }
}
