package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Works on the file named by dbFilename, with the same schema and 9 as RawFriendRequest$Query.
 */
public class RawFriendRequest$Update extends RealmUpdate<RawFriendRequest> {
    RawFriendRequest$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
