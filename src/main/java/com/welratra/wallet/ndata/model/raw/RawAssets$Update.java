package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawAssets$Update extends RealmUpdate<RawAssets> {

    RawAssets$Update(Context context, String filename) {
        // Same schema and number as RawAssets$Query; change both together.
        super(context, filename, new DefaultSchema(), 9);
    }
}
