/*
 * Pages through the borrow requests addressed to the current account, meaning those whose toId is
 * its id. The query is built in createQueryExpression, and the rest of the loading is in
 * BorrowRequestSet.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class OthersBorrowRequest extends BorrowRequestSet {
    private static OthersBorrowRequest sInstance = null;

    public static OthersBorrowRequest getInstance() {
        return sInstance;
    }
    public static OthersBorrowRequest initInstance(Context context) {
        if(sInstance == null) {
            sInstance = new OthersBorrowRequest(context);
        }
        return sInstance;
    }

    public OthersBorrowRequest(Context context) {
        super(context);
    }

    protected Query.Expression createQueryExpression(long latestId)
    {
        // A positive latestId fetches older rows: for example, 120 gives id < 120 AND toId =
        // account id. Zero or a negative value gives every row for the account. getAccount() must
        // not be null.
        if(latestId > 0) {
            return Query.and(Query.lt("id", Long.valueOf(latestId)),  Query.eq("toId", Long.valueOf(getAccount().getId())));
        }
        return Query.eq("toId", Long.valueOf(getAccount().getId()));
    }
}
