package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawCurrentAccount$Query
        extends RealmQuery<RawCurrentAccount>
{

    /**
     * Pairs CommonSchema with 6 for the common file, while the per-account models pass
     * DefaultSchema with 9.
     */
    RawCurrentAccount$Query(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new CommonSchema(),
                6
        );
    }


}
