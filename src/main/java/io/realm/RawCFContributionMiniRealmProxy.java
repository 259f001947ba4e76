package io.realm;

import com.welratra.wallet.ndata.model.raw.RawCFContributionMini;
import com.welratra.wallet.ndata.model.raw.RawUserMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawCFContributionMini in a row of the table class_RawCFContributionMini, shaped like RawDealRecordsRealmProxy.
 */
public class RawCFContributionMiniRealmProxy extends RawCFContributionMini
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawCFContributionMiniColumnInfo extends ColumnInfo {
        final long idIndex;
        final long contributorIndex;
        final long amountIndex;
        final long createdTimeIndex;
        final long encryptedIdIndex;

        RawCFContributionMiniColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            contributorIndex = table.getColumnIndex("contributor");
            amountIndex = table.getColumnIndex("amount");
            createdTimeIndex = table.getColumnIndex("createdTime");
            encryptedIdIndex = table.getColumnIndex("encryptedId");
        }
    }

    private final RawCFContributionMiniColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"contributor", RealmFieldType.OBJECT, "class_RawUserMini"},
        {"amount", RealmFieldType.DOUBLE, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"encryptedId", RealmFieldType.STRING, true},
    };

    RawCFContributionMiniRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawCFContributionMiniColumnInfo) columnInfo;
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
    public RawUserMini getContributor() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.contributorIndex)) {
            return null;
        }
        return realm.get(RawUserMini.class, row.getLink(columnInfo.contributorIndex));
    }

    @Override
    public void setContributor(RawUserMini value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contributorIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.contributorIndex, value.row);
    }

    @Override
    public double getAmount() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.amountIndex);
    }

    @Override
    public void setAmount(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.amountIndex, value);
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
    public String getEncryptedId() {
        realm.checkIfValid();
        return row.getString(columnInfo.encryptedIdIndex);
    }

    @Override
    public void setEncryptedId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.encryptedIdIndex);
            return;
        }
        row.setString(columnInfo.encryptedIdIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawCFContributionMini")) {
            Table table = sharedRealm.getTable("class_RawCFContributionMini");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            if (!sharedRealm.hasTable("class_RawUserMini")) {
                RawUserMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "contributor", sharedRealm.getTable("class_RawUserMini"));
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.STRING, "encryptedId", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawCFContributionMini");
    }

    public static RawCFContributionMiniColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawCFContributionMini")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawCFContributionMini class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawCFContributionMini");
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
        return new RawCFContributionMiniColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawCFContributionMini";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawCFContributionMini copyOrUpdate(Realm realm, RawCFContributionMini object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawCFContributionMini.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawCFContributionMini realmObject = new RawCFContributionMiniRealmProxy(realm.columnIndices.getColumnInfo(RawCFContributionMini.class));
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
    public static RawCFContributionMini copy(Realm realm, RawCFContributionMini newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawCFContributionMini realmObject = realm.createObject(RawCFContributionMini.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        RawUserMini contributorObj = newObject.getContributor();
        if (contributorObj != null) {
            RawUserMini cacheContributor = (RawUserMini) cache.get(contributorObj);
            realmObject.setContributor(cacheContributor != null ? cacheContributor : RawUserMiniRealmProxy.copyOrUpdate(realm, contributorObj, update, cache));
        } else {
            realmObject.setContributor(null);
        }
        realmObject.setAmount(newObject.getAmount());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawCFContributionMini update(Realm realm, RawCFContributionMini realmObject, RawCFContributionMini newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserMini contributorObj = newObject.getContributor();
        if (contributorObj != null) {
            RawUserMini cacheContributor = (RawUserMini) cache.get(contributorObj);
            realmObject.setContributor(cacheContributor != null ? cacheContributor : RawUserMiniRealmProxy.copyOrUpdate(realm, contributorObj, true, cache));
        } else {
            realmObject.setContributor(null);
        }
        realmObject.setAmount(newObject.getAmount());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        return realmObject;
    }
}
