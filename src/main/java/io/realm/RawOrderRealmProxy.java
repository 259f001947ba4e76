package io.realm;

import com.welratra.wallet.ndata.model.raw.RawOrder;
import com.welratra.wallet.ndata.model.raw.RawQzgBorrower;
import com.welratra.wallet.ndata.model.raw.RawQzgLender;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawOrder in a row of the table class_RawOrder, shaped like RawDealRecordsRealmProxy.
 */
public class RawOrderRealmProxy extends RawOrder
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawOrderColumnInfo extends ColumnInfo {
        final long idIndex;
        final long typeIndex;
        final long encryptedIdIndex;
        final long lenderIndex;
        final long borrowerIndex;
        final long shopIdIndex;
        final long amountIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long statusIndex;
        final long createdTimeIndex;
        final long updatedTimeIndex;
        final long expiredTimeIndex;

        RawOrderColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            typeIndex = table.getColumnIndex("type");
            encryptedIdIndex = table.getColumnIndex("encryptedId");
            lenderIndex = table.getColumnIndex("lender");
            borrowerIndex = table.getColumnIndex("borrower");
            shopIdIndex = table.getColumnIndex("shopId");
            amountIndex = table.getColumnIndex("amount");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            statusIndex = table.getColumnIndex("status");
            createdTimeIndex = table.getColumnIndex("createdTime");
            updatedTimeIndex = table.getColumnIndex("updatedTime");
            expiredTimeIndex = table.getColumnIndex("expiredTime");
        }
    }

    private final RawOrderColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"type", RealmFieldType.INTEGER, false},
        {"encryptedId", RealmFieldType.STRING, true},
        {"lender", RealmFieldType.OBJECT, "class_RawQzgLender"},
        {"borrower", RealmFieldType.OBJECT, "class_RawQzgBorrower"},
        {"shopId", RealmFieldType.INTEGER, false},
        {"amount", RealmFieldType.DOUBLE, false},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"updatedTime", RealmFieldType.INTEGER, false},
        {"expiredTime", RealmFieldType.INTEGER, false},
    };

    RawOrderRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawOrderColumnInfo) columnInfo;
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

    @Override
    public RawQzgLender getLender() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.lenderIndex)) {
            return null;
        }
        return realm.get(RawQzgLender.class, row.getLink(columnInfo.lenderIndex));
    }

    @Override
    public void setLender(RawQzgLender value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lenderIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.lenderIndex, value.row);
    }

    @Override
    public RawQzgBorrower getBorrower() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.borrowerIndex)) {
            return null;
        }
        return realm.get(RawQzgBorrower.class, row.getLink(columnInfo.borrowerIndex));
    }

    @Override
    public void setBorrower(RawQzgBorrower value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.borrowerIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.borrowerIndex, value.row);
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
    public long getUpdatedTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.updatedTimeIndex);
    }

    @Override
    public void setUpdatedTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.updatedTimeIndex, value);
    }

    @Override
    public long getExpiredTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.expiredTimeIndex);
    }

    @Override
    public void setExpiredTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.expiredTimeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawOrder")) {
            Table table = sharedRealm.getTable("class_RawOrder");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "encryptedId", true);
            if (!sharedRealm.hasTable("class_RawQzgLender")) {
                RawQzgLenderRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "lender", sharedRealm.getTable("class_RawQzgLender"));
            if (!sharedRealm.hasTable("class_RawQzgBorrower")) {
                RawQzgBorrowerRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "borrower", sharedRealm.getTable("class_RawQzgBorrower"));
            table.addColumn(RealmFieldType.INTEGER, "shopId", false);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", false);
            table.addColumn(RealmFieldType.INTEGER, "expiredTime", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawOrder");
    }

    public static RawOrderColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawOrder class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawOrder");
        final long columnCount = table.getColumnCount();
        if (columnCount != 14) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 14 but was " + columnCount);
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
        return new RawOrderColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawOrder";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawOrder copyOrUpdate(Realm realm, RawOrder object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawOrder.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawOrder realmObject = new RawOrderRealmProxy(realm.columnIndices.getColumnInfo(RawOrder.class));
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
    public static RawOrder copy(Realm realm, RawOrder newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawOrder realmObject = realm.createObject(RawOrder.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setType(newObject.getType());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        RawQzgLender lenderObj = newObject.getLender();
        if (lenderObj != null) {
            RawQzgLender cacheLender = (RawQzgLender) cache.get(lenderObj);
            realmObject.setLender(cacheLender != null ? cacheLender : RawQzgLenderRealmProxy.copyOrUpdate(realm, lenderObj, update, cache));
        } else {
            realmObject.setLender(null);
        }
        RawQzgBorrower borrowerObj = newObject.getBorrower();
        if (borrowerObj != null) {
            RawQzgBorrower cacheBorrower = (RawQzgBorrower) cache.get(borrowerObj);
            realmObject.setBorrower(cacheBorrower != null ? cacheBorrower : RawQzgBorrowerRealmProxy.copyOrUpdate(realm, borrowerObj, update, cache));
        } else {
            realmObject.setBorrower(null);
        }
        realmObject.setShopId(newObject.getShopId());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        realmObject.setExpiredTime(newObject.getExpiredTime());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawOrder update(Realm realm, RawOrder realmObject, RawOrder newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setType(newObject.getType());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        RawQzgLender lenderObj = newObject.getLender();
        if (lenderObj != null) {
            RawQzgLender cacheLender = (RawQzgLender) cache.get(lenderObj);
            realmObject.setLender(cacheLender != null ? cacheLender : RawQzgLenderRealmProxy.copyOrUpdate(realm, lenderObj, true, cache));
        } else {
            realmObject.setLender(null);
        }
        RawQzgBorrower borrowerObj = newObject.getBorrower();
        if (borrowerObj != null) {
            RawQzgBorrower cacheBorrower = (RawQzgBorrower) cache.get(borrowerObj);
            realmObject.setBorrower(cacheBorrower != null ? cacheBorrower : RawQzgBorrowerRealmProxy.copyOrUpdate(realm, borrowerObj, true, cache));
        } else {
            realmObject.setBorrower(null);
        }
        realmObject.setShopId(newObject.getShopId());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        realmObject.setExpiredTime(newObject.getExpiredTime());
        return realmObject;
    }
}
