package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawContact$Update
    extends RealmUpdate<RawContact>
{

    /**
     * Public as well, with the same DefaultSchema and 9 as RawContact$Query and the other
     * per-account models.
     */
    public RawContact$Update(final Context context, final String dbFilename) {
        super(
                context,
                dbFilename,
                new DefaultSchema(),
                9
        );
    }


}
