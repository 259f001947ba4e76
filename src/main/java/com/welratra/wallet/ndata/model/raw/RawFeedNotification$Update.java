package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Uses the same schema and 9 as RawFeedNotification$Query, for the same file.
 */
public class RawFeedNotification$Update extends RealmUpdate<RawFeedNotification> {
    RawFeedNotification$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
