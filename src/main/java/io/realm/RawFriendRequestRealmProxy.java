package io.realm;

import com.welratra.wallet.ndata.model.raw.RawFriendRequest;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawFriendRequest in a row of the table class_RawFriendRequest, shaped like RawDealRecordsRealmProxy.
 */
public class RawFriendRequestRealmProxy extends RawFriendRequest
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawFriendRequestColumnInfo extends ColumnInfo {
        final long idIndex;
        final long typeIndex;
        final long user_idIndex;
        final long country_codeIndex;
        final long nicknameIndex;
        final long phoneIndex;
        final long pictureIndex;
        final long relationshipIndex;
        final long messageIndex;
        final long statusIndex;
        final long created_timeIndex;
        final long isReadIndex;

        RawFriendRequestColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            typeIndex = table.getColumnIndex("type");
            user_idIndex = table.getColumnIndex("user_id");
            country_codeIndex = table.getColumnIndex("country_code");
            nicknameIndex = table.getColumnIndex("nickname");
            phoneIndex = table.getColumnIndex("phone");
            pictureIndex = table.getColumnIndex("picture");
            relationshipIndex = table.getColumnIndex("relationship");
            messageIndex = table.getColumnIndex("message");
            statusIndex = table.getColumnIndex("status");
            created_timeIndex = table.getColumnIndex("created_time");
            isReadIndex = table.getColumnIndex("isRead");
        }
    }

    private final RawFriendRequestColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"type", RealmFieldType.INTEGER, false},
        {"user_id", RealmFieldType.INTEGER, false},
        {"country_code", RealmFieldType.STRING, true},
        {"nickname", RealmFieldType.STRING, true},
        {"phone", RealmFieldType.STRING, true},
        {"picture", RealmFieldType.STRING, true},
        {"relationship", RealmFieldType.INTEGER, false},
        {"message", RealmFieldType.STRING, true},
        {"status", RealmFieldType.INTEGER, false},
        {"created_time", RealmFieldType.INTEGER, false},
        {"isRead", RealmFieldType.BOOLEAN, false},
    };

    RawFriendRequestRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawFriendRequestColumnInfo) columnInfo;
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
    public long getUser_id() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.user_idIndex);
    }

    @Override
    public void setUser_id(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.user_idIndex, value);
    }

    @Override
    public String getCountry_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.country_codeIndex);
    }

    @Override
    public void setCountry_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.country_codeIndex);
            return;
        }
        row.setString(columnInfo.country_codeIndex, value);
    }

    @Override
    public String getNickname() {
        realm.checkIfValid();
        return row.getString(columnInfo.nicknameIndex);
    }

    @Override
    public void setNickname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nicknameIndex);
            return;
        }
        row.setString(columnInfo.nicknameIndex, value);
    }

    @Override
    public String getPhone() {
        realm.checkIfValid();
        return row.getString(columnInfo.phoneIndex);
    }

    @Override
    public void setPhone(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.phoneIndex);
            return;
        }
        row.setString(columnInfo.phoneIndex, value);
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

    @Override
    public int getRelationship() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.relationshipIndex);
    }

    @Override
    public void setRelationship(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.relationshipIndex, value);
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
    public long getCreated_time() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.created_timeIndex);
    }

    @Override
    public void setCreated_time(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.created_timeIndex, value);
    }

    @Override
    public boolean isRead() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isReadIndex);
    }

    @Override
    public void setIsRead(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isReadIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriendRequest")) {
            Table table = sharedRealm.getTable("class_RawFriendRequest");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "user_id", false);
            table.addColumn(RealmFieldType.STRING, "country_code", true);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.STRING, "phone", true);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addColumn(RealmFieldType.INTEGER, "relationship", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "created_time", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isRead", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawFriendRequest");
    }

    public static RawFriendRequestColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriendRequest")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawFriendRequest class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawFriendRequest");
        final long columnCount = table.getColumnCount();
        if (columnCount != 12) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 12 but was " + columnCount);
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
        return new RawFriendRequestColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawFriendRequest";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawFriendRequest copyOrUpdate(Realm realm, RawFriendRequest object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawFriendRequest.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawFriendRequest realmObject = new RawFriendRequestRealmProxy(realm.columnIndices.getColumnInfo(RawFriendRequest.class));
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
    public static RawFriendRequest copy(Realm realm, RawFriendRequest newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawFriendRequest realmObject = realm.createObject(RawFriendRequest.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setType(newObject.getType());
        realmObject.setUser_id(newObject.getUser_id());
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRelationship(newObject.getRelationship());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setCreated_time(newObject.getCreated_time());
        realmObject.setIsRead(newObject.isRead());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawFriendRequest update(Realm realm, RawFriendRequest realmObject, RawFriendRequest newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setType(newObject.getType());
        realmObject.setUser_id(newObject.getUser_id());
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRelationship(newObject.getRelationship());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setCreated_time(newObject.getCreated_time());
        realmObject.setIsRead(newObject.isRead());
        return realmObject;
    }
}
