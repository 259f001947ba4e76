package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Overrides nothing, unlike RawFeed.Query, so decoding message is left to
 * RawFeedNotification.loadReference.
 */
public class RawFeedNotification$Query extends RealmQuery<RawFeedNotification> {
    RawFeedNotification$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
