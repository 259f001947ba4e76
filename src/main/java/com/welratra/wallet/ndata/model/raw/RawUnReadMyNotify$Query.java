package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawUnReadMyNotify$Query extends RealmQuery<RawUnReadMyNotify> {

    RawUnReadMyNotify$Query(Context context, String fileName) {
        super(context, fileName, new DefaultSchema(), 9);
    }

}
