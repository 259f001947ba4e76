package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawAssets$Query extends RealmQuery<RawAssets> {

    RawAssets$Query(Context context, String filename) {
        // Default schema with 9, the same pair RawAssets$Update passes.
        super(context, filename, new DefaultSchema(), 9);
    }
}
