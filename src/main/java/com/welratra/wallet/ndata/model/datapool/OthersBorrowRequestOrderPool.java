/*
 * Order pool singleton for the OthersBorrowRequestType orders. The server request filters on the
 * whole type array and on status not equal to 0, while local queries match either of its first two
 * entries.
 */
package com.welratra.wallet.ndata.model.datapool;

import android.content.Context;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.Query.Expression;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

public class OthersBorrowRequestOrderPool extends OrderBasePool {
    private static OthersBorrowRequestOrderPool sInstance = null;

    /**
     * Returns null until initInstance has run once; PoolMixerFactory relies on it being set.
     */
    public static OthersBorrowRequestOrderPool getInstance() {
        return sInstance;
    }

    public static OthersBorrowRequestOrderPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OthersBorrowRequestOrderPool(context);
        }
        return sInstance;
    }

    public OthersBorrowRequestOrderPool(Context context) {
        super(context);
    }

    @Override
    protected Object getExprTypes() {
        return QzgOrder.OthersBorrowRequestType;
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
                Query.eq("type", QzgOrder.OthersBorrowRequestType[0]),
                Query.eq("type", QzgOrder.OthersBorrowRequestType[1])
        );
    }
}
