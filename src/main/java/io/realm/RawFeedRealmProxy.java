package io.realm;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.ndata.model.raw.RawComment;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the fields of RawFeed in a row of the table class_RawFeed, shaped like RawDealRecordsRealmProxy.
 */
public class RawFeedRealmProxy extends RawFeed
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawFeedColumnInfo extends ColumnInfo {
        final long idIndex;
        final long versionIndex;
        final long fromIndex;
        final long objectIdIndex;
        final long encryptedObjectIdIndex;
        final long typeIndex;
        final long rawContentIndex;
        final long rawLikesIndex;
        final long rawCommentsIndex;
        final long createdTimeIndex;

        RawFeedColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            versionIndex = table.getColumnIndex("version");
            fromIndex = table.getColumnIndex("from");
            objectIdIndex = table.getColumnIndex("objectId");
            encryptedObjectIdIndex = table.getColumnIndex("encryptedObjectId");
            typeIndex = table.getColumnIndex("type");
            rawContentIndex = table.getColumnIndex("rawContent");
            rawLikesIndex = table.getColumnIndex("rawLikes");
            rawCommentsIndex = table.getColumnIndex("rawComments");
            createdTimeIndex = table.getColumnIndex("createdTime");
        }
    }

    private final RawFeedColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"version", RealmFieldType.INTEGER, false},
        {"from", RealmFieldType.OBJECT, "class_RawUserRealMini"},
        {"objectId", RealmFieldType.INTEGER, false},
        {"encryptedObjectId", RealmFieldType.STRING, true},
        {"type", RealmFieldType.INTEGER, false},
        {"rawContent", RealmFieldType.STRING, true},
        {"rawLikes", RealmFieldType.LIST, "class_RawUserCore"},
        {"rawComments", RealmFieldType.LIST, "class_RawComment"},
        {"createdTime", RealmFieldType.INTEGER, false},
    };

    RawFeedRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawFeedColumnInfo) columnInfo;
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
    public long getObjectId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.objectIdIndex);
    }

    @Override
    public void setObjectId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.objectIdIndex, value);
    }

    @Override
    public String getEncryptedObjectId() {
        realm.checkIfValid();
        return row.getString(columnInfo.encryptedObjectIdIndex);
    }

    @Override
    public void setEncryptedObjectId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.encryptedObjectIdIndex);
            return;
        }
        row.setString(columnInfo.encryptedObjectIdIndex, value);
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
    public String getRawContent() {
        realm.checkIfValid();
        return row.getString(columnInfo.rawContentIndex);
    }

    @Override
    public void setRawContent(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rawContentIndex);
            return;
        }
        row.setString(columnInfo.rawContentIndex, value);
    }

    @Override
    public RealmList<RawUserCore> getRawLikes() {
        realm.checkIfValid();
        return new RealmList<RawUserCore>(realm, RawUserCore.class, row, columnInfo.rawLikesIndex);
    }

    @Override
    public void setRawLikes(RealmList<RawUserCore> value) {
        realm.checkIfValid();
        List<RawUserCore> items = value == null ? new ArrayList<RawUserCore>() : new ArrayList<RawUserCore>(value);
        RealmList<RawUserCore> links = getRawLikes();
        links.clear();
        links.addAll(items);
    }

    @Override
    public RealmList<RawComment> getRawComments() {
        realm.checkIfValid();
        return new RealmList<RawComment>(realm, RawComment.class, row, columnInfo.rawCommentsIndex);
    }

    @Override
    public void setRawComments(RealmList<RawComment> value) {
        realm.checkIfValid();
        List<RawComment> items = value == null ? new ArrayList<RawComment>() : new ArrayList<RawComment>(value);
        RealmList<RawComment> links = getRawComments();
        links.clear();
        links.addAll(items);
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

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFeed")) {
            Table table = sharedRealm.getTable("class_RawFeed");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            if (!sharedRealm.hasTable("class_RawUserRealMini")) {
                RawUserRealMiniRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "from", sharedRealm.getTable("class_RawUserRealMini"));
            table.addColumn(RealmFieldType.INTEGER, "objectId", false);
            table.addColumn(RealmFieldType.STRING, "encryptedObjectId", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "rawContent", true);
            if (!sharedRealm.hasTable("class_RawUserCore")) {
                RawUserCoreRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "rawLikes", sharedRealm.getTable("class_RawUserCore"));
            if (!sharedRealm.hasTable("class_RawComment")) {
                RawCommentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "rawComments", sharedRealm.getTable("class_RawComment"));
            table.addColumn(RealmFieldType.INTEGER, "createdTime", false);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawFeed");
    }

    public static RawFeedColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawFeed")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawFeed class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawFeed");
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
        return new RawFeedColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawFeed";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawFeed copyOrUpdate(Realm realm, RawFeed object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawFeed.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.getId());
            if (rowIndex != -1L) {
                RawFeed realmObject = new RawFeedRealmProxy(realm.columnIndices.getColumnInfo(RawFeed.class));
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
    public static RawFeed copy(Realm realm, RawFeed newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawFeed realmObject = realm.createObject(RawFeed.class, Long.valueOf(newObject.getId()));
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
        realmObject.setObjectId(newObject.getObjectId());
        realmObject.setEncryptedObjectId(newObject.getEncryptedObjectId());
        realmObject.setType(newObject.getType());
        realmObject.setRawContent(newObject.getRawContent());
        RealmList<RawUserCore> rawLikesList = newObject.getRawLikes();
        RealmList<RawUserCore> rawLikesRealmList = realmObject.getRawLikes();
        rawLikesRealmList.clear();
        if (rawLikesList != null) {
            for (RawUserCore item : new ArrayList<RawUserCore>(rawLikesList)) {
                RawUserCore cacheItem = (RawUserCore) cache.get(item);
                rawLikesRealmList.add(cacheItem != null ? cacheItem : RawUserCoreRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<RawComment> rawCommentsList = newObject.getRawComments();
        RealmList<RawComment> rawCommentsRealmList = realmObject.getRawComments();
        rawCommentsRealmList.clear();
        if (rawCommentsList != null) {
            for (RawComment item : new ArrayList<RawComment>(rawCommentsList)) {
                RawComment cacheItem = (RawComment) cache.get(item);
                rawCommentsRealmList.add(cacheItem != null ? cacheItem : RawCommentRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObject.setCreatedTime(newObject.getCreatedTime());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawFeed update(Realm realm, RawFeed realmObject, RawFeed newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setVersion(newObject.getVersion());
        RawUserRealMini fromObj = newObject.getFrom();
        if (fromObj != null) {
            RawUserRealMini cacheFrom = (RawUserRealMini) cache.get(fromObj);
            realmObject.setFrom(cacheFrom != null ? cacheFrom : RawUserRealMiniRealmProxy.copyOrUpdate(realm, fromObj, true, cache));
        } else {
            realmObject.setFrom(null);
        }
        realmObject.setObjectId(newObject.getObjectId());
        realmObject.setEncryptedObjectId(newObject.getEncryptedObjectId());
        realmObject.setType(newObject.getType());
        realmObject.setRawContent(newObject.getRawContent());
        RealmList<RawUserCore> rawLikesList = newObject.getRawLikes();
        RealmList<RawUserCore> rawLikesRealmList = realmObject.getRawLikes();
        rawLikesRealmList.clear();
        if (rawLikesList != null) {
            for (RawUserCore item : new ArrayList<RawUserCore>(rawLikesList)) {
                RawUserCore cacheItem = (RawUserCore) cache.get(item);
                rawLikesRealmList.add(cacheItem != null ? cacheItem : RawUserCoreRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<RawComment> rawCommentsList = newObject.getRawComments();
        RealmList<RawComment> rawCommentsRealmList = realmObject.getRawComments();
        rawCommentsRealmList.clear();
        if (rawCommentsList != null) {
            for (RawComment item : new ArrayList<RawComment>(rawCommentsList)) {
                RawComment cacheItem = (RawComment) cache.get(item);
                rawCommentsRealmList.add(cacheItem != null ? cacheItem : RawCommentRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObject.setCreatedTime(newObject.getCreatedTime());
        return realmObject;
    }
}
