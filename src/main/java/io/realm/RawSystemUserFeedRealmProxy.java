package io.realm;

import com.welratra.wallet.ndata.model.raw.RawSystemUserFeed;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawSystemUserFeed in a row of the table class_RawSystemUserFeed, shaped like RawDealRecordsRealmProxy.
 */
public class RawSystemUserFeedRealmProxy extends RawSystemUserFeed
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawSystemUserFeedColumnInfo extends ColumnInfo {
        final long idIndex;
        final long rawDataIndex;
        final long locationIndex;
        final long templateIndex;
        final long isCloseIndex;

        RawSystemUserFeedColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            rawDataIndex = table.getColumnIndex("rawData");
            locationIndex = table.getColumnIndex("location");
            templateIndex = table.getColumnIndex("template");
            isCloseIndex = table.getColumnIndex("isClose");
        }
    }

    private final RawSystemUserFeedColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"rawData", RealmFieldType.STRING, true},
        {"location", RealmFieldType.INTEGER, false},
        {"template", RealmFieldType.INTEGER, false},
        {"isClose", RealmFieldType.INTEGER, false},
    };

    RawSystemUserFeedRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawSystemUserFeedColumnInfo) columnInfo;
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
    public String getRawData() {
        realm.checkIfValid();
        return row.getString(columnInfo.rawDataIndex);
    }

    @Override
    public void setRawData(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rawDataIndex);
            return;
        }
        row.setString(columnInfo.rawDataIndex, value);
    }

    @Override
    public int getLocation() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.locationIndex);
    }

    @Override
    public void setLocation(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.locationIndex, value);
    }

    @Override
    public int getTemplate() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.templateIndex);
    }

    @Override
    public void setTemplate(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.templateIndex, value);
    }

    @Override
    public int getIsClose() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.isCloseIndex);
    }

    @Override
    public void setIsClose(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.isCloseIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawSystemUserFeed")) {
            Table table = sharedRealm.getTable("class_RawSystemUserFeed");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "rawData", true);
            table.addColumn(RealmFieldType.INTEGER, "location", false);
            table.addColumn(RealmFieldType.INTEGER, "template", false);
            table.addColumn(RealmFieldType.INTEGER, "isClose", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawSystemUserFeed");
    }

    public static RawSystemUserFeedColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawSystemUserFeed")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawSystemUserFeed class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawSystemUserFeed");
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
        return new RawSystemUserFeedColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawSystemUserFeed";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawSystemUserFeed copyOrUpdate(Realm realm, RawSystemUserFeed object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawSystemUserFeed.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawSystemUserFeed realmObject = new RawSystemUserFeedRealmProxy(realm.columnIndices.getColumnInfo(RawSystemUserFeed.class));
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
    public static RawSystemUserFeed copy(Realm realm, RawSystemUserFeed newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawSystemUserFeed realmObject = realm.createObject(RawSystemUserFeed.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setRawData(newObject.getRawData());
        realmObject.setLocation(newObject.getLocation());
        realmObject.setTemplate(newObject.getTemplate());
        realmObject.setIsClose(newObject.getIsClose());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawSystemUserFeed update(Realm realm, RawSystemUserFeed realmObject, RawSystemUserFeed newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setRawData(newObject.getRawData());
        realmObject.setLocation(newObject.getLocation());
        realmObject.setTemplate(newObject.getTemplate());
        realmObject.setIsClose(newObject.getIsClose());
        return realmObject;
    }
}
