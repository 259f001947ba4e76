package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawLoan$Update extends RealmUpdate<RawLoan> {
    RawLoan$Update(Context context, String dbFilename) {
        // Uses DefaultSchema at version 9, matching RawLoan$Query.
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
