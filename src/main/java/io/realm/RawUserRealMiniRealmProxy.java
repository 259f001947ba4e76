package io.realm;

import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawUserRealMini in a row of the table class_RawUserRealMini, shaped like RawDealRecordsRealmProxy.
 */
public class RawUserRealMiniRealmProxy extends RawUserRealMini
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawUserRealMiniColumnInfo extends ColumnInfo {
        final long idIndex;
        final long nicknameIndex;
        final long realNameIndex;
        final long pictureIndex;
        final long realNameAuthedIndex;
        final long shopKeeperIndex;
        final long relationShipIndex;

        RawUserRealMiniColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            nicknameIndex = table.getColumnIndex("nickname");
            realNameIndex = table.getColumnIndex("realName");
            pictureIndex = table.getColumnIndex("picture");
            realNameAuthedIndex = table.getColumnIndex("realNameAuthed");
            shopKeeperIndex = table.getColumnIndex("shopKeeper");
            relationShipIndex = table.getColumnIndex("relationShip");
        }
    }

    private final RawUserRealMiniColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"nickname", RealmFieldType.STRING, true},
        {"realName", RealmFieldType.STRING, true},
        {"picture", RealmFieldType.STRING, true},
        {"realNameAuthed", RealmFieldType.BOOLEAN, false},
        {"shopKeeper", RealmFieldType.BOOLEAN, false},
        {"relationShip", RealmFieldType.INTEGER, false},
    };

    RawUserRealMiniRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawUserRealMiniColumnInfo) columnInfo;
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

    @Override
    public boolean getRealNameAuthed() {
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
    public int getRelationShip() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.relationShipIndex);
    }

    @Override
    public void setRelationShip(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.relationShipIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserRealMini")) {
            Table table = sharedRealm.getTable("class_RawUserRealMini");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.STRING, "realName", true);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addColumn(RealmFieldType.BOOLEAN, "realNameAuthed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shopKeeper", false);
            table.addColumn(RealmFieldType.INTEGER, "relationShip", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawUserRealMini");
    }

    public static RawUserRealMiniColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserRealMini")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawUserRealMini class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawUserRealMini");
        final long columnCount = table.getColumnCount();
        if (columnCount != 7) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 7 but was " + columnCount);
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
        return new RawUserRealMiniColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawUserRealMini";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawUserRealMini copyOrUpdate(Realm realm, RawUserRealMini object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawUserRealMini.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawUserRealMini realmObject = new RawUserRealMiniRealmProxy(realm.columnIndices.getColumnInfo(RawUserRealMini.class));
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
    public static RawUserRealMini copy(Realm realm, RawUserRealMini newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserRealMini realmObject = realm.createObject(RawUserRealMini.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setRealName(newObject.getRealName());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRealNameAuthed(newObject.getRealNameAuthed());
        realmObject.setShopKeeper(newObject.isShopKeeper());
        realmObject.setRelationShip(newObject.getRelationShip());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawUserRealMini update(Realm realm, RawUserRealMini realmObject, RawUserRealMini newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setNickname(newObject.getNickname());
        realmObject.setRealName(newObject.getRealName());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRealNameAuthed(newObject.getRealNameAuthed());
        realmObject.setShopKeeper(newObject.isShopKeeper());
        realmObject.setRelationShip(newObject.getRelationShip());
        return realmObject;
    }
}
