package io.realm;

import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawUnReadMyNotify in a row of the table class_RawUnReadMyNotify, shaped like RawDealRecordsRealmProxy.
 */
public class RawUnReadMyNotifyRealmProxy extends RawUnReadMyNotify
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawUnReadMyNotifyColumnInfo extends ColumnInfo {
        final long idIndex;
        final long showBadgeNumberIndex;
        final long moduleTypeIndex;
        final long markReadIndex;
        final long showNumIndex;

        RawUnReadMyNotifyColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            showBadgeNumberIndex = table.getColumnIndex("showBadgeNumber");
            moduleTypeIndex = table.getColumnIndex("moduleType");
            markReadIndex = table.getColumnIndex("markRead");
            showNumIndex = table.getColumnIndex("showNum");
        }
    }

    private final RawUnReadMyNotifyColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"showBadgeNumber", RealmFieldType.BOOLEAN, false},
        {"moduleType", RealmFieldType.INTEGER, false},
        {"markRead", RealmFieldType.BOOLEAN, false},
        {"showNum", RealmFieldType.BOOLEAN, false},
    };

    RawUnReadMyNotifyRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawUnReadMyNotifyColumnInfo) columnInfo;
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
    public boolean isShowBadgeNumber() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.showBadgeNumberIndex);
    }

    @Override
    public void setShowBadgeNumber(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.showBadgeNumberIndex, value);
    }

    @Override
    public int getModuleType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.moduleTypeIndex);
    }

    @Override
    public void setModuleType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.moduleTypeIndex, value);
    }

    @Override
    public boolean isMarkRead() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.markReadIndex);
    }

    @Override
    public void setMarkRead(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.markReadIndex, value);
    }

    @Override
    public boolean isShowNum() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.showNumIndex);
    }

    @Override
    public void setShowNum(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.showNumIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUnReadMyNotify")) {
            Table table = sharedRealm.getTable("class_RawUnReadMyNotify");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.BOOLEAN, "showBadgeNumber", false);
            table.addColumn(RealmFieldType.INTEGER, "moduleType", false);
            table.addColumn(RealmFieldType.BOOLEAN, "markRead", false);
            table.addColumn(RealmFieldType.BOOLEAN, "showNum", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawUnReadMyNotify");
    }

    public static RawUnReadMyNotifyColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUnReadMyNotify")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawUnReadMyNotify class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawUnReadMyNotify");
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
        return new RawUnReadMyNotifyColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawUnReadMyNotify";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawUnReadMyNotify copyOrUpdate(Realm realm, RawUnReadMyNotify object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawUnReadMyNotify.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawUnReadMyNotify realmObject = new RawUnReadMyNotifyRealmProxy(realm.columnIndices.getColumnInfo(RawUnReadMyNotify.class));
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
    public static RawUnReadMyNotify copy(Realm realm, RawUnReadMyNotify newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUnReadMyNotify realmObject = realm.createObject(RawUnReadMyNotify.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setShowBadgeNumber(newObject.isShowBadgeNumber());
        realmObject.setModuleType(newObject.getModuleType());
        realmObject.setMarkRead(newObject.isMarkRead());
        realmObject.setShowNum(newObject.isShowNum());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawUnReadMyNotify update(Realm realm, RawUnReadMyNotify realmObject, RawUnReadMyNotify newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setShowBadgeNumber(newObject.isShowBadgeNumber());
        realmObject.setModuleType(newObject.getModuleType());
        realmObject.setMarkRead(newObject.isMarkRead());
        realmObject.setShowNum(newObject.isShowNum());
        return realmObject;
    }
}
