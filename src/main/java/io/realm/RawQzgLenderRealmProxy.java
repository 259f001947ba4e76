package io.realm;

import com.welratra.wallet.ndata.model.raw.RawQzgLender;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawQzgLender in a row of the table class_RawQzgLender, shaped like RawDealRecordsRealmProxy.
 */
public class RawQzgLenderRealmProxy extends RawQzgLender
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawQzgLenderColumnInfo extends ColumnInfo {
        final long idIndex;
        final long userIndex;
        final long fromIdIndex;
        final long shopIdIndex;
        final long phoneIndex;
        final long amountIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long creditReportIndex;

        RawQzgLenderColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            userIndex = table.getColumnIndex("user");
            fromIdIndex = table.getColumnIndex("fromId");
            shopIdIndex = table.getColumnIndex("shopId");
            phoneIndex = table.getColumnIndex("phone");
            amountIndex = table.getColumnIndex("amount");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            creditReportIndex = table.getColumnIndex("creditReport");
        }
    }

    private final RawQzgLenderColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"user", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"fromId", RealmFieldType.INTEGER, false},
        {"shopId", RealmFieldType.INTEGER, false},
        {"phone", RealmFieldType.STRING, true},
        {"amount", RealmFieldType.DOUBLE, false},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"creditReport", RealmFieldType.STRING, true},
    };

    RawQzgLenderRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawQzgLenderColumnInfo) columnInfo;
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
    public RawUserRealMini getUser() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.userIndex)) {
            return null;
        }
        return realm.get(RawUserRealMini.class, row.getLink(columnInfo.userIndex));
    }

    @Override
    public void setUser(RawUserRealMini value) {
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
    public long getFromId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.fromIdIndex);
    }

    @Override
    public void setFromId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.fromIdIndex, value);
    }

    @Override
    public long getShopId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.shopIdIndex);
    }

    @Override
    public void setShopId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.shopIdIndex, value);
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
    public double getInterestRate() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.interestRateIndex);
    }

    @Override
    public void setInterestRate(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.interestRateIndex, value);
    }

    @Override
    public int getLifetime() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.lifetimeIndex);
    }

    @Override
    public void setLifetime(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lifetimeIndex, value);
    }

    @Override
    public int getRepaymentType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.repaymentTypeIndex);
    }

    @Override
    public void setRepaymentType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.repaymentTypeIndex, value);
    }

    @Override
    public String getCreditReport() {
        realm.checkIfValid();
        return row.getString(columnInfo.creditReportIndex);
    }

    @Override
    public void setCreditReport(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.creditReportIndex);
            return;
        }
        row.setString(columnInfo.creditReportIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawQzgLender")) {
            Table table = sharedRealm.getTable("class_RawQzgLender");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            table.addColumn(RealmFieldType.INTEGER, "shopId", false);
            table.addColumn(RealmFieldType.STRING, "phone", true);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.STRING, "creditReport", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawQzgLender");
    }

    public static RawQzgLenderColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawQzgLender")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawQzgLender class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawQzgLender");
        final long columnCount = table.getColumnCount();
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 10 but was " + columnCount);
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
        return new RawQzgLenderColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawQzgLender";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawQzgLender copyOrUpdate(Realm realm, RawQzgLender object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawQzgLender.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawQzgLender realmObject = new RawQzgLenderRealmProxy(realm.columnIndices.getColumnInfo(RawQzgLender.class));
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
    public static RawQzgLender copy(Realm realm, RawQzgLender newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawQzgLender realmObject = realm.createObject(RawQzgLender.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        RawUserRealMini userObj = newObject.getUser();
        if (userObj != null) {
            RawUserRealMini cacheUser = (RawUserRealMini) cache.get(userObj);
            realmObject.setUser(cacheUser != null ? cacheUser : RawUserRealMiniRealmProxy.copyOrUpdate(realm, userObj, update, cache));
        } else {
            realmObject.setUser(null);
        }
        realmObject.setFromId(newObject.getFromId());
        realmObject.setShopId(newObject.getShopId());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setCreditReport(newObject.getCreditReport());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawQzgLender update(Realm realm, RawQzgLender realmObject, RawQzgLender newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserRealMini userObj = newObject.getUser();
        if (userObj != null) {
            RawUserRealMini cacheUser = (RawUserRealMini) cache.get(userObj);
            realmObject.setUser(cacheUser != null ? cacheUser : RawUserRealMiniRealmProxy.copyOrUpdate(realm, userObj, true, cache));
        } else {
            realmObject.setUser(null);
        }
        realmObject.setFromId(newObject.getFromId());
        realmObject.setShopId(newObject.getShopId());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setCreditReport(newObject.getCreditReport());
        return realmObject;
    }
}
