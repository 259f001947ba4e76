/*
 * Specialises MDataSet for BorrowOrder. It supplies conversions between item, database row and API
 * bean, the per-account database query and update, and the refresh and load-more requests. Both
 * requests are HyqBorrows1Api calls whose borrow type is mFrom, read when the request is built, so
 * setFrom must precede a refresh. Requests describe the cached items as id gaps plus versions, so
 * the server can report what changed. validate decides which orders are hidden or dropped.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawBorrow;
import com.welratra.wallet.net.common.MaoAPIBeans.Borrow;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqBorrows1Api;

import java.util.List;

public class BorrowOrderSet extends MDataSet<BorrowOrder, RawBorrow, Borrow> {

    private static BorrowOrderSet sInstance = null;

    public static BorrowOrderSet getInstance() {
        return sInstance;
    }

    public static BorrowOrderSet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BorrowOrderSet(context);
        }
        return sInstance;
    }

    /**
     * Borrow type passed to every request; 0 until setFrom is called.
     */
    private int mFrom;

    public BorrowOrderSet(Context context) {
        super(context);
    }


    public void setFrom(int from) {
        mFrom = from;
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
    protected BorrowOrder convertBeanToItem(Borrow bean) {
        return BorrowOrder.valueOf(bean);
    }

    @Override
    protected RawBorrow[] createRawItemArray(int length) {
        return new RawBorrow[length];
    }

    @Override
    protected long getIdOfItem(BorrowOrder item) {
        return item.getId();
    }

    @Override
    protected long getIdOfRawItem(RawBorrow rawItem) {
        return rawItem.getId();
    }

    @Override
    protected void addRefreshApi(MaoAPIRequest request) {
        request.addAPI(createRefreshBorrowsApi(mFrom));
    }

    @Override
    protected void addLoadMoreApi(MaoAPIRequest request) {
        request.addAPI(createLoadMoreBorrowsApi(mFrom));
    }

    @Override
    protected List<Borrow> onRefreshResponse(MaoAPIResponse response) {
        // The result is read from the API entry registered under the key hyq_borrows_1, the same
        // key both request builders' api is looked up by.
        return (List<Borrow>) ((HyqBorrows1Api) response.getAPI("hyq_borrows_1")).getSuccessResult();
    }

    @Override
    protected List<Borrow> onLoadMoreResponse(MaoAPIResponse response) {
        return (List<Borrow>) ((HyqBorrows1Api) response.getAPI("hyq_borrows_1")).getSuccessResult();
    }

    @Override
    protected DBQuery createDbQuery(Account account, Context context) {
        return RawBorrow.createQuery(context, account);
    }

    @Override
    protected DBUpdate createDbUpdate(Account account, Context context) {
        return RawBorrow.createUpdate(context, account);
    }

    /**
     * An order with a negative version or status 2, 3, 5, -1 or -2 is hidden if it was sent by
     * this set's account and removed otherwise; all others are valid. getFrom must be non-null
     * here.
     */
    @Override
    protected ValidationResult validate(BorrowOrder item) {
        if (item.getVersion() < 0 ||
                item.getStatus() == 2 ||
                item.getStatus() == 3 ||
                item.getStatus() == 5 ||
                item.getStatus() == -1 ||
                item.getStatus() == -2
                ) {
            if (item.getFrom().getId() == getAccount().getId()) {
                return ValidationResult.HIDE;
            } else {
                return ValidationResult.REMOVE;
            }
        }
        return ValidationResult.VALID;
    }

    /**
     * Outside the IDLE state the order is dropped without notice.
     */
    public void addWhenIdle(BorrowOrder borrow) {
        if (getState() == State.IDLE) {
            super.add(borrow);
        }
    }

    /**
     * Encodes up to limit leading cached items: newFirstId is the first id, offsets are gaps to
     * the previous id and updatedTime holds versions. Example: ids 50, 47, 40 with limit 10 give
     * newFirstId 50 and offsets [0, 3, 7]; an empty cache sends 0 and empty arrays.
     */
    private HyqBorrows1Api createRefreshBorrowsApi(int borrowType) {
        int limit = getLoadLimit();
        long newFirstId;
        long[] offsetId;
        long[] updatedTime;
        if (mItemCache.size() > 0) {
            newFirstId = mItemCache.get(0).getId();
            int cnt = Math.min(limit, mItemCache.size());
            offsetId = new long[cnt];
            updatedTime = new long[cnt];
            offsetId[0] = 0L;
            updatedTime[0] = mItemCache.get(0).getVersion();
            for (int i = 1; i < cnt; ++i) {
                offsetId[i] = mItemCache.get(i - 1).getId() - mItemCache.get(i).getId();
                updatedTime[i] = mItemCache.get(i).getVersion();
            }
        } else {
            newFirstId = 0L;
            offsetId = new long[0];
            updatedTime = new long[0];
        }
        return new HyqBorrows1Api(borrowType, limit, newFirstId, 0L, offsetId, updatedTime);
    }

    /**
     * Continues from mIndexOfFirstNotUpdatedItem, with the first offset measured from
     * getMinUpdatedId and -1 passed as newFirstId. Example: minimum updated id 40 and next cached
     * ids 38, 33 give offsets [2, 5].
     */
    private HyqBorrows1Api createLoadMoreBorrowsApi(int borrowType) {
        int limit = getLoadLimit();
        long newFirstUpdatedId = getMinUpdatedId();
        int cnt = Math.min(limit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);
        long[] offsetId = new long[cnt];
        long[] updatedTime = new long[cnt];
        if (cnt > 0) {
            offsetId[0] = newFirstUpdatedId - mItemCache.get(mIndexOfFirstNotUpdatedItem).getId();
            updatedTime[0] = mItemCache.get(mIndexOfFirstNotUpdatedItem).getVersion();
            for (int i = 1, idx = mIndexOfFirstNotUpdatedItem + 1; i < cnt; ++i, ++idx) {
                offsetId[i] = mItemCache.get(idx - 1).getId() - mItemCache.get(idx).getId();
                updatedTime[i] = mItemCache.get(idx).getVersion();
            }
        }
        return new HyqBorrows1Api(borrowType, limit, -1L, newFirstUpdatedId, offsetId, updatedTime);
    }
}
