package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Public, unlike the other update constructors, so callers can bypass createUpdate and pick the
 * file themselves.
 */
public class RawFriendConfig$Update extends RealmUpdate<RawFriendConfig> {
    public RawFriendConfig$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
