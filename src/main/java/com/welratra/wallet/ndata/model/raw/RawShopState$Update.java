package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;

public class RawShopState$Update extends RealmUpdate<RawShopState> {

	RawShopState$Update(final Context context, final String filename) {
		// Must use the same CommonSchema and 6 as RawShopState$Query, since both open the common
		// file.
		super(context, filename, new CommonSchema(), 6);
	}
}
