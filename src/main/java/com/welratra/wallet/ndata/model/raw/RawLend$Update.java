package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawLend$Update extends RealmUpdate<RawLend> {
    RawLend$Update(Context context, String dbFilename) {
        // Uses DefaultSchema at version 9, matching RawLend$Query. Keep both in step.
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
