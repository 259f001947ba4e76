/*
 * Keeps the current account's lend orders as one shared MDataPool, where items are LendOrder,
 * stored rows are RawLend and network beans are MaoAPIBeans.Lend. The overrides convert between
 * these three forms, build the request used for updates, pull the bean list out of its response,
 * and filter stored rows on fromId equal to the account id. getInstance returns null until
 * initInstance has run once.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawLend;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqMyLendsApi;

import java.util.List;

public class MyLendPool extends MDataPool<LendOrder, RawLend, MaoAPIBeans.Lend> {

  private static MyLendPool sInstance = null;

  public static MyLendPool getInstance() {
    return sInstance;
  }

  /**
   * Only the first call builds the pool; later calls return that same pool and ignore their
   * context.
   */
  public static MyLendPool initInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MyLendPool(context);
    }
    return sInstance;
  }

  public MyLendPool(Context context) {
    super(context);
  }

  @Override
  protected long getIdOfItem(LendOrder item) {
    return item.getId();
  }

  @Override
  protected long getUpdateIdOfItem(LendOrder item) {
    return item.getUpdateId();
  }

  @Override
  protected LendOrder convertRawToItem(RawLend raw) {
    return LendOrder.valueOf(raw);
  }

  @Override
  protected RawLend convertItemToRaw(LendOrder item) {
    return item.toRawLend();
  }

  @Override
  protected LendOrder convertBeanToItem(MaoAPIBeans.Lend raw) {
    return LendOrder.valueOf(raw);
  }

  @Override
  protected RawLend[] createRawItemArray(int size) {
    return new RawLend[size];
  }

  @Override
  protected boolean isValid(LendOrder item) {
    return true;
  }

  @Override
  protected MaoAPI createUpdateApi(UpdateMode mode, long updateId, long maxId, int limit) {
    HyqMyLendsApi api = new HyqMyLendsApi();
    api.setUpdateId(updateId);
    api.setAfterId(maxId);
    api.setLimit(limit);
    return api;
  }

  @Override
  protected List<MaoAPIBeans.Lend> onUpdateResponse(MaoAPIResponse response) {
    // The cast throws ClassCastException if the entry under this name is another type, and a null
    // entry fails with NullPointerException at getSuccessResult.
    HyqMyLendsApi api = (HyqMyLendsApi) response.getAPI("hyq_my_lends");
    return (List<MaoAPIBeans.Lend>) api.getSuccessResult();
  }

  @Override
  protected Query.Expression createQueryExpression() {
    // getId is called on the account directly, so an account must be set before the query is
    // built.
    return Query.eq("fromId",
        getAccount().getId());
  }

  @Override
  protected DBQuery createDbQuery(Account account, Context context) {
    return RawLend.createQuery(context, account);
  }

  @Override
  protected DBUpdate createDbUpdate(Account account, Context context) {
    return RawLend.createUpdate(context, account);
  }
}
