package io.realm;

import com.welratra.wallet.ndata.model.raw.RawAssets;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawAssets in a row of the table class_RawAssets, shaped like RawDealRecordsRealmProxy.
 */
public class RawAssetsRealmProxy extends RawAssets
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawAssetsColumnInfo extends ColumnInfo {
        final long idIndex;
        final long principalLentIndex;
        final long yesterdayInterestLentIndex;
        final long totalInterestLentIndex;
        final long overdueLentIndex;
        final long totalLentIndex;
        final long principalBorrowedIndex;
        final long yesterdayInterestBorrowedIndex;
        final long totalInterestBorrowedIndex;
        final long overdueBorrowedIndex;
        final long totalBorrowedIndex;

        RawAssetsColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            principalLentIndex = table.getColumnIndex("principalLent");
            yesterdayInterestLentIndex = table.getColumnIndex("yesterdayInterestLent");
            totalInterestLentIndex = table.getColumnIndex("totalInterestLent");
            overdueLentIndex = table.getColumnIndex("overdueLent");
            totalLentIndex = table.getColumnIndex("totalLent");
            principalBorrowedIndex = table.getColumnIndex("principalBorrowed");
            yesterdayInterestBorrowedIndex = table.getColumnIndex("yesterdayInterestBorrowed");
            totalInterestBorrowedIndex = table.getColumnIndex("totalInterestBorrowed");
            overdueBorrowedIndex = table.getColumnIndex("overdueBorrowed");
            totalBorrowedIndex = table.getColumnIndex("totalBorrowed");
        }
    }

    private final RawAssetsColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"principalLent", RealmFieldType.DOUBLE, false},
        {"yesterdayInterestLent", RealmFieldType.DOUBLE, false},
        {"totalInterestLent", RealmFieldType.DOUBLE, false},
        {"overdueLent", RealmFieldType.DOUBLE, false},
        {"totalLent", RealmFieldType.DOUBLE, false},
        {"principalBorrowed", RealmFieldType.DOUBLE, false},
        {"yesterdayInterestBorrowed", RealmFieldType.DOUBLE, false},
        {"totalInterestBorrowed", RealmFieldType.DOUBLE, false},
        {"overdueBorrowed", RealmFieldType.DOUBLE, false},
        {"totalBorrowed", RealmFieldType.DOUBLE, false},
    };

    RawAssetsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawAssetsColumnInfo) columnInfo;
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
    public double getPrincipalLent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.principalLentIndex);
    }

    @Override
    public void setPrincipalLent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.principalLentIndex, value);
    }

    @Override
    public double getYesterdayInterestLent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.yesterdayInterestLentIndex);
    }

    @Override
    public void setYesterdayInterestLent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.yesterdayInterestLentIndex, value);
    }

    @Override
    public double getTotalInterestLent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.totalInterestLentIndex);
    }

    @Override
    public void setTotalInterestLent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.totalInterestLentIndex, value);
    }

    @Override
    public double getOverdueLent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.overdueLentIndex);
    }

    @Override
    public void setOverdueLent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.overdueLentIndex, value);
    }

    @Override
    public double getTotalLent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.totalLentIndex);
    }

    @Override
    public void setTotalLent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.totalLentIndex, value);
    }

    @Override
    public double getPrincipalBorrowed() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.principalBorrowedIndex);
    }

    @Override
    public void setPrincipalBorrowed(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.principalBorrowedIndex, value);
    }

    @Override
    public double getYesterdayInterestBorrowed() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.yesterdayInterestBorrowedIndex);
    }

    @Override
    public void setYesterdayInterestBorrowed(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.yesterdayInterestBorrowedIndex, value);
    }

    @Override
    public double getTotalInterestBorrowed() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.totalInterestBorrowedIndex);
    }

    @Override
    public void setTotalInterestBorrowed(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.totalInterestBorrowedIndex, value);
    }

    @Override
    public double getOverdueBorrowed() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.overdueBorrowedIndex);
    }

    @Override
    public void setOverdueBorrowed(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.overdueBorrowedIndex, value);
    }

    @Override
    public double getTotalBorrowed() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.totalBorrowedIndex);
    }

    @Override
    public void setTotalBorrowed(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.totalBorrowedIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAssets")) {
            Table table = sharedRealm.getTable("class_RawAssets");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.DOUBLE, "principalLent", false);
            table.addColumn(RealmFieldType.DOUBLE, "yesterdayInterestLent", false);
            table.addColumn(RealmFieldType.DOUBLE, "totalInterestLent", false);
            table.addColumn(RealmFieldType.DOUBLE, "overdueLent", false);
            table.addColumn(RealmFieldType.DOUBLE, "totalLent", false);
            table.addColumn(RealmFieldType.DOUBLE, "principalBorrowed", false);
            table.addColumn(RealmFieldType.DOUBLE, "yesterdayInterestBorrowed", false);
            table.addColumn(RealmFieldType.DOUBLE, "totalInterestBorrowed", false);
            table.addColumn(RealmFieldType.DOUBLE, "overdueBorrowed", false);
            table.addColumn(RealmFieldType.DOUBLE, "totalBorrowed", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawAssets");
    }

    public static RawAssetsColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawAssets")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawAssets class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawAssets");
        final long columnCount = table.getColumnCount();
        if (columnCount != 11) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 11 but was " + columnCount);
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
        return new RawAssetsColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawAssets";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawAssets copyOrUpdate(Realm realm, RawAssets object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawAssets.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawAssets realmObject = new RawAssetsRealmProxy(realm.columnIndices.getColumnInfo(RawAssets.class));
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
    public static RawAssets copy(Realm realm, RawAssets newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawAssets realmObject = realm.createObject(RawAssets.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setPrincipalLent(newObject.getPrincipalLent());
        realmObject.setYesterdayInterestLent(newObject.getYesterdayInterestLent());
        realmObject.setTotalInterestLent(newObject.getTotalInterestLent());
        realmObject.setOverdueLent(newObject.getOverdueLent());
        realmObject.setTotalLent(newObject.getTotalLent());
        realmObject.setPrincipalBorrowed(newObject.getPrincipalBorrowed());
        realmObject.setYesterdayInterestBorrowed(newObject.getYesterdayInterestBorrowed());
        realmObject.setTotalInterestBorrowed(newObject.getTotalInterestBorrowed());
        realmObject.setOverdueBorrowed(newObject.getOverdueBorrowed());
        realmObject.setTotalBorrowed(newObject.getTotalBorrowed());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawAssets update(Realm realm, RawAssets realmObject, RawAssets newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setPrincipalLent(newObject.getPrincipalLent());
        realmObject.setYesterdayInterestLent(newObject.getYesterdayInterestLent());
        realmObject.setTotalInterestLent(newObject.getTotalInterestLent());
        realmObject.setOverdueLent(newObject.getOverdueLent());
        realmObject.setTotalLent(newObject.getTotalLent());
        realmObject.setPrincipalBorrowed(newObject.getPrincipalBorrowed());
        realmObject.setYesterdayInterestBorrowed(newObject.getYesterdayInterestBorrowed());
        realmObject.setTotalInterestBorrowed(newObject.getTotalInterestBorrowed());
        realmObject.setOverdueBorrowed(newObject.getOverdueBorrowed());
        realmObject.setTotalBorrowed(newObject.getTotalBorrowed());
        return realmObject;
    }
}
