package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawShopState$Query extends RealmQuery<RawShopState> {

	RawShopState$Query(final Context context, final String filename) {
		// CommonSchema and 6 here pair with the common file, unlike the DefaultSchema and 9 of the
		// per-user classes.
		super(context, filename, new CommonSchema(), 6);
	}
}
