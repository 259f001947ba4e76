/*
 * A loan pool that selects rows whose fromId equals the current account's id. The constructor sets
 * io to 0, where OthersBorrowRequsetPool sets 1.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class OthersRepaymentManagerPool extends LoanManagerPool {

    private static OthersRepaymentManagerPool sInstance = null;

    public static OthersRepaymentManagerPool getInstance() {
        return sInstance;
    }

    public static OthersRepaymentManagerPool initInstance(Context context) {
        if(sInstance == null) {
            sInstance = new OthersRepaymentManagerPool(context);
        }
        return sInstance;
    }

    public OthersRepaymentManagerPool(Context context) {
        super(context);
        setIo(0);
    }

    protected Query.Expression createQueryExpression() {

        // Needs a signed-in account, since getAccount().getId() is read each time the expression
        // is built.
        return Query.eq("fromId", getAccount().getId());
    }
}
