package io.realm;

import com.welratra.wallet.ndata.model.raw.RawFeedNotification;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawFeedNotification in a row of the table class_RawFeedNotification, shaped like RawDealRecordsRealmProxy.
 */
public class RawFeedNotificationRealmProxy extends RawFeedNotification
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawFeedNotificationColumnInfo extends ColumnInfo {
        final long idIndex;
        final long typeIndex;
        final long create_timeIndex;
        final long rawMessageIndex;

        RawFeedNotificationColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            typeIndex = table.getColumnIndex("type");
            create_timeIndex = table.getColumnIndex("create_time");
            rawMessageIndex = table.getColumnIndex("rawMessage");
        }
    }

    private final RawFeedNotificationColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"type", RealmFieldType.INTEGER, false},
        {"create_time", RealmFieldType.INTEGER, false},
        {"rawMessage", RealmFieldType.STRING, true},
    };

    RawFeedNotificationRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawFeedNotificationColumnInfo) columnInfo;
    }

    @Override
    public long getId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    @Override
    public int getType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, value);
    }

    @Override
    public long getCreate_time() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.create_timeIndex);
    }

    @Override
    public void setCreate_time(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.create_timeIndex, value);
    }

    @Override
    public String getRawMessage() {
        realm.checkIfValid();
        return row.getString(columnInfo.rawMessageIndex);
    }

    @Override
    public void setRawMessage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rawMessageIndex);
            return;
        }
        row.setString(columnInfo.rawMessageIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFeedNotification")) {
            Table table = sharedRealm.getTable("class_RawFeedNotification");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "create_time", false);
            table.addColumn(RealmFieldType.STRING, "rawMessage", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawFeedNotification");
    }

    public static RawFeedNotificationColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFeedNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawFeedNotification class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawFeedNotification");
        final long columnCount = table.getColumnCount();
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 4 but was " + columnCount);
        }
        for (Object[] field : FIELDS) {
            String fieldName = (String) field[0];
            long column = table.getColumnIndex(fieldName);
            if (column == -1) {
                throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field '" + fieldName + "' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (table.getColumnType(column) != field[1]) {
                throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type '" + table.getColumnType(column) + "' for field '" + fieldName + "' in existing Realm file.");
            }
            if (field[2] instanceof String && !table.getLinkTarget(column).getName().equals(field[2])) {
                throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid RealmObject for field '" + fieldName + "': '" + table.getLinkTarget(column).getName() + "' - expected '" + field[2] + "'");
            }
            if (field[2] instanceof Boolean && table.isColumnNullable(column) != (Boolean) field[2]) {
                throw new RealmMigrationNeededException(sharedRealm.configuration.path, (Boolean) field[2]
                        ? "Field '" + fieldName + "' is required. Either set @Required to field '" + fieldName + "' or migrate using io.realm.internal.Table.convertColumnToNullable()."
                        : "Field '" + fieldName + "' does support null values in the existing Realm file. Use corresponding boxed type for field '" + fieldName + "' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
        }
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return new RawFeedNotificationColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawFeedNotification";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawFeedNotification copyOrUpdate(Realm realm, RawFeedNotification object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawFeedNotification.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawFeedNotification realmObject = new RawFeedNotificationRealmProxy(realm.columnIndices.getColumnInfo(RawFeedNotification.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a row, keyed by the object's primary key when it has one, and copies the fields into it.
     */
    public static RawFeedNotification copy(Realm realm, RawFeedNotification newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawFeedNotification realmObject = realm.createObject(RawFeedNotification.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setType(newObject.getType());
        realmObject.setCreate_time(newObject.getCreate_time());
        realmObject.setRawMessage(newObject.getRawMessage());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawFeedNotification update(Realm realm, RawFeedNotification realmObject, RawFeedNotification newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setType(newObject.getType());
        realmObject.setCreate_time(newObject.getCreate_time());
        realmObject.setRawMessage(newObject.getRawMessage());
        return realmObject;
    }
}
