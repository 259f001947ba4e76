package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawOrder$Update extends RealmUpdate<RawOrder> {

	RawOrder$Update(final Context context, final String filename) {
		// Same DefaultSchema and 9 as the other per-user Query and Update classes here.
		super(context, filename, new DefaultSchema(), 9);
	}
}
