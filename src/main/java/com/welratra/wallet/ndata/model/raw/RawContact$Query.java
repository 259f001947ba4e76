package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawContact$Query
    extends RealmQuery<RawContact>
{
        /**
         * Public, unlike the RawCFProject constructors, so code in other packages can build it
         * directly. DefaultSchema and 9 match RawContact$Update.
         */
        public RawContact$Query(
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
