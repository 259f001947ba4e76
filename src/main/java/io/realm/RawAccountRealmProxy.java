package io.realm;

import com.welratra.wallet.ndata.model.raw.RawAccount;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawAccount in a row of the table class_RawAccount, shaped like RawDealRecordsRealmProxy.
 */
public class RawAccountRealmProxy extends RawAccount
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawAccountColumnInfo extends ColumnInfo {
        final long idIndex;
        final long loginTypeIndex;
        final long nicknameIndex;
        final long realnameIndex;
        final long realNameAuthedIndex;
        final long shopKeeperIndex;
        final long pictureIndex;
        final long countryCodeIndex;
        final long phoneIndex;
        final long userSessionIdIndex;
        final long passwordIndex;
        final long rememberPasswordIndex;
        final long lastLoginTimeIndex;
        final long serverVersionIndex;
        final long facialStatusIndex;

        RawAccountColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            loginTypeIndex = table.getColumnIndex("loginType");
            nicknameIndex = table.getColumnIndex("nickname");
            realnameIndex = table.getColumnIndex("realname");
            realNameAuthedIndex = table.getColumnIndex("realNameAuthed");
            shopKeeperIndex = table.getColumnIndex("shopKeeper");
            pictureIndex = table.getColumnIndex("picture");
            countryCodeIndex = table.getColumnIndex("countryCode");
            phoneIndex = table.getColumnIndex("phone");
            userSessionIdIndex = table.getColumnIndex("userSessionId");
            passwordIndex = table.getColumnIndex("password");
            rememberPasswordIndex = table.getColumnIndex("rememberPassword");
            lastLoginTimeIndex = table.getColumnIndex("lastLoginTime");
            serverVersionIndex = table.getColumnIndex("serverVersion");
            facialStatusIndex = table.getColumnIndex("facialStatus");
        }
    }

    private final RawAccountColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"loginType", RealmFieldType.INTEGER, false},
        {"nickname", RealmFieldType.STRING, true},
        {"realname", RealmFieldType.STRING, true},
        {"realNameAuthed", RealmFieldType.BOOLEAN, false},
        {"shopKeeper", RealmFieldType.BOOLEAN, false},
        {"picture", RealmFieldType.STRING, true},
        {"countryCode", RealmFieldType.STRING, true},
        {"phone", RealmFieldType.STRING, true},
        {"userSessionId", RealmFieldType.STRING, true},
        {"password", RealmFieldType.STRING, true},
        {"rememberPassword", RealmFieldType.BOOLEAN, false},
        {"lastLoginTime", RealmFieldType.INTEGER, false},
        {"serverVersion", RealmFieldType.INTEGER, false},
        {"facialStatus", RealmFieldType.INTEGER, false},
    };

    RawAccountRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawAccountColumnInfo) columnInfo;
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
    public int getLoginType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.loginTypeIndex);
    }

    @Override
    public void setLoginType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.loginTypeIndex, value);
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
    public String getRealname() {
        realm.checkIfValid();
        return row.getString(columnInfo.realnameIndex);
    }

    @Override
    public void setRealname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.realnameIndex);
            return;
        }
        row.setString(columnInfo.realnameIndex, value);
    }

    @Override
    public boolean isRealNameAuthed() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.realNameAuthedIndex);
    }

    @Override
    public void setRealNameAuthed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.realNameAuthedIndex, value);
    }

    @Override
    public boolean isShopKeeper() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shopKeeperIndex);
    }

    @Override
    public void setShopKeeper(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.shopKeeperIndex, value);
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
    public String getCountryCode() {
        realm.checkIfValid();
        return row.getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void setCountryCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.countryCodeIndex);
            return;
        }
        row.setString(columnInfo.countryCodeIndex, value);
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
    public String getUserSessionId() {
        realm.checkIfValid();
        return row.getString(columnInfo.userSessionIdIndex);
    }

    @Override
    public void setUserSessionId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userSessionIdIndex);
            return;
        }
        row.setString(columnInfo.userSessionIdIndex, value);
    }

    @Override
    public String getPassword() {
        realm.checkIfValid();
        return row.getString(columnInfo.passwordIndex);
    }

    @Override
    public void setPassword(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.passwordIndex);
            return;
        }
        row.setString(columnInfo.passwordIndex, value);
    }

    @Override
    public boolean isRememberPassword() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.rememberPasswordIndex);
    }

    @Override
    public void setRememberPassword(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rememberPasswordIndex, value);
    }

    @Override
    public long getLastLoginTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lastLoginTimeIndex);
    }

    @Override
    public void setLastLoginTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lastLoginTimeIndex, value);
    }

    @Override
    public int getServerVersion() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.serverVersionIndex);
    }

    @Override
    public void setServerVersion(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.serverVersionIndex, value);
    }

    @Override
    public int getFacialStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.facialStatusIndex);
    }

    @Override
    public void setFacialStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.facialStatusIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAccount")) {
            Table table = sharedRealm.getTable("class_RawAccount");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "loginType", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.STRING, "realname", true);
            table.addColumn(RealmFieldType.BOOLEAN, "realNameAuthed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shopKeeper", false);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addColumn(RealmFieldType.STRING, "countryCode", true);
            table.addColumn(RealmFieldType.STRING, "phone", true);
            table.addColumn(RealmFieldType.STRING, "userSessionId", true);
            table.addColumn(RealmFieldType.STRING, "password", true);
            table.addColumn(RealmFieldType.BOOLEAN, "rememberPassword", false);
            table.addColumn(RealmFieldType.INTEGER, "lastLoginTime", false);
            table.addColumn(RealmFieldType.INTEGER, "serverVersion", false);
            table.addColumn(RealmFieldType.INTEGER, "facialStatus", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawAccount");
    }

    public static RawAccountColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAccount")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawAccount class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawAccount");
        final long columnCount = table.getColumnCount();
        if (columnCount != 15) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 15 but was " + columnCount);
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
        return new RawAccountColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawAccount";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawAccount copyOrUpdate(Realm realm, RawAccount object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawAccount.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawAccount realmObject = new RawAccountRealmProxy(realm.columnIndices.getColumnInfo(RawAccount.class));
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
    public static RawAccount copy(Realm realm, RawAccount newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawAccount realmObject = realm.createObject(RawAccount.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setLoginType(newObject.getLoginType());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setRealname(newObject.getRealname());
        realmObject.setRealNameAuthed(newObject.isRealNameAuthed());
        realmObject.setShopKeeper(newObject.isShopKeeper());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setCountryCode(newObject.getCountryCode());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setUserSessionId(newObject.getUserSessionId());
        realmObject.setPassword(newObject.getPassword());
        realmObject.setRememberPassword(newObject.isRememberPassword());
        realmObject.setLastLoginTime(newObject.getLastLoginTime());
        realmObject.setServerVersion(newObject.getServerVersion());
        realmObject.setFacialStatus(newObject.getFacialStatus());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawAccount update(Realm realm, RawAccount realmObject, RawAccount newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setLoginType(newObject.getLoginType());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setRealname(newObject.getRealname());
        realmObject.setRealNameAuthed(newObject.isRealNameAuthed());
        realmObject.setShopKeeper(newObject.isShopKeeper());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setCountryCode(newObject.getCountryCode());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setUserSessionId(newObject.getUserSessionId());
        realmObject.setPassword(newObject.getPassword());
        realmObject.setRememberPassword(newObject.isRememberPassword());
        realmObject.setLastLoginTime(newObject.getLastLoginTime());
        realmObject.setServerVersion(newObject.getServerVersion());
        realmObject.setFacialStatus(newObject.getFacialStatus());
        return realmObject;
    }
}
