package io.realm;

import com.welratra.wallet.ndata.model.raw.RawUserMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawUserMini in a row of the table class_RawUserMini, shaped like RawDealRecordsRealmProxy.
 */
public class RawUserMiniRealmProxy extends RawUserMini
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawUserMiniColumnInfo extends ColumnInfo {
        final long idIndex;
        final long nicknameIndex;
        final long pictureIndex;
        final long realNameAuthedIndex;
        final long mshopIdIndex;

        RawUserMiniColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            nicknameIndex = table.getColumnIndex("nickname");
            pictureIndex = table.getColumnIndex("picture");
            realNameAuthedIndex = table.getColumnIndex("realNameAuthed");
            mshopIdIndex = table.getColumnIndex("mshopId");
        }
    }

    private final RawUserMiniColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"nickname", RealmFieldType.STRING, true},
        {"picture", RealmFieldType.STRING, true},
        {"realNameAuthed", RealmFieldType.BOOLEAN, false},
        {"mshopId", RealmFieldType.INTEGER, false},
    };

    RawUserMiniRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawUserMiniColumnInfo) columnInfo;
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
    public long getMshopId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.mshopIdIndex);
    }

    @Override
    public void setMshopId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mshopIdIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserMini")) {
            Table table = sharedRealm.getTable("class_RawUserMini");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addColumn(RealmFieldType.BOOLEAN, "realNameAuthed", false);
            table.addColumn(RealmFieldType.INTEGER, "mshopId", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawUserMini");
    }

    public static RawUserMiniColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawUserMini")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawUserMini class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawUserMini");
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
        return new RawUserMiniColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawUserMini";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawUserMini copyOrUpdate(Realm realm, RawUserMini object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawUserMini.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawUserMini realmObject = new RawUserMiniRealmProxy(realm.columnIndices.getColumnInfo(RawUserMini.class));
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
    public static RawUserMini copy(Realm realm, RawUserMini newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserMini realmObject = realm.createObject(RawUserMini.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRealNameAuthed(newObject.getRealNameAuthed());
        realmObject.setMshopId(newObject.getMshopId());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawUserMini update(Realm realm, RawUserMini realmObject, RawUserMini newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setRealNameAuthed(newObject.getRealNameAuthed());
        realmObject.setMshopId(newObject.getMshopId());
        return realmObject;
    }
}
