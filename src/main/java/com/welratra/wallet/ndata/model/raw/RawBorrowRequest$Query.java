package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawBorrowRequest$Query extends RealmQuery<RawBorrowRequest> {
    /**
     * The constructor is package-private; RawBorrowRequest.createQuery is the public way to obtain
     * one.
     */
    RawBorrowRequest$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
