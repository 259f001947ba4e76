package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawBorrowRequest$Update extends RealmUpdate<RawBorrowRequest> {
    /**
     * The constructor is package-private; RawBorrowRequest.createUpdate is the public way to
     * obtain one.
     */
    RawBorrowRequest$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
