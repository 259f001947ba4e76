/*
 * Shared pool of borrow requests limited to rows whose fromId is the current account's id.
 * getInstance returns null until initInstance has been called.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

public class MyBorrowRequsetPool extends BorrowRequestPool {

    private static MyBorrowRequsetPool sInstance = null;

    public static MyBorrowRequsetPool getInstance() {
        return sInstance;
    }

    public static MyBorrowRequsetPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyBorrowRequsetPool(context);
        }
        return sInstance;
    }

    public MyBorrowRequsetPool(Context context) {
        super(context);
        // Sets io to 0 right after the base constructor, before the pool is returned to any
        // caller.
        setIo(0);

    }

    @Override
    protected Query.Expression createQueryExpression() {
        return Query.eq("fromId",
                getAccount().getId());
    }

}
