package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawUnReadMyNotify$Update extends RealmUpdate<RawUnReadMyNotify> {

    RawUnReadMyNotify$Update(Context context, String fileName) {
        super(context, fileName, new DefaultSchema(), 9);
    }

}
