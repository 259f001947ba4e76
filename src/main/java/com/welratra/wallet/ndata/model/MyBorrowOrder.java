/*
 * Singleton borrow-order set limited to orders whose from_id is the current account, loaded in
 * descending id pages.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class MyBorrowOrder extends BorrowOrderSet {

    /**
     * Stays null until initInstance runs, and getInstance returns it unchanged.
     */
    private static MyBorrowOrder sInstance = null;

    public static MyBorrowOrder getInstance() {
        return sInstance;
    }

    public static MyBorrowOrder initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyBorrowOrder(context);
        }
        return sInstance;
    }

    public MyBorrowOrder(Context context) {
        super(context);
    }

    @Override
    protected MDataSet.ValidationResult validate(BorrowOrder obj) {
        return MDataSet.ValidationResult.REMOVE;
    }

    @Override
    protected Query.Expression createQueryExpression(long maxId) {
        // maxId 500 gives id < 500 together with from_id equal to the account id; a maxId of 0 or
        // less drops the id bound.
        return maxId > 0 ?
                Query.and(Query.lt("id", maxId), Query.eq("from_id", getAccount().getId()))
                :
                Query.eq("from_id", getAccount().getId());
    }
}
