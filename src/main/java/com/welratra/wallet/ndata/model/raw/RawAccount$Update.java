package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawAccount$Update extends RealmUpdate<RawAccount> {

    RawAccount$Update(Context context, String filename) {
        // Same schema and number as RawAccount$Query; change both together.
        super(context, filename, new CommonSchema(), 6);
    }
}
