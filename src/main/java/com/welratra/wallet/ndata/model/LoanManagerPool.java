/*
 * Adapts the generic MDataPool to loans. It tells the pool how to read ids and update ids, how to
 * convert between Loan, RawLoan and MaoAPIBeans.Loan, how to build the update request and read its
 * result, and how to open the loan database query and update. A value set through setIo is sent
 * with each later update request.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawLoan;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLoans1Api;

import java.util.List;

public abstract class LoanManagerPool extends MDataPool<Loan, RawLoan, MaoAPIBeans.Loan> {

    /**
     * Sent as the io setting of every update request; it stays 0 until setIo is called.
     */
    private int mIo;


    public LoanManagerPool(Context context) {
        super(context);
    }

    /**
     * Call before an update is built, because createUpdateApi reads mIo each time it creates a
     * request.
     */
    public void setIo(int io) {
        mIo = io;
    }


    @Override
    protected long getIdOfItem(Loan loan) {
        return loan.getId();
    }

    @Override
    protected long getUpdateIdOfItem(Loan loan) {
        return loan.getUpdateId();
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

    /**
     * Accepts every loan, so the pool filters none out.
     */
    @Override
    protected boolean isValid(Loan item) {
        return true;
    }

    @Override
    protected MaoAPI createUpdateApi(UpdateMode mode, long updateId, long afterId, int limit) {
        // Copies updateId, afterId and limit from the pool into the request along with mIo.
        HyqLoans1Api api = new HyqLoans1Api();
        api.setUpdateId(updateId);
        api.setIo(mIo);
        api.setAfterId(afterId);
        api.setLimit(limit);
        return api;
    }

    @Override
    protected List<MaoAPIBeans.Loan> onUpdateResponse(MaoAPIResponse response) {
        // Finds the loans API in the response under the key hyq_loans_1 and casts it, so the
        // request must have carried a HyqLoans1Api under that key.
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
}
