package io.realm;

import com.welratra.wallet.ndata.model.raw.RawQzgBorrower;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawQzgBorrower in a row of the table class_RawQzgBorrower, shaped like RawDealRecordsRealmProxy.
 */
public class RawQzgBorrowerRealmProxy extends RawQzgBorrower
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawQzgBorrowerColumnInfo extends ColumnInfo {
        final long idIndex;
        final long userIndex;
        final long fromIdIndex;
        final long amountIndex;
        final long phoneIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long messageIndex;
        final long imageIndex;
        final long reasonForRefusingIndex;
        final long creditReportIndex;

        RawQzgBorrowerColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            userIndex = table.getColumnIndex("user");
            fromIdIndex = table.getColumnIndex("fromId");
            amountIndex = table.getColumnIndex("amount");
            phoneIndex = table.getColumnIndex("phone");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            messageIndex = table.getColumnIndex("message");
            imageIndex = table.getColumnIndex("image");
            reasonForRefusingIndex = table.getColumnIndex("reasonForRefusing");
            creditReportIndex = table.getColumnIndex("creditReport");
        }
    }

    private final RawQzgBorrowerColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"user", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"fromId", RealmFieldType.INTEGER, false},
        {"amount", RealmFieldType.DOUBLE, false},
        {"phone", RealmFieldType.STRING, true},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"message", RealmFieldType.STRING, true},
        {"image", RealmFieldType.STRING, true},
        {"reasonForRefusing", RealmFieldType.STRING, true},
        {"creditReport", RealmFieldType.STRING, true},
    };

    RawQzgBorrowerRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawQzgBorrowerColumnInfo) columnInfo;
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
    public String getImage() {
        realm.checkIfValid();
        return row.getString(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, value);
    }

    @Override
    public String getReasonForRefusing() {
        realm.checkIfValid();
        return row.getString(columnInfo.reasonForRefusingIndex);
    }

    @Override
    public void setReasonForRefusing(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.reasonForRefusingIndex);
            return;
        }
        row.setString(columnInfo.reasonForRefusingIndex, value);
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
        if (!sharedRealm.hasTable("class_RawQzgBorrower")) {
            Table table = sharedRealm.getTable("class_RawQzgBorrower");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.STRING, "phone", true);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "reasonForRefusing", true);
            table.addColumn(RealmFieldType.STRING, "creditReport", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawQzgBorrower");
    }

    public static RawQzgBorrowerColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawQzgBorrower")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawQzgBorrower class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawQzgBorrower");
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
        return new RawQzgBorrowerColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawQzgBorrower";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawQzgBorrower copyOrUpdate(Realm realm, RawQzgBorrower object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawQzgBorrower.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawQzgBorrower realmObject = new RawQzgBorrowerRealmProxy(realm.columnIndices.getColumnInfo(RawQzgBorrower.class));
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
    public static RawQzgBorrower copy(Realm realm, RawQzgBorrower newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawQzgBorrower realmObject = realm.createObject(RawQzgBorrower.class, Long.valueOf(newObject.getId()));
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
        realmObject.setAmount(newObject.getAmount());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setImage(newObject.getImage());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setCreditReport(newObject.getCreditReport());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawQzgBorrower update(Realm realm, RawQzgBorrower realmObject, RawQzgBorrower newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawUserRealMini userObj = newObject.getUser();
        if (userObj != null) {
            RawUserRealMini cacheUser = (RawUserRealMini) cache.get(userObj);
            realmObject.setUser(cacheUser != null ? cacheUser : RawUserRealMiniRealmProxy.copyOrUpdate(realm, userObj, true, cache));
        } else {
            realmObject.setUser(null);
        }
        realmObject.setFromId(newObject.getFromId());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setImage(newObject.getImage());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setCreditReport(newObject.getCreditReport());
        return realmObject;
    }
}
