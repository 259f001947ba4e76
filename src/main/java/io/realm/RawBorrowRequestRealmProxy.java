package io.realm;

import com.welratra.wallet.ndata.model.raw.RawBorrowRequest;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawBorrowRequest in a row of the table class_RawBorrowRequest, shaped like RawDealRecordsRealmProxy.
 */
public class RawBorrowRequestRealmProxy extends RawBorrowRequest
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawBorrowRequestColumnInfo extends ColumnInfo {
        final long idIndex;
        final long versionIndex;
        final long fromIdIndex;
        final long fromIndex;
        final long toIdIndex;
        final long toIndex;
        final long lendIdIndex;
        final long loanIdIndex;
        final long hideBorrowerIndex;
        final long hideLenderIndex;
        final long amountIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long imageSignedIndex;
        final long videoSignedIndex;
        final long createdTimeIndex;
        final long statusIndex;
        final long updateIdIndex;
        final long shouldPayIndex;
        final long shouldPayPeriodIndex;

        RawBorrowRequestColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            versionIndex = table.getColumnIndex("version");
            fromIdIndex = table.getColumnIndex("fromId");
            fromIndex = table.getColumnIndex("from");
            toIdIndex = table.getColumnIndex("toId");
            toIndex = table.getColumnIndex("to");
            lendIdIndex = table.getColumnIndex("lendId");
            loanIdIndex = table.getColumnIndex("loanId");
            hideBorrowerIndex = table.getColumnIndex("hideBorrower");
            hideLenderIndex = table.getColumnIndex("hideLender");
            amountIndex = table.getColumnIndex("amount");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            imageSignedIndex = table.getColumnIndex("imageSigned");
            videoSignedIndex = table.getColumnIndex("videoSigned");
            createdTimeIndex = table.getColumnIndex("createdTime");
            statusIndex = table.getColumnIndex("status");
            updateIdIndex = table.getColumnIndex("updateId");
            shouldPayIndex = table.getColumnIndex("shouldPay");
            shouldPayPeriodIndex = table.getColumnIndex("shouldPayPeriod");
        }
    }

    private final RawBorrowRequestColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"version", RealmFieldType.INTEGER, false},
        {"fromId", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"toId", RealmFieldType.INTEGER, false},
        {"to", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"lendId", RealmFieldType.INTEGER, false},
        {"loanId", RealmFieldType.INTEGER, false},
        {"hideBorrower", RealmFieldType.BOOLEAN, false},
        {"hideLender", RealmFieldType.BOOLEAN, false},
        {"amount", RealmFieldType.DOUBLE, false},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"imageSigned", RealmFieldType.BOOLEAN, false},
        {"videoSigned", RealmFieldType.BOOLEAN, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"updateId", RealmFieldType.INTEGER, false},
        {"shouldPay", RealmFieldType.DOUBLE, false},
        {"shouldPayPeriod", RealmFieldType.DOUBLE, false},
    };

    RawBorrowRequestRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawBorrowRequestColumnInfo) columnInfo;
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
    public long getLoanId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.loanIdIndex);
    }

    @Override
    public void setLoanId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.loanIdIndex, value);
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
    public boolean isImageSigned() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.imageSignedIndex);
    }

    @Override
    public void setImageSigned(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.imageSignedIndex, value);
    }

    @Override
    public boolean isVideoSigned() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.videoSignedIndex);
    }

    @Override
    public void setVideoSigned(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.videoSignedIndex, value);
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
    public double getShouldPayPeriod() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.shouldPayPeriodIndex);
    }

    @Override
    public void setShouldPayPeriod(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.shouldPayPeriodIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawBorrowRequest")) {
            Table table = sharedRealm.getTable("class_RawBorrowRequest");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "toId", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "to", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "lendId", false);
            table.addColumn(RealmFieldType.INTEGER, "loanId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hideBorrower", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hideLender", false);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.BOOLEAN, "imageSigned", false);
            table.addColumn(RealmFieldType.BOOLEAN, "videoSigned", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "updateId", false);
            table.addColumn(RealmFieldType.DOUBLE, "shouldPay", false);
            table.addColumn(RealmFieldType.DOUBLE, "shouldPayPeriod", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawBorrowRequest");
    }

    public static RawBorrowRequestColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawBorrowRequest")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawBorrowRequest class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawBorrowRequest");
        final long columnCount = table.getColumnCount();
        if (columnCount != 21) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 21 but was " + columnCount);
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
        return new RawBorrowRequestColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawBorrowRequest";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawBorrowRequest copyOrUpdate(Realm realm, RawBorrowRequest object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawBorrowRequest.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawBorrowRequest realmObject = new RawBorrowRequestRealmProxy(realm.columnIndices.getColumnInfo(RawBorrowRequest.class));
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
    public static RawBorrowRequest copy(Realm realm, RawBorrowRequest newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawBorrowRequest realmObject = realm.createObject(RawBorrowRequest.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, update, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setToId(newObject.getToId());
        RawUserRealMini toObj = newObject.getTo();
        if (toObj != null) {
            RawUserRealMini cacheTo = (RawUserRealMini) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserRealMiniRealmProxy.copyOrUpdate(realm, toObj, update, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setLendId(newObject.getLendId());
        realmObject.setLoanId(newObject.getLoanId());
        realmObject.setHideBorrower(newObject.isHideBorrower());
        realmObject.setHideLender(newObject.isHideLender());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setImageSigned(newObject.isImageSigned());
        realmObject.setVideoSigned(newObject.isVideoSigned());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setShouldPay(newObject.getShouldPay());
        realmObject.setShouldPayPeriod(newObject.getShouldPayPeriod());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawBorrowRequest update(Realm realm, RawBorrowRequest realmObject, RawBorrowRequest newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setVersion(newObject.getVersion());
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setToId(newObject.getToId());
        RawUserRealMini toObj = newObject.getTo();
        if (toObj != null) {
            RawUserRealMini cacheTo = (RawUserRealMini) cache.get(toObj);
            realmObject.setTo(cacheTo != null ? cacheTo : RawUserRealMiniRealmProxy.copyOrUpdate(realm, toObj, true, cache));
        } else {
            realmObject.setTo(null);
        }
        realmObject.setLendId(newObject.getLendId());
        realmObject.setLoanId(newObject.getLoanId());
        realmObject.setHideBorrower(newObject.isHideBorrower());
        realmObject.setHideLender(newObject.isHideLender());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setImageSigned(newObject.isImageSigned());
        realmObject.setVideoSigned(newObject.isVideoSigned());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setShouldPay(newObject.getShouldPay());
        realmObject.setShouldPayPeriod(newObject.getShouldPayPeriod());
        return realmObject;
    }
}
