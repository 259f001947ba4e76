package io.realm;

import com.welratra.wallet.ndata.model.raw.RawLoan;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawLoan in a row of the table class_RawLoan, shaped like RawDealRecordsRealmProxy.
 */
public class RawLoanRealmProxy extends RawLoan
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawLoanColumnInfo extends ColumnInfo {
        final long idIndex;
        final long versionIndex;
        final long fromIndex;
        final long fromIdIndex;
        final long toIndex;
        final long toIdIndex;
        final long lendIdIndex;
        final long amountIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long createdTimeIndex;
        final long statusIndex;
        final long opFlagsIndex;
        final long updateIdIndex;
        final long hideLenderIndex;
        final long hideBorrowerIndex;
        final long principalRepaidIndex;
        final long interestRepaidIndex;
        final long interestOwingIndex;
        final long shouldPayIndex;
        final long repayTermIndex;
        final long repayDateIndex;
        final long lastRepayDateIndex;
        final long daysOverdueIndex;
        final long overdueIndex;

        RawLoanColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            versionIndex = table.getColumnIndex("version");
            fromIndex = table.getColumnIndex("from");
            fromIdIndex = table.getColumnIndex("fromId");
            toIndex = table.getColumnIndex("to");
            toIdIndex = table.getColumnIndex("toId");
            lendIdIndex = table.getColumnIndex("lendId");
            amountIndex = table.getColumnIndex("amount");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            createdTimeIndex = table.getColumnIndex("createdTime");
            statusIndex = table.getColumnIndex("status");
            opFlagsIndex = table.getColumnIndex("opFlags");
            updateIdIndex = table.getColumnIndex("updateId");
            hideLenderIndex = table.getColumnIndex("hideLender");
            hideBorrowerIndex = table.getColumnIndex("hideBorrower");
            principalRepaidIndex = table.getColumnIndex("principalRepaid");
            interestRepaidIndex = table.getColumnIndex("interestRepaid");
            interestOwingIndex = table.getColumnIndex("interestOwing");
            shouldPayIndex = table.getColumnIndex("shouldPay");
            repayTermIndex = table.getColumnIndex("repayTerm");
            repayDateIndex = table.getColumnIndex("repayDate");
            lastRepayDateIndex = table.getColumnIndex("lastRepayDate");
            daysOverdueIndex = table.getColumnIndex("daysOverdue");
            overdueIndex = table.getColumnIndex("overdue");
        }
    }

    private final RawLoanColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"version", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"fromId", RealmFieldType.INTEGER, false},
        {"to", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"toId", RealmFieldType.INTEGER, false},
        {"lendId", RealmFieldType.INTEGER, false},
        {"amount", RealmFieldType.DOUBLE, false},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"opFlags", RealmFieldType.INTEGER, false},
        {"updateId", RealmFieldType.INTEGER, false},
        {"hideLender", RealmFieldType.BOOLEAN, false},
        {"hideBorrower", RealmFieldType.BOOLEAN, false},
        {"principalRepaid", RealmFieldType.DOUBLE, false},
        {"interestRepaid", RealmFieldType.DOUBLE, false},
        {"interestOwing", RealmFieldType.DOUBLE, false},
        {"shouldPay", RealmFieldType.DOUBLE, false},
        {"repayTerm", RealmFieldType.INTEGER, false},
        {"repayDate", RealmFieldType.INTEGER, false},
        {"lastRepayDate", RealmFieldType.INTEGER, false},
        {"daysOverdue", RealmFieldType.INTEGER, false},
        {"overdue", RealmFieldType.BOOLEAN, false},
    };

    RawLoanRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawLoanColumnInfo) columnInfo;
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
    public int getVersion() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.versionIndex);
    }

    @Override
    public void setVersion(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.versionIndex, value);
    }

    @Override
    public RawUserRealMini getFrom() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.fromIndex)) {
            return null;
        }
        return realm.get(RawUserRealMini.class, row.getLink(columnInfo.fromIndex));
    }

    @Override
    public void setFrom(RawUserRealMini value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fromIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.fromIndex, value.row);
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
    public RawUserRealMini getTo() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.toIndex)) {
            return null;
        }
        return realm.get(RawUserRealMini.class, row.getLink(columnInfo.toIndex));
    }

    @Override
    public void setTo(RawUserRealMini value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.toIndex);
            return;
        }
        if (value.row == null || !value.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
        row.set(columnInfo.toIndex, value.row);
    }

    @Override
    public long getToId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.toIdIndex);
    }

    @Override
    public void setToId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.toIdIndex, value);
    }

    @Override
    public long getLendId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lendIdIndex);
    }

    @Override
    public void setLendId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lendIdIndex, value);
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
    public int getOpFlags() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.opFlagsIndex);
    }

    @Override
    public void setOpFlags(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.opFlagsIndex, value);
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
    public boolean isHideLender() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.hideLenderIndex);
    }

    @Override
    public void setHideLender(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.hideLenderIndex, value);
    }

    @Override
    public boolean isHideBorrower() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.hideBorrowerIndex);
    }

    @Override
    public void setHideBorrower(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.hideBorrowerIndex, value);
    }

    @Override
    public double getPrincipalRepaid() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.principalRepaidIndex);
    }

    @Override
    public void setPrincipalRepaid(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.principalRepaidIndex, value);
    }

    @Override
    public double getInterestRepaid() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.interestRepaidIndex);
    }

    @Override
    public void setInterestRepaid(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.interestRepaidIndex, value);
    }

    @Override
    public double getInterestOwing() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.interestOwingIndex);
    }

    @Override
    public void setInterestOwing(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.interestOwingIndex, value);
    }

    @Override
    public double getShouldPay() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.shouldPayIndex);
    }

    @Override
    public void setShouldPay(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.shouldPayIndex, value);
    }

    @Override
    public int getRepayTerm() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.repayTermIndex);
    }

    @Override
    public void setRepayTerm(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.repayTermIndex, value);
    }

    @Override
    public long getRepayDate() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.repayDateIndex);
    }

    @Override
    public void setRepayDate(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.repayDateIndex, value);
    }

    @Override
    public long getLastRepayDate() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lastRepayDateIndex);
    }

    @Override
    public void setLastRepayDate(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lastRepayDateIndex, value);
    }

    @Override
    public int getDaysOverdue() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.daysOverdueIndex);
    }

    @Override
    public void setDaysOverdue(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.daysOverdueIndex, value);
    }

    @Override
    public boolean isOverdue() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.overdueIndex);
    }

    @Override
    public void setOverdue(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.overdueIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawLoan")) {
            Table table = sharedRealm.getTable("class_RawLoan");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "to", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "toId", false);
            table.addColumn(RealmFieldType.INTEGER, "lendId", false);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "opFlags", false);
            table.addColumn(RealmFieldType.INTEGER, "updateId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hideLender", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hideBorrower", false);
            table.addColumn(RealmFieldType.DOUBLE, "principalRepaid", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRepaid", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestOwing", false);
            table.addColumn(RealmFieldType.DOUBLE, "shouldPay", false);
            table.addColumn(RealmFieldType.INTEGER, "repayTerm", false);
            table.addColumn(RealmFieldType.INTEGER, "repayDate", false);
            table.addColumn(RealmFieldType.INTEGER, "lastRepayDate", false);
            table.addColumn(RealmFieldType.INTEGER, "daysOverdue", false);
            table.addColumn(RealmFieldType.BOOLEAN, "overdue", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawLoan");
    }

    public static RawLoanColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawLoan")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawLoan class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawLoan");
        final long columnCount = table.getColumnCount();
        if (columnCount != 26) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 26 but was " + columnCount);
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
        return new RawLoanColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawLoan";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawLoan copyOrUpdate(Realm realm, RawLoan object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawLoan.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawLoan realmObject = new RawLoanRealmProxy(realm.columnIndices.getColumnInfo(RawLoan.class));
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
    public static RawLoan copy(Realm realm, RawLoan newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawLoan realmObject = realm.createObject(RawLoan.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setVersion(newObject.getVersion());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, update, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini toObj = newObject.getTo();
        if (toObj != null) {
            RawUserRealMini cacheTo = (RawUserRealMini) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserRealMiniRealmProxy.copyOrUpdate(realm, toObj, update, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setToId(newObject.getToId());
        realmObject.setLendId(newObject.getLendId());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setOpFlags(newObject.getOpFlags());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setHideLender(newObject.isHideLender());
        realmObject.setHideBorrower(newObject.isHideBorrower());
        realmObject.setPrincipalRepaid(newObject.getPrincipalRepaid());
        realmObject.setInterestRepaid(newObject.getInterestRepaid());
        realmObject.setInterestOwing(newObject.getInterestOwing());
        realmObject.setShouldPay(newObject.getShouldPay());
        realmObject.setRepayTerm(newObject.getRepayTerm());
        realmObject.setRepayDate(newObject.getRepayDate());
        realmObject.setLastRepayDate(newObject.getLastRepayDate());
        realmObject.setDaysOverdue(newObject.getDaysOverdue());
        realmObject.setOverdue(newObject.isOverdue());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawLoan update(Realm realm, RawLoan realmObject, RawLoan newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setVersion(newObject.getVersion());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini toObj = newObject.getTo();
        if (toObj != null) {
            RawUserRealMini cacheTo = (RawUserRealMini) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserRealMiniRealmProxy.copyOrUpdate(realm, toObj, true, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setToId(newObject.getToId());
        realmObject.setLendId(newObject.getLendId());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setOpFlags(newObject.getOpFlags());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setHideLender(newObject.isHideLender());
        realmObject.setHideBorrower(newObject.isHideBorrower());
        realmObject.setPrincipalRepaid(newObject.getPrincipalRepaid());
        realmObject.setInterestRepaid(newObject.getInterestRepaid());
        realmObject.setInterestOwing(newObject.getInterestOwing());
        realmObject.setShouldPay(newObject.getShouldPay());
        realmObject.setRepayTerm(newObject.getRepayTerm());
        realmObject.setRepayDate(newObject.getRepayDate());
        realmObject.setLastRepayDate(newObject.getLastRepayDate());
        realmObject.setDaysOverdue(newObject.getDaysOverdue());
        realmObject.setOverdue(newObject.isOverdue());
        return realmObject;
    }
}
