/*
 * Order pool singleton for the MyBorrowOccupiedType orders. The server request filters on the
 * whole type constant and on status not equal to 0, while local queries use its first element.
 */
package com.welratra.wallet.ndata.model.datapool;

import android.content.Context;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.Query.Expression;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

public class MyBorrowOccupiedPool extends OrderBasePool {
    private static MyBorrowOccupiedPool sInstance = null;

    /**
     * Returns null until initInstance has run once.
     */
    public static MyBorrowOccupiedPool getInstance() {
        return sInstance;
    }

    public static MyBorrowOccupiedPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyBorrowOccupiedPool(context);
        }
        return sInstance;
    }

    public MyBorrowOccupiedPool(Context context) {
        super(context);
    }

    @Override
    protected Object getExprTypes() {
        return QzgOrder.MyBorrowOccupiedType;
    }

    @Override
    protected Object getExprStatues() {
        return null;
    }

    @Override
    protected Expression createQueryExpression() {
        // Matches only element 0 of the type constant, unlike the server filter built from
        // getExprTypes.
        return Query.eq("type", QzgOrder.MyBorrowOccupiedType[0]);
    }
}
