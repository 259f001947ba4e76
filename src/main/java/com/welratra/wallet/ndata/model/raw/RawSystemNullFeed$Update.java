package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawSystemNullFeed$Update extends RealmUpdate<RawSystemNullFeed> {

    RawSystemNullFeed$Update(Context context, String fileName) {
        super(context, fileName, new CommonSchema(), 6);
    }

}
