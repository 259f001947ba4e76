/*
 * Order pool singleton for the MyBorrowRequestTypes orders. The server request filters on the
 * whole type array and on status not equal to 0, while local queries match either of the first two
 * entries.
 */
package com.welratra.wallet.ndata.model.datapool;

import android.content.Context;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.Query.Expression;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

public class MyBorrowRequestOrderPool extends OrderBasePool {
    private static MyBorrowRequestOrderPool sInstance = null;

    /**
     * Returns null until initInstance has run once; PoolMixerFactory relies on it being set.
     */
    public static MyBorrowRequestOrderPool getInstance() {
        return sInstance;
    }

    public static MyBorrowRequestOrderPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyBorrowRequestOrderPool(context);
        }
        return sInstance;
    }

    public MyBorrowRequestOrderPool(Context context) {
        super(context);
    }

    @Override
    protected Object getExprTypes() {
        return QzgOrder.MyBorrowRequestTypes;
    }

    @Override
    protected Object getExprStatues() {
        return null;
    }

    @Override
    protected Expression createQueryExpression() {
        // Local query matches element 0 or element 1 of the type array, so any further entries are
        // only used by the server filter.
        return Query.or(
                Query.eq("type", QzgOrder.MyBorrowRequestTypes[0]),
                Query.eq("type", QzgOrder.MyBorrowRequestTypes[1])
        );
    }
}
