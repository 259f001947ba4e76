package io.realm;

import com.welratra.wallet.ndata.model.raw.RawBorrow;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawBorrow in a row of the table class_RawBorrow, shaped like RawDealRecordsRealmProxy.
 */
public class RawBorrowRealmProxy extends RawBorrow
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawBorrowColumnInfo extends ColumnInfo {
        final long idIndex;
        final long encryptedIdIndex;
        final long versionIndex;
        final long fromIdIndex;
        final long fromIndex;
        final long loanTypeIndex;
        final long toTypeIndex;
        final long toRawIndex;
        final long amountIndex;
        final long interestRateIndex;
        final long lifetimeIndex;
        final long repaymentTypeIndex;
        final long imageSignedIndex;
        final long videoSignedIndex;
        final long minCanLendIndex;
        final long maxCanLendIndex;
        final long feedIdIndex;
        final long messageIndex;
        final long imageIndex;
        final long visibilityIndex;
        final long anonymousIndex;
        final long createdTimeIndex;
        final long expireTimeIndex;
        final long statusIndex;
        final long repaymentStatusIndex;
        final long filledIndex;
        final long lenderCountIndex;
        final long reasonForRefusingIndex;
        final long updateIdIndex;
        final long updatedTimeIndex;

        RawBorrowColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            encryptedIdIndex = table.getColumnIndex("encryptedId");
            versionIndex = table.getColumnIndex("version");
            fromIdIndex = table.getColumnIndex("fromId");
            fromIndex = table.getColumnIndex("from");
            loanTypeIndex = table.getColumnIndex("loanType");
            toTypeIndex = table.getColumnIndex("toType");
            toRawIndex = table.getColumnIndex("toRaw");
            amountIndex = table.getColumnIndex("amount");
            interestRateIndex = table.getColumnIndex("interestRate");
            lifetimeIndex = table.getColumnIndex("lifetime");
            repaymentTypeIndex = table.getColumnIndex("repaymentType");
            imageSignedIndex = table.getColumnIndex("imageSigned");
            videoSignedIndex = table.getColumnIndex("videoSigned");
            minCanLendIndex = table.getColumnIndex("minCanLend");
            maxCanLendIndex = table.getColumnIndex("maxCanLend");
            feedIdIndex = table.getColumnIndex("feedId");
            messageIndex = table.getColumnIndex("message");
            imageIndex = table.getColumnIndex("image");
            visibilityIndex = table.getColumnIndex("visibility");
            anonymousIndex = table.getColumnIndex("anonymous");
            createdTimeIndex = table.getColumnIndex("createdTime");
            expireTimeIndex = table.getColumnIndex("expireTime");
            statusIndex = table.getColumnIndex("status");
            repaymentStatusIndex = table.getColumnIndex("repaymentStatus");
            filledIndex = table.getColumnIndex("filled");
            lenderCountIndex = table.getColumnIndex("lenderCount");
            reasonForRefusingIndex = table.getColumnIndex("reasonForRefusing");
            updateIdIndex = table.getColumnIndex("updateId");
            updatedTimeIndex = table.getColumnIndex("updatedTime");
        }
    }

    private final RawBorrowColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"encryptedId", RealmFieldType.STRING, true},
        {"version", RealmFieldType.INTEGER, false},
        {"fromId", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"loanType", RealmFieldType.INTEGER, false},
        {"toType", RealmFieldType.INTEGER, false},
        {"toRaw", RealmFieldType.STRING, true},
        {"amount", RealmFieldType.DOUBLE, false},
        {"interestRate", RealmFieldType.DOUBLE, false},
        {"lifetime", RealmFieldType.INTEGER, false},
        {"repaymentType", RealmFieldType.INTEGER, false},
        {"imageSigned", RealmFieldType.BOOLEAN, false},
        {"videoSigned", RealmFieldType.BOOLEAN, false},
        {"minCanLend", RealmFieldType.DOUBLE, false},
        {"maxCanLend", RealmFieldType.DOUBLE, false},
        {"feedId", RealmFieldType.INTEGER, false},
        {"message", RealmFieldType.STRING, true},
        {"image", RealmFieldType.STRING, true},
        {"visibility", RealmFieldType.INTEGER, false},
        {"anonymous", RealmFieldType.BOOLEAN, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"expireTime", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"repaymentStatus", RealmFieldType.INTEGER, false},
        {"filled", RealmFieldType.DOUBLE, false},
        {"lenderCount", RealmFieldType.INTEGER, false},
        {"reasonForRefusing", RealmFieldType.STRING, true},
        {"updateId", RealmFieldType.INTEGER, false},
        {"updatedTime", RealmFieldType.INTEGER, false},
    };

    RawBorrowRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawBorrowColumnInfo) columnInfo;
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
    public int getLoanType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.loanTypeIndex);
    }

    @Override
    public void setLoanType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.loanTypeIndex, value);
    }

    @Override
    public int getToType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.toTypeIndex);
    }

    @Override
    public void setToType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.toTypeIndex, value);
    }

    @Override
    public String getToRaw() {
        realm.checkIfValid();
        return row.getString(columnInfo.toRawIndex);
    }

    @Override
    public void setToRaw(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.toRawIndex);
            return;
        }
        row.setString(columnInfo.toRawIndex, value);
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
    public double getMinCanLend() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.minCanLendIndex);
    }

    @Override
    public void setMinCanLend(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.minCanLendIndex, value);
    }

    @Override
    public double getMaxCanLend() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.maxCanLendIndex);
    }

    @Override
    public void setMaxCanLend(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.maxCanLendIndex, value);
    }

    @Override
    public long getFeedId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.feedIdIndex);
    }

    @Override
    public void setFeedId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.feedIdIndex, value);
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
    public int getVisibility() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.visibilityIndex);
    }

    @Override
    public void setVisibility(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.visibilityIndex, value);
    }

    @Override
    public boolean isAnonymous() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.anonymousIndex);
    }

    @Override
    public void setAnonymous(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.anonymousIndex, value);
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
    public long getExpireTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.expireTimeIndex);
    }

    @Override
    public void setExpireTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.expireTimeIndex, value);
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
    public int getRepaymentStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.repaymentStatusIndex);
    }

    @Override
    public void setRepaymentStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.repaymentStatusIndex, value);
    }

    @Override
    public double getFilled() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.filledIndex);
    }

    @Override
    public void setFilled(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.filledIndex, value);
    }

    @Override
    public int getLenderCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.lenderCountIndex);
    }

    @Override
    public void setLenderCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lenderCountIndex, value);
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
    public long getUpdatedTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.updatedTimeIndex);
    }

    @Override
    public void setUpdatedTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.updatedTimeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawBorrow")) {
            Table table = sharedRealm.getTable("class_RawBorrow");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "encryptedId", true);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "loanType", false);
            table.addColumn(RealmFieldType.INTEGER, "toType", false);
            table.addColumn(RealmFieldType.STRING, "toRaw", true);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "interestRate", false);
            table.addColumn(RealmFieldType.INTEGER, "lifetime", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentType", false);
            table.addColumn(RealmFieldType.BOOLEAN, "imageSigned", false);
            table.addColumn(RealmFieldType.BOOLEAN, "videoSigned", false);
            table.addColumn(RealmFieldType.DOUBLE, "minCanLend", false);
            table.addColumn(RealmFieldType.DOUBLE, "maxCanLend", false);
            table.addColumn(RealmFieldType.INTEGER, "feedId", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.INTEGER, "visibility", false);
            table.addColumn(RealmFieldType.BOOLEAN, "anonymous", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "expireTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "repaymentStatus", false);
            table.addColumn(RealmFieldType.DOUBLE, "filled", false);
            table.addColumn(RealmFieldType.INTEGER, "lenderCount", false);
            table.addColumn(RealmFieldType.STRING, "reasonForRefusing", true);
            table.addColumn(RealmFieldType.INTEGER, "updateId", false);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawBorrow");
    }

    public static RawBorrowColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawBorrow")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawBorrow class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawBorrow");
        final long columnCount = table.getColumnCount();
        if (columnCount != 30) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 30 but was " + columnCount);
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
        return new RawBorrowColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawBorrow";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawBorrow copyOrUpdate(Realm realm, RawBorrow object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawBorrow.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawBorrow realmObject = new RawBorrowRealmProxy(realm.columnIndices.getColumnInfo(RawBorrow.class));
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
    public static RawBorrow copy(Realm realm, RawBorrow newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawBorrow realmObject = realm.createObject(RawBorrow.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, update, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setLoanType(newObject.getLoanType());
        realmObject.setToType(newObject.getToType());
        realmObject.setToRaw(newObject.getToRaw());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setImageSigned(newObject.isImageSigned());
        realmObject.setVideoSigned(newObject.isVideoSigned());
        realmObject.setMinCanLend(newObject.getMinCanLend());
        realmObject.setMaxCanLend(newObject.getMaxCanLend());
        realmObject.setFeedId(newObject.getFeedId());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setImage(newObject.getImage());
        realmObject.setVisibility(newObject.getVisibility());
        realmObject.setAnonymous(newObject.isAnonymous());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setExpireTime(newObject.getExpireTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setRepaymentStatus(newObject.getRepaymentStatus());
        realmObject.setFilled(newObject.getFilled());
        realmObject.setLenderCount(newObject.getLenderCount());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawBorrow update(Realm realm, RawBorrow realmObject, RawBorrow newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setEncryptedId(newObject.getEncryptedId());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setFromId(newObject.getFromId());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setLoanType(newObject.getLoanType());
        realmObject.setToType(newObject.getToType());
        realmObject.setToRaw(newObject.getToRaw());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setInterestRate(newObject.getInterestRate());
        realmObject.setLifetime(newObject.getLifetime());
        realmObject.setRepaymentType(newObject.getRepaymentType());
        realmObject.setImageSigned(newObject.isImageSigned());
        realmObject.setVideoSigned(newObject.isVideoSigned());
        realmObject.setMinCanLend(newObject.getMinCanLend());
        realmObject.setMaxCanLend(newObject.getMaxCanLend());
        realmObject.setFeedId(newObject.getFeedId());
        realmObject.setMessage(newObject.getMessage());
        realmObject.setImage(newObject.getImage());
        realmObject.setVisibility(newObject.getVisibility());
        realmObject.setAnonymous(newObject.isAnonymous());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setExpireTime(newObject.getExpireTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setRepaymentStatus(newObject.getRepaymentStatus());
        realmObject.setFilled(newObject.getFilled());
        realmObject.setLenderCount(newObject.getLenderCount());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setUpdatedTime(newObject.getUpdatedTime());
        return realmObject;
    }
}
