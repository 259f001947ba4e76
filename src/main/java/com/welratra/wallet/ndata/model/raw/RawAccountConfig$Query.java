package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawAccountConfig$Query extends RealmQuery<RawAccountConfig> {

    RawAccountConfig$Query(Context context, String filename) {
        // Common schema with 6, matching RawAccountConfig$Update; keep both the same.
        super(context, filename, new CommonSchema(), 6);
    }
}
