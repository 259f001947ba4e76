package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawAccountConfig$Update extends RealmUpdate<RawAccountConfig> {

    RawAccountConfig$Update(Context context, String filename) {
        // Same schema and number as RawAccountConfig$Query; change both together.
        super(context, filename, new CommonSchema(), 6);
    }
}
