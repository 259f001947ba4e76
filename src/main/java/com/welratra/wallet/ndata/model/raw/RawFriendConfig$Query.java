package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Public, unlike the other query constructors, so code outside the package can pass any file name
 * without going through createQuery.
 */
public class RawFriendConfig$Query extends RealmQuery<RawFriendConfig> {
    public RawFriendConfig$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
