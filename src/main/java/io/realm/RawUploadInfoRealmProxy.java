package io.realm;

import com.welratra.wallet.ndata.model.raw.RawUploadInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawUploadInfo in a row of the table class_RawUploadInfo, shaped like RawDealRecordsRealmProxy.
 */
public class RawUploadInfoRealmProxy extends RawUploadInfo
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawUploadInfoColumnInfo extends ColumnInfo {
        final long fileIdIndex;
        final long pathIndex;
        final long statusIndex;
        final long groupIndex;

        RawUploadInfoColumnInfo(String path, Table table) {
            fileIdIndex = table.getColumnIndex("fileId");
            pathIndex = table.getColumnIndex("path");
            statusIndex = table.getColumnIndex("status");
            groupIndex = table.getColumnIndex("group");
        }
    }

    private final RawUploadInfoColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"fileId", RealmFieldType.STRING, true},
        {"path", RealmFieldType.STRING, true},
        {"status", RealmFieldType.INTEGER, false},
        {"group", RealmFieldType.INTEGER, false},
    };

    RawUploadInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawUploadInfoColumnInfo) columnInfo;
    }

    @Override
    public String getFileId() {
        realm.checkIfValid();
        return row.getString(columnInfo.fileIdIndex);
    }

    @Override
    public void setFileId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fileIdIndex);
            return;
        }
        row.setString(columnInfo.fileIdIndex, value);
    }

    @Override
    public String getPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.pathIndex);
    }

    @Override
    public void setPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pathIndex);
            return;
        }
        row.setString(columnInfo.pathIndex, value);
    }

    @Override
    public int getStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.statusIndex, value);
    }

    @Override
    public int getGroup() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.groupIndex);
    }

    @Override
    public void setGroup(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.groupIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUploadInfo")) {
            Table table = sharedRealm.getTable("class_RawUploadInfo");
            table.addColumn(RealmFieldType.STRING, "fileId", true);
            table.addColumn(RealmFieldType.STRING, "path", true);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "group", false);
            table.addSearchIndex(table.getColumnIndex("fileId"));
            table.setPrimaryKey("fileId");
            return table;
        }
        return sharedRealm.getTable("class_RawUploadInfo");
    }

    public static RawUploadInfoColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUploadInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawUploadInfo class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawUploadInfo");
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
        if (table.getPrimaryKey() != table.getColumnIndex("fileId")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Primary key not defined for field 'fileId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("fileId"))) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Index not defined for field 'fileId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return new RawUploadInfoColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawUploadInfo";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawUploadInfo copyOrUpdate(Realm realm, RawUploadInfo object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawUploadInfo.class);
            long rowIndex = table.findFirstString(table.getPrimaryKey(), object.getFileId());
            if (rowIndex != -1L) {
                RawUploadInfo realmObject = new RawUploadInfoRealmProxy(realm.columnIndices.getColumnInfo(RawUploadInfo.class));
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
    public static RawUploadInfo copy(Realm realm, RawUploadInfo newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUploadInfo realmObject = realm.createObject(RawUploadInfo.class, newObject.getFileId());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setFileId(newObject.getFileId());
        realmObject.setPath(newObject.getPath());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setGroup(newObject.getGroup());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawUploadInfo update(Realm realm, RawUploadInfo realmObject, RawUploadInfo newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setPath(newObject.getPath());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setGroup(newObject.getGroup());
        return realmObject;
    }
}
