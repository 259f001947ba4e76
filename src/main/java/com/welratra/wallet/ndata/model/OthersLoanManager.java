/*
 * Pages through the loans whose fromId is the current account's id. createQueryExpression builds
 * the query and LoanManagerSet does the loading.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class OthersLoanManager extends LoanManagerSet {
    private static OthersLoanManager sInstance = null;

    public static OthersLoanManager getInstance() {
        return sInstance;
    }

    public static OthersLoanManager initInstance(Context context) {
        if(sInstance == null) {
            sInstance = new OthersLoanManager(context);
        }
        return sInstance;
    }

    public OthersLoanManager(Context context) {
        super(context);
    }

    protected Query.Expression createQueryExpression(long latestId)
    {
        // A positive latestId limits the result to older rows: for example, 50 gives id < 50 AND
        // fromId = account id. Zero or a negative value gives all of the account's rows.
        if(latestId > 0) {
            return Query.and(Query.lt("id", Long.valueOf(latestId)),  Query.eq("fromId", Long.valueOf(getAccount().getId())));
        }
        return Query.eq("fromId", Long.valueOf(getAccount().getId()));
    }
}
