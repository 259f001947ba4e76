/*
 * Keeps the cached list of lend orders and fits LendOrder into the generic MDataSet machinery. It
 * supplies the conversions between network beans, stored rows and items, plus the database query
 * and update objects and a validation rule. It also builds the refresh and load-more API calls,
 * which describe already cached items to the server as id differences and versions. initInstance
 * creates one process-wide instance, and getInstance returns it.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawLend;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLends1Api;

import java.util.List;

public class LendOrderSet extends MDataSet<LendOrder, RawLend, MaoAPIBeans.Lend> {
    private static LendOrderSet sInstance = null;
    /**
     * Passed as the first argument of every HyqLends1Api request, so set it with setFrom before a
     * refresh or load-more is built.
     */
    private int mFrom;

    /**
     * Returns null until initInstance has run.
     */
    public static LendOrderSet getInstance() {
        return sInstance;
    }

    /**
     * Creates the instance only on the first call. Later calls ignore their Context and return the
     * existing instance.
     */
    public static LendOrderSet initInstance(Context appCtx) {
        if (sInstance == null)
            sInstance = new LendOrderSet(appCtx);
        return sInstance;
    }

    public LendOrderSet(Context appCtx) {
        super(appCtx);
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    /**
     * An item offered while the set is in any state other than IDLE is dropped, not queued.
     */
    public void addWhenIdle(LendOrder lendOrder) {
        if (getState() == State.IDLE) {
            super.add(lendOrder);
        }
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
    protected LendOrder convertBeanToItem(MaoAPIBeans.Lend bean) {
        return LendOrder.valueOf(bean);
    }

    @Override
    protected RawLend[] createRawItemArray(int count) {
        return new RawLend[count];
    }

    @Override
    protected long getIdOfItem(LendOrder item) {
        return item.getId();
    }

    @Override
    protected long getIdOfRawItem(RawLend raw) {
        return raw.getId();
    }

    @Override
    protected void addRefreshApi(MaoAPIRequest request) {
        HyqLends1Api hyqLends1Api = createRefreshLendsApi(mFrom);
        request.addAPI(hyqLends1Api);
    }

    @Override
    protected void addLoadMoreApi(MaoAPIRequest request) {
        HyqLends1Api hyqLends1Api = createLoadMoreLendsApi(mFrom);
        request.addAPI(hyqLends1Api);
    }

    @Override
    protected List<MaoAPIBeans.Lend> onRefreshResponse(MaoAPIResponse response) {
        // The API is looked up by the name hyq_lends_1 and its result is cast unchecked to a bean
        // list. Refresh and load-more read the same API.
        HyqLends1Api hyqLends1Api = (HyqLends1Api) response.getAPI("hyq_lends_1");
        return (List<MaoAPIBeans.Lend>) hyqLends1Api.getSuccessResult();
    }

    @Override
    protected List<MaoAPIBeans.Lend> onLoadMoreResponse(MaoAPIResponse response) {
        HyqLends1Api hyqLends1Api = (HyqLends1Api) response.getAPI("hyq_lends_1");
        return (List<MaoAPIBeans.Lend>) hyqLends1Api.getSuccessResult();
    }

    @Override
    protected DBQuery createDbQuery(Account account, Context appCtx) {
        return RawLend.createQuery(appCtx, account);
    }

    @Override
    protected DBUpdate createDbUpdate(Account account, Context appCtx) {
        return RawLend.createUpdate(appCtx, account);
    }

    /**
     * An order is valid when its version is non-negative and its status is none of 2, 3, 5, -1 and
     * -2. Any other order is hidden when the current account posted it and removed otherwise, so a
     * status-3 order from another user gives REMOVE.
     */
    @Override
    protected ValidationResult validate(LendOrder item) {
        if (item.getVersion() >= 0
                && item.getStatus() != 2
                && item.getStatus() != 3
                && item.getStatus() != 5
                && item.getStatus() != ILoanBody.INVALID
                && item.getStatus() != -2) {
            return ValidationResult.VALID;
        } else {
            if (item.getFrom().getId() == getAccount().getId())
                return ValidationResult.HIDE;
            else
                return ValidationResult.REMOVE;
        }
    }

    //---------------------------- API

    private HyqLends1Api createRefreshLendsApi(int from) {
        int limit = getLoadLimit();
        long lastId;
        long[] deltaIds;
        long[] updateIds;
        // The request describes the cached head only after a first refresh and with a non-empty
        // cache. Otherwise lastId 0 and empty arrays are sent.
        if (mItemCache.size() > 0 && mHasfreshed) {
            lastId = mItemCache.get(0).getId();
            int len = Math.min(limit, mItemCache.size());
            deltaIds = new long[len];
            updateIds = new long[len];

            // ids are sent as differences to the previous cached item
            deltaIds[0] = 0;
            updateIds[0] = mItemCache.get(0).getVersion();
            for (int i = 1; i < len; i++) {
                // Cached ids [50, 47, 40] give lastId 50, deltaIds [0, 3, 7], and the three
                // versions in updateIds. Deltas come out positive when the cache is ordered by
                // falling id.
                deltaIds[i] = mItemCache.get(i - 1).getId() - mItemCache.get(i).getId();
                updateIds[i] = mItemCache.get(i).getVersion();
            }
        } else {
            lastId = 0;
            deltaIds = new long[0];
            updateIds = new long[0];
        }
        HyqLends1Api hyqLends1Api = new HyqLends1Api(from, limit, lastId, 0, deltaIds, updateIds);
        return hyqLends1Api;
    }

    private HyqLends1Api createLoadMoreLendsApi(int from) {
        int limit = getLoadLimit();
        // Load-more describes cached items from mIndexOfFirstNotUpdatedItem onward, measured from
        // the smallest update id, with lastId fixed at -1.
        long minUpdateId = getMinUpdatedId();
        long lastId = -1;
        long[] deltaIds;
        long[] updateIds;

        // When no cached items remain past that index, len is 0 and empty arrays are sent.
        int len = Math.min(limit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);
        deltaIds = new long[len];
        updateIds = new long[len];

        if (len > 0) {
            // The first delta is taken from minUpdateId. With minUpdateId 100 and items 90 and 85
            // from that index, deltaIds becomes [10, 5].
            deltaIds[0] = minUpdateId - mItemCache.get(mIndexOfFirstNotUpdatedItem).getId();
            updateIds[0] = mItemCache.get(mIndexOfFirstNotUpdatedItem).getVersion();
            for (int i = 1, j = mIndexOfFirstNotUpdatedItem + 1; i < len; i++, j++) {
                deltaIds[i] = mItemCache.get(j - 1).getId() - mItemCache.get(j).getId();
                updateIds[i] = mItemCache.get(j).getVersion();
            }
        }

        HyqLends1Api hyqLends1Api = new HyqLends1Api(from, limit, lastId, minUpdateId, deltaIds, updateIds);
        return hyqLends1Api;
    }
}
