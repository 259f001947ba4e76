package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawAssetsAccount$Query extends RealmQuery<RawAssetsAccount> {

    RawAssetsAccount$Query(Context context, String filename) {
        // Default schema with 9, matching RawAssetsAccount$Update; keep both the same.
        super(context, filename, new DefaultSchema(), 9);
    }
}
