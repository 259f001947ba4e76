/*
 * Order pool singleton for the OthersBorrowOccupiedType orders. The server request filters on the
 * whole type constant and on status not equal to 0, while local queries use its first element.
 */
package com.welratra.wallet.ndata.model.datapool;

import android.content.Context;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.Query.Expression;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

public class OthersBorrowOccupiedPool extends OrderBasePool {
    private static OthersBorrowOccupiedPool sInstance = null;

    /**
     * Returns null until initInstance has run once.
     */
    public static OthersBorrowOccupiedPool getInstance() {
        return sInstance;
    }

    public static OthersBorrowOccupiedPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OthersBorrowOccupiedPool(context);
        }
        return sInstance;
    }

    public OthersBorrowOccupiedPool(Context context) {
        super(context);
    }

    @Override
    protected Object getExprTypes() {
        return QzgOrder.OthersBorrowOccupiedType;
    }

    @Override
    protected Object getExprStatues() {
        return null;
    }

    @Override
    protected Expression createQueryExpression() {
        // Local query matches only element 0 of the type constant, unlike the server filter built
        // from getExprTypes.
        return Query.eq("type", QzgOrder.OthersBorrowOccupiedType[0]);
    }
}
