package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Works on the file named by dbFilename, with the same schema and 9 as RawCFProjectUpdate$Update.
 */
public class RawCFProjectUpdate$Query extends RealmQuery<RawCFProjectUpdate> {
    RawCFProjectUpdate$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
