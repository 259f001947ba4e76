package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawCFProject$Update
        extends RealmUpdate<RawCFProject>
{

    /**
     * Package-private; built by RawCFProject.createUpdate with the same DefaultSchema and 9 as the
     * query.
     */
    RawCFProject$Update(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new DefaultSchema(),
                9
        );
    }


}
