/*
 * Copies a subclass's state to and from an Intent as one string under the key "extra", using
 * JsonMapper in both directions and handing it this object.
 */
package com.o.android.io;

import android.content.Intent;

import com.o.android.util.JsonMapper;

public class IntentExtra implements INoProguard {

	public static final String EXTRA_KEY = "extra";

	/**
	 * Any exception, such as a missing extra or text JsonMapper rejects, is swallowed and reported
	 * as false.
	 */
	public boolean getFrom(Intent intent) {
		try {
			JsonMapper.fromJson(intent.getStringExtra(EXTRA_KEY), this);
			return true;
		} catch (Exception e) {
		}
		return false;
	}
	
	public boolean putTo(Intent intent) {
		try {
			intent.putExtra(EXTRA_KEY, JsonMapper.toJson(this));
			return true;
		} catch (Exception e) {
		}
		return false;
	}

}
