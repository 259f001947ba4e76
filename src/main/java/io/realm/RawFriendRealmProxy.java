package io.realm;

import com.welratra.wallet.ndata.model.raw.RawFriend;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawFriend in a row of the table class_RawFriend, shaped like RawDealRecordsRealmProxy.
 */
public class RawFriendRealmProxy extends RawFriend
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawFriendColumnInfo extends ColumnInfo {
        final long idIndex;
        final long tagIndex;
        final long canSeeMeIndex;
        final long canSeeItIndex;
        final long linkIndex;
        final long updatedTimeIndex;

        RawFriendColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            tagIndex = table.getColumnIndex("tag");
            canSeeMeIndex = table.getColumnIndex("canSeeMe");
            canSeeItIndex = table.getColumnIndex("canSeeIt");
            linkIndex = table.getColumnIndex("link");
            updatedTimeIndex = table.getColumnIndex("updatedTime");
        }
    }

    private final RawFriendColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"tag", RealmFieldType.STRING, true},
        {"canSeeMe", RealmFieldType.BOOLEAN, false},
        {"canSeeIt", RealmFieldType.BOOLEAN, false},
        {"link", RealmFieldType.INTEGER, false},
        {"updatedTime", RealmFieldType.INTEGER, false},
    };

    RawFriendRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawFriendColumnInfo) columnInfo;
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
    public String getTag() {
        realm.checkIfValid();
        return row.getString(columnInfo.tagIndex);
    }

    @Override
    public void setTag(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.tagIndex);
            return;
        }
        row.setString(columnInfo.tagIndex, value);
    }

    @Override
    public boolean getCanSeeMe() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.canSeeMeIndex);
    }

    @Override
    public void setCanSeeMe(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.canSeeMeIndex, value);
    }

    @Override
    public boolean getCanSeeIt() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.canSeeItIndex);
    }

    @Override
    public void setCanSeeIt(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.canSeeItIndex, value);
    }

    @Override
    public int getLink() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.linkIndex);
    }

    @Override
    public void setLink(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.linkIndex, value);
    }

    @Override
    public long getUpdatedTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.updatedTimeIndex);
    }

    @Override
    public void setUpdatedTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.updatedTimeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriend")) {
            Table table = sharedRealm.getTable("class_RawFriend");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "tag", true);
            table.addColumn(RealmFieldType.BOOLEAN, "canSeeMe", false);
            table.addColumn(RealmFieldType.BOOLEAN, "canSeeIt", false);
            table.addColumn(RealmFieldType.INTEGER, "link", false);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawFriend");
    }

    public static RawFriendColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriend")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawFriend class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawFriend");
        final long columnCount = table.getColumnCount();
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 6 but was " + columnCount);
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
        return new RawFriendColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawFriend";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawFriend copyOrUpdate(Realm realm, RawFriend object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawFriend.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawFriend realmObject = new RawFriendRealmProxy(realm.columnIndices.getColumnInfo(RawFriend.class));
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
    public static RawFriend copy(Realm realm, RawFriend newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawFriend realmObject = realm.createObject(RawFriend.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setTag(newObject.getTag());
        realmObject.setCanSeeMe(newObject.getCanSeeMe());
        realmObject.setCanSeeIt(newObject.getCanSeeIt());
        realmObject.setLink(newObject.getLink());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawFriend update(Realm realm, RawFriend realmObject, RawFriend newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setTag(newObject.getTag());
        realmObject.setCanSeeMe(newObject.getCanSeeMe());
        realmObject.setCanSeeIt(newObject.getCanSeeIt());
        realmObject.setLink(newObject.getLink());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        return realmObject;
    }
}
