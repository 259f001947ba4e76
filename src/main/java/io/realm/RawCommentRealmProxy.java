package io.realm;

import com.welratra.wallet.ndata.model.raw.RawComment;
import com.welratra.wallet.ndata.model.raw.RawUserCore;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawComment in a row of the table class_RawComment, shaped like RawDealRecordsRealmProxy.
 */
public class RawCommentRealmProxy extends RawComment
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawCommentColumnInfo extends ColumnInfo {
        final long idIndex;
        final long fromIndex;
        final long toIndex;
        final long messageIndex;
        final long createdTimeIndex;

        RawCommentColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            fromIndex = table.getColumnIndex("from");
            toIndex = table.getColumnIndex("to");
            messageIndex = table.getColumnIndex("message");
            createdTimeIndex = table.getColumnIndex("createdTime");
        }
    }

    private final RawCommentColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserCore"},
        {"to", RealmFieldType.OBJECT, "class_RawUserCore"},
        {"message", RealmFieldType.STRING, true},
        {"createdTime", RealmFieldType.INTEGER, false},
    };

    RawCommentRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawCommentColumnInfo) columnInfo;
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
    public RawUserCore getFrom() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.fromIndex)) {
            return null;
        }
        return realm.get(RawUserCore.class, row.getLink(columnInfo.fromIndex));
    }

    @Override
    public void setFrom(RawUserCore value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fromIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.fromIndex, value.row);
    }

    @Override
    public RawUserCore getTo() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.toIndex)) {
            return null;
        }
        return realm.get(RawUserCore.class, row.getLink(columnInfo.toIndex));
    }

    @Override
    public void setTo(RawUserCore value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.toIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.toIndex, value.row);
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
    public long getCreatedTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.createdTimeIndex);
    }

    @Override
    public void setCreatedTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.createdTimeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawComment")) {
            Table table = sharedRealm.getTable("class_RawComment");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            if (!sharedRealm.hasTable("class_RawUserCore")) {
                RawUserCoreRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserCore"));
            if (!sharedRealm.hasTable("class_RawUserCore")) {
                RawUserCoreRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "to", sharedRealm.getTable("class_RawUserCore"));
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawComment");
    }

    public static RawCommentColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawComment")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawComment class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawComment");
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
        return new RawCommentColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawComment";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawComment copyOrUpdate(Realm realm, RawComment object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawComment.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawComment realmObject = new RawCommentRealmProxy(realm.columnIndices.getColumnInfo(RawComment.class));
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
    public static RawComment copy(Realm realm, RawComment newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawComment realmObject = realm.createObject(RawComment.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        RawUserCore fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserCore cacheFrom = (RawUserCore) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserCoreRealmProxy.copyOrUpdate(realm, fromObj, update, cache));
        } else {
            realmObject.setFrom(null);
        }
        RawUserCore toObj = newObject.getTo();
        if (toObj != null) {
            RawUserCore cacheTo = (RawUserCore) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserCoreRealmProxy.copyOrUpdate(realm, toObj, update, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setMessage(newObject.getMessage());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawComment update(Realm realm, RawComment realmObject, RawComment newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserCore fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserCore cacheFrom = (RawUserCore) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserCoreRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        RawUserCore toObj = newObject.getTo();
        if (toObj != null) {
            RawUserCore cacheTo = (RawUserCore) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserCoreRealmProxy.copyOrUpdate(realm, toObj, true, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setMessage(newObject.getMessage());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        return realmObject;
    }
}
