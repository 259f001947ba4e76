package io.realm;

import com.welratra.wallet.ndata.model.raw.RawCFProject;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawCFProject in a row of the table class_RawCFProject, shaped like RawDealRecordsRealmProxy.
 */
public class RawCFProjectRealmProxy extends RawCFProject
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawCFProjectColumnInfo extends ColumnInfo {
        final long idIndex;
        final long encryptedIdIndex;
        final long versionIndex;
        final long fromIndex;
        final long fromIdIndex;
        final long feedIdIndex;
        final long feedTitleIndex;
        final long feedMessageIndex;
        final long amountIndex;
        final long minContributionIndex;
        final long maxContributionIndex;
        final long benefitsIndex;
        final long amountFundedIndex;
        final long contributorCountIndex;
        final long createdTimeIndex;
        final long expireTimeIndex;
        final long statusIndex;
        final long contributionStatusIndex;
        final long reasonForRefusingIndex;
        final long updateIdIndex;
        final long isContributedByMeIndex;

        RawCFProjectColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            encryptedIdIndex = table.getColumnIndex("encryptedId");
            versionIndex = table.getColumnIndex("version");
            fromIndex = table.getColumnIndex("from");
            fromIdIndex = table.getColumnIndex("fromId");
            feedIdIndex = table.getColumnIndex("feedId");
            feedTitleIndex = table.getColumnIndex("feedTitle");
            feedMessageIndex = table.getColumnIndex("feedMessage");
            amountIndex = table.getColumnIndex("amount");
            minContributionIndex = table.getColumnIndex("minContribution");
            maxContributionIndex = table.getColumnIndex("maxContribution");
            benefitsIndex = table.getColumnIndex("benefits");
            amountFundedIndex = table.getColumnIndex("amountFunded");
            contributorCountIndex = table.getColumnIndex("contributorCount");
            createdTimeIndex = table.getColumnIndex("createdTime");
            expireTimeIndex = table.getColumnIndex("expireTime");
            statusIndex = table.getColumnIndex("status");
            contributionStatusIndex = table.getColumnIndex("contributionStatus");
            reasonForRefusingIndex = table.getColumnIndex("reasonForRefusing");
            updateIdIndex = table.getColumnIndex("updateId");
            isContributedByMeIndex = table.getColumnIndex("isContributedByMe");
        }
    }

    private final RawCFProjectColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"encryptedId", RealmFieldType.STRING, true},
        {"version", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"fromId", RealmFieldType.INTEGER, false},
        {"feedId", RealmFieldType.INTEGER, false},
        {"feedTitle", RealmFieldType.STRING, true},
        {"feedMessage", RealmFieldType.STRING, true},
        {"amount", RealmFieldType.DOUBLE, false},
        {"minContribution", RealmFieldType.DOUBLE, false},
        {"maxContribution", RealmFieldType.DOUBLE, false},
        {"benefits", RealmFieldType.STRING, true},
        {"amountFunded", RealmFieldType.DOUBLE, false},
        {"contributorCount", RealmFieldType.INTEGER, false},
        {"createdTime", RealmFieldType.INTEGER, false},
        {"expireTime", RealmFieldType.INTEGER, false},
        {"status", RealmFieldType.INTEGER, false},
        {"contributionStatus", RealmFieldType.INTEGER, false},
        {"reasonForRefusing", RealmFieldType.STRING, true},
        {"updateId", RealmFieldType.INTEGER, false},
        {"isContributedByMe", RealmFieldType.BOOLEAN, false},
    };

    RawCFProjectRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawCFProjectColumnInfo) columnInfo;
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
    public String getFeedTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.feedTitleIndex);
    }

    @Override
    public void setFeedTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.feedTitleIndex);
            return;
        }
        row.setString(columnInfo.feedTitleIndex, value);
    }

    @Override
    public String getFeedMessage() {
        realm.checkIfValid();
        return row.getString(columnInfo.feedMessageIndex);
    }

    @Override
    public void setFeedMessage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.feedMessageIndex);
            return;
        }
        row.setString(columnInfo.feedMessageIndex, value);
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
    public double getMinContribution() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.minContributionIndex);
    }

    @Override
    public void setMinContribution(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.minContributionIndex, value);
    }

    @Override
    public double getMaxContribution() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.maxContributionIndex);
    }

    @Override
    public void setMaxContribution(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.maxContributionIndex, value);
    }

    @Override
    public String getBenefits() {
        realm.checkIfValid();
        return row.getString(columnInfo.benefitsIndex);
    }

    @Override
    public void setBenefits(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.benefitsIndex);
            return;
        }
        row.setString(columnInfo.benefitsIndex, value);
    }

    @Override
    public double getAmountFunded() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.amountFundedIndex);
    }

    @Override
    public void setAmountFunded(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.amountFundedIndex, value);
    }

    @Override
    public int getContributorCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.contributorCountIndex);
    }

    @Override
    public void setContributorCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.contributorCountIndex, value);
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
    public int getContributionStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.contributionStatusIndex);
    }

    @Override
    public void setContributionStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.contributionStatusIndex, value);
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
    public boolean isContributedByMe() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isContributedByMeIndex);
    }

    @Override
    public void setIsContributedByMe(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isContributedByMeIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawCFProject")) {
            Table table = sharedRealm.getTable("class_RawCFProject");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "encryptedId", true);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "fromId", false);
            table.addColumn(RealmFieldType.INTEGER, "feedId", false);
            table.addColumn(RealmFieldType.STRING, "feedTitle", true);
            table.addColumn(RealmFieldType.STRING, "feedMessage", true);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.DOUBLE, "minContribution", false);
            table.addColumn(RealmFieldType.DOUBLE, "maxContribution", false);
            table.addColumn(RealmFieldType.STRING, "benefits", true);
            table.addColumn(RealmFieldType.DOUBLE, "amountFunded", false);
            table.addColumn(RealmFieldType.INTEGER, "contributorCount", false);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addColumn(RealmFieldType.INTEGER, "expireTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "contributionStatus", false);
            table.addColumn(RealmFieldType.STRING, "reasonForRefusing", true);
            table.addColumn(RealmFieldType.INTEGER, "updateId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isContributedByMe", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawCFProject");
    }

    public static RawCFProjectColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawCFProject")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawCFProject class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawCFProject");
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
        return new RawCFProjectColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawCFProject";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawCFProject copyOrUpdate(Realm realm, RawCFProject object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawCFProject.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawCFProject realmObject = new RawCFProjectRealmProxy(realm.columnIndices.getColumnInfo(RawCFProject.class));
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
    public static RawCFProject copy(Realm realm, RawCFProject newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawCFProject realmObject = realm.createObject(RawCFProject.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setEncryptedId(newObject.getEncryptedId());
        realmObject.setVersion(newObject.getVersion());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, update, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setFromId(newObject.getFromId());
        realmObject.setFeedId(newObject.getFeedId());
        realmObject.setFeedTitle(newObject.getFeedTitle());
        realmObject.setFeedMessage(newObject.getFeedMessage());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setMinContribution(newObject.getMinContribution());
        realmObject.setMaxContribution(newObject.getMaxContribution());
        realmObject.setBenefits(newObject.getBenefits());
        realmObject.setAmountFunded(newObject.getAmountFunded());
        realmObject.setContributorCount(newObject.getContributorCount());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setExpireTime(newObject.getExpireTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setContributionStatus(newObject.getContributionStatus());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setIsContributedByMe(newObject.isContributedByMe());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawCFProject update(Realm realm, RawCFProject realmObject, RawCFProject newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setEncryptedId(newObject.getEncryptedId());
        realmObject.setVersion(newObject.getVersion());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setFromId(newObject.getFromId());
        realmObject.setFeedId(newObject.getFeedId());
        realmObject.setFeedTitle(newObject.getFeedTitle());
        realmObject.setFeedMessage(newObject.getFeedMessage());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setMinContribution(newObject.getMinContribution());
        realmObject.setMaxContribution(newObject.getMaxContribution());
        realmObject.setBenefits(newObject.getBenefits());
        realmObject.setAmountFunded(newObject.getAmountFunded());
        realmObject.setContributorCount(newObject.getContributorCount());
        realmObject.setCreatedTime(newObject.getCreatedTime());
        realmObject.setExpireTime(newObject.getExpireTime());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setContributionStatus(newObject.getContributionStatus());
        realmObject.setReasonForRefusing(newObject.getReasonForRefusing());
        realmObject.setUpdateId(newObject.getUpdateId());
        realmObject.setIsContributedByMe(newObject.isContributedByMe());
        return realmObject;
    }
}
