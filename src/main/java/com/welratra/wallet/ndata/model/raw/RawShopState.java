/*
 * Defines a Realm-stored shop flag record (an id and an isDecorate boolean) kept in the shared
 * common database file rather than a per-user one, so the factories need no account. Query and
 * Update both open that file with CommonSchema and the argument 6. loadReference copies a row into
 * a standalone instance, and migrateV5 adds this class's table to an existing schema during a
 * migration, with id as primary key.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.FieldAttribute;
import io.realm.internal.Table;

public class RawShopState extends RealmObject {

	private long id;

	private boolean isDecorate;

	/**
	 * Every caller gets the same common file from Model.getCommonDbFilename(), so rows are shared
	 * across accounts.
	 */
	public static Query createQuery(final Context context) {
		return new Query(context, Model.getCommonDbFilename());
	}

	public static Update createUpdate(final Context context) {
		return new Update(context, Model.getCommonDbFilename());
	}

	/**
	 * Null in gives null out; otherwise both fields are copied into a new unmanaged instance.
	 */
	public static Object loadReference(final RawShopState raw) {

		if (raw == null) {
			return null;
		}

		final RawShopState copy = new RawShopState();

		copy.id = raw.getId();
		copy.isDecorate = raw.isDecorate();

		return copy;
	}

	public static void migrateV5(final RealmSchema schema) {
		// creates the RawShopState table with its id and isDecorate fields
		RealmSchema.checkEmpty("RawShopState", "Null or empty class names are not allowed");
		// The Realm table name is the class name with RealmSchema.TABLE_PREFIX added, which is the
		// name later looked up by the schema.
		final String tableName = RealmSchema.TABLE_PREFIX + "RawShopState";
		if (tableName.length() > 56) {
			throw new IllegalArgumentException("Class name is to long. Limit is 57 characters: "
					+ "RawShopState".length());
		}
		// Fails if the table is already present, so this step must run only against a file that
		// does not yet have it, and only once per file.
		if (schema.transaction.hasTable(tableName)) {
			throw new IllegalArgumentException(new StringBuilder("Class already exists: ").append("RawShopState")
					.toString());
		}
		final Table table = schema.transaction.getTable(tableName);
		// The column map is built from the same table object, so the RealmObjectSchema below
		// writes its columns into that table.
		final RealmObjectSchema.DynamicColumnMap columnInfo = new RealmObjectSchema.DynamicColumnMap(table);
		// id gets FieldAttribute.PRIMARY_KEY, so two rows cannot share an id; isDecorate is added
		// as a plain boolean column with no attribute.
		new RealmObjectSchema(schema.realm, table, columnInfo)
				.addField("id", long.class, FieldAttribute.PRIMARY_KEY)
				.addField("isDecorate", boolean.class);
	}

	//region direct fields

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public boolean isDecorate() {
		return isDecorate;
	}

	public void setIsDecorate(final boolean isDecorate) {
		this.isDecorate = isDecorate;
	}

	//endregion

	public static class Query extends RealmQuery<RawShopState> {

		/**
		 * Package-private; outside code gets it from createQuery, which always supplies the common
		 * file name.
		 */
		Query(final Context context, final String filename) {
			super(context, filename, new CommonSchema(), 6);
		}
	}

	public static class Update extends RealmUpdate<RawShopState> {

		Update(final Context context, final String filename) {
			// Must use the same CommonSchema and 6 as Query, since both open the common
			// file.
			super(context, filename, new CommonSchema(), 6);
		}
	}
}
