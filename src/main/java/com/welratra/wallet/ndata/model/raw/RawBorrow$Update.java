package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawBorrow$Update extends RealmUpdate<RawBorrow> {
    /**
     * The constructor is package-private; RawBorrow.createUpdate is the public way to obtain one.
     */
    RawBorrow$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
