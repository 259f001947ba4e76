package io.realm;

import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawPersonalNotify in a row of the table class_RawPersonalNotify, shaped like RawDealRecordsRealmProxy.
 */
public class RawPersonalNotifyRealmProxy extends RawPersonalNotify
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawPersonalNotifyColumnInfo extends ColumnInfo {
        final long idIndex;
        final long typeIndex;
        final long messageIndex;
        final long urlIndex;
        final long created_timeIndex;

        RawPersonalNotifyColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            typeIndex = table.getColumnIndex("type");
            messageIndex = table.getColumnIndex("message");
            urlIndex = table.getColumnIndex("url");
            created_timeIndex = table.getColumnIndex("created_time");
        }
    }

    private final RawPersonalNotifyColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"type", RealmFieldType.INTEGER, false},
        {"message", RealmFieldType.STRING, true},
        {"url", RealmFieldType.STRING, true},
        {"created_time", RealmFieldType.INTEGER, false},
    };

    RawPersonalNotifyRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawPersonalNotifyColumnInfo) columnInfo;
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
    public String getMessage() {
        realm.checkIfValid();
        return row.getString(columnInfo.messageIndex);
    }

    @Override
    public void setMessage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.messageIndex);
            return;
        }
        row.setString(columnInfo.messageIndex, value);
    }

    @Override
    public String getUrl() {
        realm.checkIfValid();
        return row.getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.urlIndex);
            return;
        }
        row.setString(columnInfo.urlIndex, value);
    }

    @Override
    public long getCreated_time() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.created_timeIndex);
    }

    @Override
    public void setCreated_time(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.created_timeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawPersonalNotify")) {
            Table table = sharedRealm.getTable("class_RawPersonalNotify");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.addColumn(RealmFieldType.INTEGER, "created_time", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawPersonalNotify");
    }

    public static RawPersonalNotifyColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawPersonalNotify")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawPersonalNotify class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawPersonalNotify");
        final long columnCount = table.getColumnCount();
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 5 but was " + columnCount);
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
        return new RawPersonalNotifyColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawPersonalNotify";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawPersonalNotify copyOrUpdate(Realm realm, RawPersonalNotify object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawPersonalNotify.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawPersonalNotify realmObject = new RawPersonalNotifyRealmProxy(realm.columnIndices.getColumnInfo(RawPersonalNotify.class));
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
    public static RawPersonalNotify copy(Realm realm, RawPersonalNotify newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawPersonalNotify realmObject = realm.createObject(RawPersonalNotify.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setType(newObject.getType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setUrl(newObject.getUrl());
        realmObject.setCreated_time(newObject.getCreated_time());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawPersonalNotify update(Realm realm, RawPersonalNotify realmObject, RawPersonalNotify newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setType(newObject.getType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setUrl(newObject.getUrl());
        realmObject.setCreated_time(newObject.getCreated_time());
        return realmObject;
    }
}
