/*
 * Defines a Realm-stored record with an id, two int counters (newItem, likeAndComment) and a
 * userId. The static factories open a query or update helper on the database file derived from the
 * given account's id, so each account's records live in their own file. loadReference turns a row,
 * managed or not, into a new standalone instance by copying each field through its getter. Query
 * and Update both pass DefaultSchema with the same argument 9, so reads and writes open the file
 * the same way.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawNewNotificationCount extends RealmObject {

	private long id;

	private int newItem;

	private int likeAndComment;

	private long userId;

	/**
	 * 获取条件查询类
	 */
	public static Query createQuery(final Context context, final Account self) {
		// self must be non-null; only its id is used, to pick the per-user file name from Model.
		return new Query(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * 获取条件更新类
	 */
	public static Update createUpdate(final Context context, final Account self) {
		return new Update(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * Returns null for null input, otherwise a new unmanaged copy; the return type is Object, so
	 * callers cast the result.
	 */
	public static Object loadReference(final RawNewNotificationCount raw) {

		if (raw == null) {
			return null;
		}

		final RawNewNotificationCount copy = new RawNewNotificationCount();

		// Values are read through getters rather than fields, since on a managed Realm object the
		// getters are what return the stored data.
		copy.id = raw.getId();
		copy.newItem = raw.getNewItem();
        copy.likeAndComment = raw.getLikeAndComment();
		copy.userId = raw.getUserId();

		return copy;

	}

	//region direct fields

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public int getNewItem() {
		return newItem;
	}

	public void setNewItem(int newItem) {
		this.newItem = newItem;
	}

	public int getLikeAndComment() {
		return likeAndComment;
	}

	public void setLikeAndComment(int likeAndComment) {
		this.likeAndComment = likeAndComment;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(final long userId) {
		this.userId = userId;
	}

	//endregion

	public static class Query extends RealmQuery<RawNewNotificationCount> {

		/**
		 * Package-private, so code outside this package reaches it only through createQuery.
		 */
		Query(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}

	public static class Update extends RealmUpdate<RawNewNotificationCount> {

		Update(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}
}
