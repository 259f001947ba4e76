package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawNewNotificationCount$Update extends RealmUpdate<RawNewNotificationCount> {

	RawNewNotificationCount$Update(final Context context, final String filename) {
		// Same DefaultSchema and 9 as every other per-user Query and Update class here.
		super(context, filename, new DefaultSchema(), 9);
	}
}
