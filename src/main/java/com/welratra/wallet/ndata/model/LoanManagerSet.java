/*
 * Adapts the generic MDataSet to a paged list of loans. It supplies conversions between the three
 * loan forms, id lookup for items and stored rows, the refresh and load-more request builders,
 * response parsing by the hyq_loans_1 key, and the loan database query and update. addWhenIdle
 * inserts a loan only while the set is idle, and validate returns REMOVE for every loan.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawLoan;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLoans1Api;

import java.util.List;

public abstract class LoanManagerSet extends MDataSet<Loan, RawLoan, MaoAPIBeans.Loan> {

    /**
     * Kind code stored by setTo and handed to both request builders when a refresh or load-more
     * request is assembled.
     */
    private int to;

    public LoanManagerSet(Context c) {
        super(c);
    }

    public void setTo(int reqKindCode) {
        to = reqKindCode;
    }

    @Override
    protected Loan convertRawToItem(RawLoan raw) {
        return Loan.valueOf(raw);
    }

    @Override
    protected RawLoan convertItemToRaw(Loan item) {
        return item.toRawLoanManager();
    }

    @Override
    protected Loan convertBeanToItem(MaoAPIBeans.Loan bean) {
        return Loan.valueOf(bean);
    }

    @Override
    protected RawLoan[] createRawItemArray(int count) {
        return new RawLoan[count];
    }

    @Override
    protected long getIdOfItem(Loan item) {
        return item.getId();
    }

    /**
     * Reads the id straight from the stored row; it is the same value getIdOfItem returns once the
     * row is converted to a Loan.
     */
    @Override
    protected long getIdOfRawItem(RawLoan raw) {
        return raw.getId();
    }

    /**
     * Adds exactly one loans API to the outgoing refresh request; onRefreshResponse later reads it
     * back under the key hyq_loans_1.
     */
    @Override
    protected void addRefreshApi(MaoAPIRequest request) {
        request.addAPI(createRefreshLendsApi(to));
    }

    /**
     * Load-more requests likewise carry one loans API, which onLoadMoreResponse reads back under
     * the same key.
     */
    @Override
    protected void addLoadMoreApi(MaoAPIRequest request) {
        request.addAPI(createLoadMoreLendsApi(to));
    }

    /**
     * Refresh and load-more responses are parsed the same way, by casting the API stored under
     * hyq_loans_1 and returning its success result.
     */
    @Override
    protected List<MaoAPIBeans.Loan> onRefreshResponse(MaoAPIResponse response) {
        HyqLoans1Api api = (HyqLoans1Api) response.getAPI("hyq_loans_1");
        return api.getSuccessResult();
    }

    @Override
    protected List<MaoAPIBeans.Loan> onLoadMoreResponse(MaoAPIResponse response) {
        HyqLoans1Api api = (HyqLoans1Api) response.getAPI("hyq_loans_1");
        return api.getSuccessResult();
    }

    @Override
    protected DBQuery createDbQuery(Account account, Context c) {
        return RawLoan.createQuery(c, account);
    }

    @Override
    protected DBUpdate createDbUpdate(Account account, Context c) {
        return RawLoan.createUpdate(c, account);
    }


    /**
     * Adds the loan only while the set is idle; in any other state the call returns without
     * queueing it, so the loan is dropped rather than added later.
     */
    public void addWhenIdle(Loan loan) {
        if (getState() != State.IDLE) {
            return;
        }
        super.add(loan);
    }

    /**
     * Returns REMOVE for every loan, whatever its fields hold.
     */
    @Override
    protected ValidationResult validate(Loan loan) {
        return ValidationResult.REMOVE;
    }


    private HyqLoans1Api createRefreshLendsApi(int to) {
        int loadLimit = getLoadLimit();
        if (mItemCache.size() > 0) {
            long afterId = mItemCache.get(0).getId();
            int itemCount = Math.min(loadLimit, mItemCache.size());
            long[] ids = new long[itemCount];
            long[] versions = new long[itemCount];
            ids[0] = 0;
            versions[0] = mItemCache.get(0).getVersion();
            for (int i = 1; i < itemCount; ++i) {
                ids[i] = mItemCache.get(i - 1).getId() - mItemCache.get(i).getId();
                versions[i] = mItemCache.get(i).getVersion();
            }
        }

        return new HyqLoans1Api();
    }

    private HyqLoans1Api createLoadMoreLendsApi(int to) {
        int loadLimit = getLoadLimit();
        long afterId = getMinUpdatedId();
        int itemCount = Math.min(loadLimit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);
        long[] ids = new long[itemCount];
        long[] versions = new long[itemCount];
        if (itemCount > 0) {
            ids[0] = afterId - mItemCache.get(mIndexOfFirstNotUpdatedItem).getId();
            versions[0] = mItemCache.get(mIndexOfFirstNotUpdatedItem).getVersion();
            int index = mIndexOfFirstNotUpdatedItem + 1;
            for (int i = 1; i < itemCount; ++i, ++index) {
                ids[i] = mItemCache.get(index - 1).getId() - mItemCache.get(index).getId();
                versions[i] = mItemCache.get(index).getVersion();
            }
        }

        return new HyqLoans1Api();
    }
}
