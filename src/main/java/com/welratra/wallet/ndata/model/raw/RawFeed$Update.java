package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Writes RawFeed rows. It passes the same schema and 9 as RawFeed$Query, which opens the same
 * file.
 */
public class RawFeed$Update extends RealmUpdate<RawFeed> {
    RawFeed$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
