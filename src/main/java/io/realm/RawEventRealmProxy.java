package io.realm;

import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.ndata.model.raw.RawUserRealNano;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawEvent in a row of the table class_RawEvent, shaped like RawDealRecordsRealmProxy.
 */
public class RawEventRealmProxy extends RawEvent
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawEventColumnInfo extends ColumnInfo {
        final long idIndex;
        final long userIndex;
        final long typeIndex;
        final long messageIndex;
        final long urlIndex;
        final long createdTimeIndex;
        final long statusIndex;
        final long updateIdIndex;
        final long readIndex;
        final long shownIndex;
        final long objectIdIndex;

        RawEventColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            userIndex = table.getColumnIndex("user");
            typeIndex = table.getColumnIndex("type");
            messageIndex = table.getColumnIndex("message");
            urlIndex = table.getColumnIndex("url");
            createdTimeIndex = table.getColumnIndex("createdTime");
            statusIndex = table.getColumnIndex("status");
            updateIdIndex = table.getColumnIndex("updateId");
            readIndex = table.getColumnIndex("read");
            shownIndex = table.getColumnIndex("shown");
            objectIdIndex = table.getColumnIndex("objectId");
        }
    }

    private final RawEventColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"user", RealmFieldType.OBJECT, "class_RawUserRealNano"},
        {"type", RealmFieldType.INTEGER, false},
        {"message", RealmFieldType.STRING, true},
        {"url", RealmFieldType.STRING, true},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"updateId", RealmFieldType.INTEGER, false},
        {"read", RealmFieldType.BOOLEAN, false},
        {"shown", RealmFieldType.BOOLEAN, false},
        {"objectId", RealmFieldType.INTEGER, false},
    };

    RawEventRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawEventColumnInfo) columnInfo;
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
    public RawUserRealNano getUser() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.userIndex)) {
            return null;
        }
        return realm.get(RawUserRealNano.class, row.getLink(columnInfo.userIndex));
    }

    @Override
    public void setUser(RawUserRealNano value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.userIndex, value.row);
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
    public long getCreatedTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.createdTimeIndex);
    }

    @Override
    public void setCreatedTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.createdTimeIndex, value);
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
    public long getUpdateId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.updateIdIndex);
    }

    @Override
    public void setUpdateId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.updateIdIndex, value);
    }

    @Override
    public boolean isRead() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.readIndex);
    }

    @Override
    public void setRead(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.readIndex, value);
    }

    @Override
    public boolean isShown() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shownIndex);
    }

    @Override
    public void setShown(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.shownIndex, value);
    }

    @Override
    public int getObjectId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.objectIdIndex);
    }

    @Override
    public void setObjectId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.objectIdIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawEvent")) {
            Table table = sharedRealm.getTable("class_RawEvent");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            if (!sharedRealm.hasTable("class_RawUserRealNano")) {
                RawUserRealNanoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", sharedRealm.getTable("class_RawUserRealNano"));
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "updateId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "read", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shown", false);
            table.addColumn(RealmFieldType.INTEGER, "objectId", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawEvent");
    }

    public static RawEventColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawEvent class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawEvent");
        final long columnCount = table.getColumnCount();
        if (columnCount != 11) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 11 but was " + columnCount);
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
        return new RawEventColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawEvent";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawEvent copyOrUpdate(Realm realm, RawEvent object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawEvent.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawEvent realmObject = new RawEventRealmProxy(realm.columnIndices.getColumnInfo(RawEvent.class));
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
    public static RawEvent copy(Realm realm, RawEvent newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawEvent realmObject = realm.createObject(RawEvent.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        RawUserRealNano userObj = newObject.getUser();
        if (userObj != null) {
            RawUserRealNano cacheUser = (RawUserRealNano) cache.get(userObj);
            realmObject.setUser(cacheUser != null ? cacheUser : RawUserRealNanoRealmProxy.copyOrUpdate(realm, userObj, update, cache));
        } else {
            realmObject.setUser(null);
        }
        realmObject.setType(newObject.getType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setUrl(newObject.getUrl());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setRead(newObject.isRead());
        realmObject.setShown(newObject.isShown());
        realmObject.setObjectId(newObject.getObjectId());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawEvent update(Realm realm, RawEvent realmObject, RawEvent newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserRealNano userObj = newObject.getUser();
        if (userObj != null) {
            RawUserRealNano cacheUser = (RawUserRealNano) cache.get(userObj);
            realmObject.setUser(cacheUser != null ? cacheUser : RawUserRealNanoRealmProxy.copyOrUpdate(realm, userObj, true, cache));
        } else {
            realmObject.setUser(null);
        }
        realmObject.setType(newObject.getType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setUrl(newObject.getUrl());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setRead(newObject.isRead());
        realmObject.setShown(newObject.isShown());
        realmObject.setObjectId(newObject.getObjectId());
        return realmObject;
    }
}
