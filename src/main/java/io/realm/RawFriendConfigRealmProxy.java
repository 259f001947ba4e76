package io.realm;

import com.welratra.wallet.ndata.model.raw.RawFriendConfig;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawFriendConfig in a row of the table class_RawFriendConfig, shaped like RawDealRecordsRealmProxy.
 */
public class RawFriendConfigRealmProxy extends RawFriendConfig
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawFriendConfigColumnInfo extends ColumnInfo {
        final long indexIndex;
        final long contentIndex;

        RawFriendConfigColumnInfo(String path, Table table) {
            indexIndex = table.getColumnIndex("index");
            contentIndex = table.getColumnIndex("content");
        }
    }

    private final RawFriendConfigColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"index", RealmFieldType.INTEGER, false},
        {"content", RealmFieldType.STRING, true},
    };

    RawFriendConfigRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawFriendConfigColumnInfo) columnInfo;
    }

    @Override
    public int getIndex() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.indexIndex);
    }

    @Override
    public void setIndex(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.indexIndex, value);
    }

    @Override
    public String getContent() {
        realm.checkIfValid();
        return row.getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contentIndex);
            return;
        }
        row.setString(columnInfo.contentIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriendConfig")) {
            Table table = sharedRealm.getTable("class_RawFriendConfig");
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.STRING, "content", true);
            return table;
        }
        return sharedRealm.getTable("class_RawFriendConfig");
    }

    public static RawFriendConfigColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFriendConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawFriendConfig class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawFriendConfig");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 2 but was " + columnCount);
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
        return new RawFriendConfigColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawFriendConfig";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawFriendConfig copyOrUpdate(Realm realm, RawFriendConfig object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a row, keyed by the object's primary key when it has one, and copies the fields into it.
     */
    public static RawFriendConfig copy(Realm realm, RawFriendConfig newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawFriendConfig realmObject = realm.createObject(RawFriendConfig.class);
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setIndex(newObject.getIndex());
        realmObject.setContent(newObject.getContent());
        return realmObject;
    }
}
