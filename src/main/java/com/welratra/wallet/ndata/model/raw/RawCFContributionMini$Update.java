package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawCFContributionMini$Update extends RealmUpdate<RawCFContributionMini> {
    /**
     * The constructor is package-private; RawCFContributionMini.createUpdate is the public way to
     * obtain one.
     */
    RawCFContributionMini$Update(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }
}
