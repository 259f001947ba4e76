package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawLoan$Query extends RealmQuery<RawLoan> {
    RawLoan$Query(Context context, String dbFilename) {
        // Uses DefaultSchema at version 9, the same pair as RawLoan$Update.
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
