package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawLend$Query extends RealmQuery<RawLend> {
    RawLend$Query(Context context, String dbFilename) {
        // Uses DefaultSchema at version 9, the same pair as RawLend$Update.
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
