package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawCFContributionMini$Query extends RealmQuery<RawCFContributionMini> {
    /**
     * The constructor is package-private; RawCFContributionMini.createQuery is the public way to
     * obtain one.
     */
    RawCFContributionMini$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
