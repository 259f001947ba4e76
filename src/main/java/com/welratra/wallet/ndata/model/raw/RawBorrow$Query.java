package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawBorrow$Query extends RealmQuery<RawBorrow> {
    /**
     * The constructor is package-private; RawBorrow.createQuery is the public way to obtain one.
     */
    RawBorrow$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
