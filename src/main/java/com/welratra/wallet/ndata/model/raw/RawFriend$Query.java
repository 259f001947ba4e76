package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Reads from the file named by dbFilename, with the same schema and 9 as RawFriend$Update.
 */
public class RawFriend$Query extends RealmQuery<RawFriend> {
    RawFriend$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
