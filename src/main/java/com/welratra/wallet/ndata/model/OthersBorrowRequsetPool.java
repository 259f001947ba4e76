/*
 * A borrow-request pool that selects rows whose fromId is not the current account's id. The
 * constructor sets io to 1, where OthersRepaymentManagerPool sets 0.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class OthersBorrowRequsetPool extends BorrowRequestPool {

    private static OthersBorrowRequsetPool sInstance = null;

    public static OthersBorrowRequsetPool getInstance() {
        return sInstance;
    }

    public static OthersBorrowRequsetPool initInstance(Context context) {
        if(sInstance == null) {
            sInstance = new OthersBorrowRequsetPool(context);
        }
        return sInstance;
    }

    public OthersBorrowRequsetPool(Context context) {
        super(context);
        setIo(1);
    }

    protected Query.Expression createQueryExpression() {
        // Compares against getAccount().getId(), so an account must be signed in when the query is
        // built.
        return Query.ne("fromId", getAccount().getId());
    }
}
