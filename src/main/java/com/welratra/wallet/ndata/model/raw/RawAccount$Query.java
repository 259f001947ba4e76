package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawAccount$Query extends RealmQuery<RawAccount> {

    RawAccount$Query(Context context, String filename) {
        // Common schema with 6, the same pair RawAccount$Update passes.
        super(context, filename, new CommonSchema(), 6);
    }
}
