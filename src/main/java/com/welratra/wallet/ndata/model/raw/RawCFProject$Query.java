package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawCFProject$Query
        extends RealmQuery<RawCFProject>
{

    /**
     * Package-private, so other packages reach it through RawCFProject.createQuery. DefaultSchema
     * and 9 match RawCFProject$Update.
     */
    RawCFProject$Query(
            final Context context,
            final String dbFilename)
    {
        super(
                context,
                dbFilename,
                new DefaultSchema(),
                9
        );
    }


}
