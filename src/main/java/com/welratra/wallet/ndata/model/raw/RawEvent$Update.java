package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawEvent$Update
        extends RealmUpdate<RawEvent>
{

    /**
     * Package-private and reached through RawEvent.createUpdate. It matches the DefaultSchema and
     * 9 of RawEvent$Query.
     */
    RawEvent$Update(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new DefaultSchema(),
                9
        );
    }


}
