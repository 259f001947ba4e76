package io.realm;

import com.welratra.wallet.ndata.model.raw.RawAccountConfig;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawAccountConfig in a row of the table class_RawAccountConfig, shaped like RawDealRecordsRealmProxy.
 */
public class RawAccountConfigRealmProxy extends RawAccountConfig
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawAccountConfigColumnInfo extends ColumnInfo {
        final long idIndex;
        final long paymentPasswordInitializedIndex;
        final long twoStepVerificationIndex;
        final long payWithoutPasswordIndex;
        final long payWithoutTwoStepVerificationIndex;
        final long hyqAutoRepaymentIndex;

        RawAccountConfigColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            paymentPasswordInitializedIndex = table.getColumnIndex("paymentPasswordInitialized");
            twoStepVerificationIndex = table.getColumnIndex("twoStepVerification");
            payWithoutPasswordIndex = table.getColumnIndex("payWithoutPassword");
            payWithoutTwoStepVerificationIndex = table.getColumnIndex("payWithoutTwoStepVerification");
            hyqAutoRepaymentIndex = table.getColumnIndex("hyqAutoRepayment");
        }
    }

    private final RawAccountConfigColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"paymentPasswordInitialized", RealmFieldType.BOOLEAN, false},
        {"twoStepVerification", RealmFieldType.BOOLEAN, false},
        {"payWithoutPassword", RealmFieldType.BOOLEAN, false},
        {"payWithoutTwoStepVerification", RealmFieldType.BOOLEAN, false},
        {"hyqAutoRepayment", RealmFieldType.BOOLEAN, false},
    };

    RawAccountConfigRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawAccountConfigColumnInfo) columnInfo;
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
    public boolean getPaymentPasswordInitialized() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.paymentPasswordInitializedIndex);
    }

    @Override
    public void setPaymentPasswordInitialized(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.paymentPasswordInitializedIndex, value);
    }

    @Override
    public boolean getTwoStepVerification() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.twoStepVerificationIndex);
    }

    @Override
    public void setTwoStepVerification(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.twoStepVerificationIndex, value);
    }

    @Override
    public boolean getPayWithoutPassword() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.payWithoutPasswordIndex);
    }

    @Override
    public void setPayWithoutPassword(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.payWithoutPasswordIndex, value);
    }

    @Override
    public boolean getPayWithoutTwoStepVerification() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.payWithoutTwoStepVerificationIndex);
    }

    @Override
    public void setPayWithoutTwoStepVerification(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.payWithoutTwoStepVerificationIndex, value);
    }

    @Override
    public boolean isHyqAutoRepayment() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.hyqAutoRepaymentIndex);
    }

    @Override
    public void setHyqAutoRepayment(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.hyqAutoRepaymentIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAccountConfig")) {
            Table table = sharedRealm.getTable("class_RawAccountConfig");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.BOOLEAN, "paymentPasswordInitialized", false);
            table.addColumn(RealmFieldType.BOOLEAN, "twoStepVerification", false);
            table.addColumn(RealmFieldType.BOOLEAN, "payWithoutPassword", false);
            table.addColumn(RealmFieldType.BOOLEAN, "payWithoutTwoStepVerification", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hyqAutoRepayment", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawAccountConfig");
    }

    public static RawAccountConfigColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAccountConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawAccountConfig class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawAccountConfig");
        final long columnCount = table.getColumnCount();
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 6 but was " + columnCount);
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
        return new RawAccountConfigColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawAccountConfig";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawAccountConfig copyOrUpdate(Realm realm, RawAccountConfig object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawAccountConfig.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawAccountConfig realmObject = new RawAccountConfigRealmProxy(realm.columnIndices.getColumnInfo(RawAccountConfig.class));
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
    public static RawAccountConfig copy(Realm realm, RawAccountConfig newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawAccountConfig realmObject = realm.createObject(RawAccountConfig.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setPaymentPasswordInitialized(newObject.getPaymentPasswordInitialized());
        realmObject.setTwoStepVerification(newObject.getTwoStepVerification());
        realmObject.setPayWithoutPassword(newObject.getPayWithoutPassword());
        realmObject.setPayWithoutTwoStepVerification(newObject.getPayWithoutTwoStepVerification());
        realmObject.setHyqAutoRepayment(newObject.isHyqAutoRepayment());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawAccountConfig update(Realm realm, RawAccountConfig realmObject, RawAccountConfig newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setPaymentPasswordInitialized(newObject.getPaymentPasswordInitialized());
        realmObject.setTwoStepVerification(newObject.getTwoStepVerification());
        realmObject.setPayWithoutPassword(newObject.getPayWithoutPassword());
        realmObject.setPayWithoutTwoStepVerification(newObject.getPayWithoutTwoStepVerification());
        realmObject.setHyqAutoRepayment(newObject.isHyqAutoRepayment());
        return realmObject;
    }
}
