/*
 * Defines a minimal Realm-stored notification record holding only an id and a creation time, kept
 * in the per-user database file chosen by the account id. createQuery and createUpdate build
 * helpers bound to that file, both using DefaultSchema with the argument 9. loadReference makes a
 * standalone copy of a row by reading its two fields through the getters.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawNotification extends RealmObject {

	private long id;

	private long createdTime;

	/**
	 * 获取条件查询类
	 */
	public static Query createQuery(final Context context, final Account self) {
		// self must be non-null; two accounts with different ids get different files.
		return new Query(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * 获取条件更新类
	 */
	public static Update createUpdate(final Context context, final Account self) {
		return new Update(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * Null in gives null out; callers cast the Object result back to RawNotification.
	 */
	public static Object loadReference(final RawNotification raw) {

		if (raw == null) {
			return null;
		}

		final RawNotification copy = new RawNotification();

		copy.id = raw.getId();
		copy.createdTime = raw.getCreatedTime();

		return copy;

	}

	//region direct fields

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(final long createdTime) {
		this.createdTime = createdTime;
	}

	//endregion

	public static class Query extends RealmQuery<RawNotification> {

		Query(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}

	public static class Update extends RealmUpdate<RawNotification> {

		Update(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}
}
