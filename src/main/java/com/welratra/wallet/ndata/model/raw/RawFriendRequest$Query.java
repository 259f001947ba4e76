package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Works on the file named by dbFilename, with the same schema and 9 as RawFriendRequest$Update.
 */
public class RawFriendRequest$Query extends RealmQuery<RawFriendRequest> {
    RawFriendRequest$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
