package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;

public class RawQzgBorrower$Query extends RealmQuery<RawQzgBorrower> {

	RawQzgBorrower$Query(final Context context, final String filename) {
		// Same DefaultSchema and 9 as the other per-user Query and Update classes here.
		super(context, filename, new DefaultSchema(), 9);
	}
}
