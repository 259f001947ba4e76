package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

/**
 * Works on the file named by dbFilename, with the same schema and 9 as RawPersonalNotify$Query.
 */
public class RawPersonalNotify$Update extends RealmUpdate<RawPersonalNotify> {
    RawPersonalNotify$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
