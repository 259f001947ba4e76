/*
 * Defines the transaction record data set: it fixes the page sizes at 80, converts between stored
 * raw rows and DealRecords, and builds the request parameters for the transactions API. Refresh
 * and load-more both describe the records already cached as a chain of id differences plus each
 * record's status, so the request carries the cached window in compact form. Responses are read
 * back from the API registered under the name "transactions", and database access goes through the
 * RawDealRecords query and update factories for the given account.
 */
package com.welratra.wallet.ui.my.record.list;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DealRecords;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ndata.model.raw.RawDealRecords;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.TransactionsApi;

import java.util.ArrayList;
import java.util.List;

public final class DealRecordDataSet extends MDataSet<DealRecords, RawDealRecords, DealRecords> {
    /**
     * Create a new data set of transaction records.
     */
    public DealRecordDataSet(Context context) {
        super(context);
    }

    @Override
    public int getDbLoadLimit() {
        // The database load, display and network load limits all equal 80; the request builders
        // below cap their offset arrays at getLoadLimit.
        return 80;
    }

    public int getShowLimit() {
        return 80;
    }

    @Override
    public int getLoadLimit() {
        return 80;
    }

    @Override
    protected RawDealRecords[] createRawItemArray(int size) {
        return new RawDealRecords[size];
    }

    @Override
    protected void addRefreshApi(MaoAPIRequest req) {
        TransactionsApi api = new TransactionsApi();

        int limit = getLoadLimit();

        long[] offsets;
        long[] status;
        long timeEnd;
        long idEnd;

        // With cached items, idEnd is the first cached id and each offset is the gap from the
        // previous id, e.g. ids 105, 103, 100 give idEnd 105 and offsets 0, 2, 3, with each item's
        // status in the matching slot.
        if(mItemCache.size() > 0) {
            idEnd = mItemCache.get(0).id;
            timeEnd = 0;
            int length = Math.min(limit, mItemCache.size());

            offsets = new long[length];
            status = new long[length];

            offsets[0] = 0;
            status[0] = mItemCache.get(0).status;
            for(int i = 1; i < length; i++) {
                offsets[i] = mItemCache.get(i - 1).id - mItemCache.get(i).id;
                status[i] = mItemCache.get(i).status;
            }
        } else {
            // An empty cache sends one zero offset, one zero status and zero for both ends.
            idEnd = 0;
            timeEnd = 0;

            offsets = new long[1];
            offsets[0] = 0;

            status = new long[1];
            status[0] = 0;
        }

        TransactionsApi.Parameter para = api.generatePara(limit, offsets, status, timeEnd, idEnd);

        api.setParameter(para);

        req.addAPI(api);
    }

    @Override
    protected void addLoadMoreApi(MaoAPIRequest req) {
        TransactionsApi api = new TransactionsApi();

        int limit = getLoadLimit();

        // The value from getMinUpdatedId is passed as the timeEnd argument and is also the base
        // for the first offset.
        long timeEnd = getMinUpdatedId();

        // Only cached items from mIndexOfFirstNotUpdatedItem onward are described, at most
        // getLoadLimit of them; when none remain the arrays are empty.
        int length = Math.min(limit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);

        long[] offsets = new long[length];
        long[] status = new long[length];

        if(length > 0) {
            int i = mIndexOfFirstNotUpdatedItem;
            // The first offset is measured from that base, e.g. base 90 with ids 88 and 85 from
            // the start index gives offsets 2 and 3.
            offsets[0] = timeEnd - mItemCache.get(i).id;
            status[0] = mItemCache.get(i).status;
            i++;
            for(int j = 1; j < length; j++, i++) {
                offsets[j] = mItemCache.get(i - 1).id - mItemCache.get(i).id;
                status[j] = mItemCache.get(i).status;
            }
        }

        TransactionsApi.Parameter para = api.generatePara(limit, offsets, status, timeEnd, 0);

        api.setParameter(para);

        req.addAPI(api);
    }

    /*
     * Basic data commands.
     */

    @Override
    protected MDataSet.ValidationResult validate(DealRecords item) {
        // Every item is accepted.
        return MDataSet.ValidationResult.VALID;
    }

    @Override
    protected long getIdOfItem(DealRecords item) {
        return item.id;
    }

    @Override
    protected long getIdOfRawItem(RawDealRecords item) {
        return item.getId();
    }

    @Override
    protected DealRecords convertRawToItem(RawDealRecords rawItem) {
        return new DealRecords(rawItem);
    }

    @Override
    protected RawDealRecords convertItemToRaw(DealRecords item) {
        return item.toRaw();
    }

    @Override
    protected DealRecords convertBeanToItem(DealRecords bean) {
        return bean;
    }

    @Override
    protected List<DealRecords> onRefreshResponse(MaoAPIResponse response) {
        TransactionsApi api = (TransactionsApi) response.getAPI("transactions");
        // A response without the transactions API yields an empty list rather than null.
        return api == null ? new ArrayList<DealRecords>() : (List<DealRecords>) api.getSuccessResult();
    }

    @Override
    protected List<DealRecords> onLoadMoreResponse(MaoAPIResponse response) {
        TransactionsApi api = (TransactionsApi) response.getAPI("transactions");
        return api == null ? new ArrayList<DealRecords>() : (List<DealRecords>) api.getSuccessResult();
    }

    @Override
    protected DBQuery<RawDealRecords> createDbQuery(Account account, Context context) {
        return RawDealRecords.createQuery(context, account);
    }

    @Override
    protected DBUpdate<RawDealRecords> createDbUpdate(Account account, Context context) {
        return RawDealRecords.createUpdate(context, account);
    }
}
