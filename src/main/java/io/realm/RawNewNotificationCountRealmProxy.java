package io.realm;

import com.welratra.wallet.ndata.model.raw.RawNewNotificationCount;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawNewNotificationCount in a row of the table class_RawNewNotificationCount, shaped like RawDealRecordsRealmProxy.
 */
public class RawNewNotificationCountRealmProxy extends RawNewNotificationCount
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawNewNotificationCountColumnInfo extends ColumnInfo {
        final long idIndex;
        final long newItemIndex;
        final long likeAndCommentIndex;
        final long userIdIndex;

        RawNewNotificationCountColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            newItemIndex = table.getColumnIndex("newItem");
            likeAndCommentIndex = table.getColumnIndex("likeAndComment");
            userIdIndex = table.getColumnIndex("userId");
        }
    }

    private final RawNewNotificationCountColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"newItem", RealmFieldType.INTEGER, false},
        {"likeAndComment", RealmFieldType.INTEGER, false},
        {"userId", RealmFieldType.INTEGER, false},
    };

    RawNewNotificationCountRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawNewNotificationCountColumnInfo) columnInfo;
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
    public int getNewItem() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.newItemIndex);
    }

    @Override
    public void setNewItem(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.newItemIndex, value);
    }

    @Override
    public int getLikeAndComment() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.likeAndCommentIndex);
    }

    @Override
    public void setLikeAndComment(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.likeAndCommentIndex, value);
    }

    @Override
    public long getUserId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.userIdIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawNewNotificationCount")) {
            Table table = sharedRealm.getTable("class_RawNewNotificationCount");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "newItem", false);
            table.addColumn(RealmFieldType.INTEGER, "likeAndComment", false);
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawNewNotificationCount");
    }

    public static RawNewNotificationCountColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawNewNotificationCount")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawNewNotificationCount class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawNewNotificationCount");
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
        return new RawNewNotificationCountColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawNewNotificationCount";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawNewNotificationCount copyOrUpdate(Realm realm, RawNewNotificationCount object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawNewNotificationCount.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawNewNotificationCount realmObject = new RawNewNotificationCountRealmProxy(realm.columnIndices.getColumnInfo(RawNewNotificationCount.class));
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
    public static RawNewNotificationCount copy(Realm realm, RawNewNotificationCount newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawNewNotificationCount realmObject = realm.createObject(RawNewNotificationCount.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setNewItem(newObject.getNewItem());
        realmObject.setLikeAndComment(newObject.getLikeAndComment());
        realmObject.setUserId(newObject.getUserId());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawNewNotificationCount update(Realm realm, RawNewNotificationCount realmObject, RawNewNotificationCount newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setNewItem(newObject.getNewItem());
        realmObject.setLikeAndComment(newObject.getLikeAndComment());
        realmObject.setUserId(newObject.getUserId());
        return realmObject;
    }
}
