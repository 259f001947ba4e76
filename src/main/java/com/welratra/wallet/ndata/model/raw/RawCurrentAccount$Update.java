package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawCurrentAccount$Update
        extends RealmUpdate<RawCurrentAccount>
{

    /**
     * Same CommonSchema and 6 as RawCurrentAccount$Query; change both together.
     */
    RawCurrentAccount$Update(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new CommonSchema(),
                6
        );
    }


}
