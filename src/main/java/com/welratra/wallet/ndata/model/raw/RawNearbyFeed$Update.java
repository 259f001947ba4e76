package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawNearbyFeed$Update extends RealmUpdate<RawNearbyFeed> {
    RawNearbyFeed$Update(Context context, String dbFilename) {
        // Uses CommonSchema at version 6, matching RawNearbyFeed$Query.
        super(context, dbFilename, new CommonSchema(), 6);
    }
}
