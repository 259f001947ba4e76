package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Writes to the file named by dbFilename, with the same schema and 9 as RawFriend$Query.
 */
public class RawFriend$Update extends RealmUpdate<RawFriend> {
    RawFriend$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
