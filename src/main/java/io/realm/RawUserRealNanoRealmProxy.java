package io.realm;

import com.welratra.wallet.ndata.model.raw.RawUserRealNano;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawUserRealNano in a row of the table class_RawUserRealNano, shaped like RawDealRecordsRealmProxy.
 */
public class RawUserRealNanoRealmProxy extends RawUserRealNano
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawUserRealNanoColumnInfo extends ColumnInfo {
        final long idIndex;
        final long realNameIndex;
        final long pictureIndex;

        RawUserRealNanoColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            realNameIndex = table.getColumnIndex("realName");
            pictureIndex = table.getColumnIndex("picture");
        }
    }

    private final RawUserRealNanoColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"realName", RealmFieldType.STRING, true},
        {"picture", RealmFieldType.STRING, true},
    };

    RawUserRealNanoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawUserRealNanoColumnInfo) columnInfo;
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
    public String getRealName() {
        realm.checkIfValid();
        return row.getString(columnInfo.realNameIndex);
    }

    @Override
    public void setRealName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.realNameIndex);
            return;
        }
        row.setString(columnInfo.realNameIndex, value);
    }

    @Override
    public String getPicture() {
        realm.checkIfValid();
        return row.getString(columnInfo.pictureIndex);
    }

    @Override
    public void setPicture(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pictureIndex);
            return;
        }
        row.setString(columnInfo.pictureIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserRealNano")) {
            Table table = sharedRealm.getTable("class_RawUserRealNano");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "realName", true);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawUserRealNano");
    }

    public static RawUserRealNanoColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserRealNano")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawUserRealNano class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawUserRealNano");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 3 but was " + columnCount);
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
        return new RawUserRealNanoColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawUserRealNano";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawUserRealNano copyOrUpdate(Realm realm, RawUserRealNano object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawUserRealNano.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawUserRealNano realmObject = new RawUserRealNanoRealmProxy(realm.columnIndices.getColumnInfo(RawUserRealNano.class));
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
    public static RawUserRealNano copy(Realm realm, RawUserRealNano newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserRealNano realmObject = realm.createObject(RawUserRealNano.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setRealName(newObject.getRealName());
        realmObject.setPicture(newObject.getPicture());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawUserRealNano update(Realm realm, RawUserRealNano realmObject, RawUserRealNano newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setRealName(newObject.getRealName());
        realmObject.setPicture(newObject.getPicture());
        return realmObject;
    }
}
