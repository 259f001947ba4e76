package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawAssetsAccount$Update extends RealmUpdate<RawAssetsAccount> {

    RawAssetsAccount$Update(Context context, String filename) {
        // Same schema and number as RawAssetsAccount$Query; change both together.
        super(context, filename, new DefaultSchema(), 9);
    }
}
