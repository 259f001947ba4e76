package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawEvent$Query
        extends RealmQuery<RawEvent>
{

    /**
     * Package-private and reached through RawEvent.createQuery. It uses DefaultSchema and 9, like
     * RawEvent$Update.
     */
    RawEvent$Query(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new DefaultSchema(),
                9
        );
    }


}
