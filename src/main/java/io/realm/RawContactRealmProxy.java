package io.realm;

import com.welratra.wallet.ndata.model.raw.RawContact;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Keeps the fields of RawContact in a row of the table class_RawContact, shaped like RawDealRecordsRealmProxy.
 */
public class RawContactRealmProxy extends RawContact
    implements io.realm.internal.RealmObjectProxy {

    /** The column of each field in the stored table. */
    static final class RawContactColumnInfo extends ColumnInfo {
        final long idIndex;
        final long nicknameIndex;
        final long pictureIndex;
        final long country_codeIndex;
        final long phoneIndex;
        final long phone_md5Index;
        final long contact_nameIndex;
        final long relationshipIndex;
        final long labelIndex;
        final long pinyinIndex;
        final long isUpLoadedIndex;
        final long tagIndex;

        RawContactColumnInfo(String path, Table table) {
            idIndex = table.getColumnIndex("id");
            nicknameIndex = table.getColumnIndex("nickname");
            pictureIndex = table.getColumnIndex("picture");
            country_codeIndex = table.getColumnIndex("country_code");
            phoneIndex = table.getColumnIndex("phone");
            phone_md5Index = table.getColumnIndex("phone_md5");
            contact_nameIndex = table.getColumnIndex("contact_name");
            relationshipIndex = table.getColumnIndex("relationship");
            labelIndex = table.getColumnIndex("label");
            pinyinIndex = table.getColumnIndex("pinyin");
            isUpLoadedIndex = table.getColumnIndex("isUpLoaded");
            tagIndex = table.getColumnIndex("tag");
        }
    }

    private final RawContactColumnInfo columnInfo;

    /**
     * Name, type, and whether it takes null (or the linked table) of each field, in the order of initTable.
     */
    private static final Object[][] FIELDS = {
        {"id", RealmFieldType.INTEGER, false},
        {"nickname", RealmFieldType.STRING, true},
        {"picture", RealmFieldType.STRING, true},
        {"country_code", RealmFieldType.STRING, true},
        {"phone", RealmFieldType.STRING, true},
        {"phone_md5", RealmFieldType.STRING, true},
        {"contact_name", RealmFieldType.STRING, true},
        {"relationship", RealmFieldType.INTEGER, false},
        {"label", RealmFieldType.STRING, true},
        {"pinyin", RealmFieldType.STRING, true},
        {"isUpLoaded", RealmFieldType.BOOLEAN, false},
        {"tag", RealmFieldType.STRING, true},
    };

    RawContactRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RawContactColumnInfo) columnInfo;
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
    public String getNickname() {
        realm.checkIfValid();
        return row.getString(columnInfo.nicknameIndex);
    }

    @Override
    public void setNickname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nicknameIndex);
            return;
        }
        row.setString(columnInfo.nicknameIndex, value);
    }

    @Override
    public String getPicture() {
        realm.checkIfValid();
        return row.getString(columnInfo.pictureIndex);
    }

    @Override
    public void setPicture(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pictureIndex);
            return;
        }
        row.setString(columnInfo.pictureIndex, value);
    }

    @Override
    public String getCountry_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.country_codeIndex);
    }

    @Override
    public void setCountry_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.country_codeIndex);
            return;
        }
        row.setString(columnInfo.country_codeIndex, value);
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
    public String getPhone_md5() {
        realm.checkIfValid();
        return row.getString(columnInfo.phone_md5Index);
    }

    @Override
    public void setPhone_md5(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.phone_md5Index);
            return;
        }
        row.setString(columnInfo.phone_md5Index, value);
    }

    @Override
    public String getContact_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.contact_nameIndex);
    }

    @Override
    public void setContact_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contact_nameIndex);
            return;
        }
        row.setString(columnInfo.contact_nameIndex, value);
    }

    @Override
    public int getRelationship() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.relationshipIndex);
    }

    @Override
    public void setRelationship(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.relationshipIndex, value);
    }

    @Override
    public String getLabel() {
        realm.checkIfValid();
        return row.getString(columnInfo.labelIndex);
    }

    @Override
    public void setLabel(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.labelIndex);
            return;
        }
        row.setString(columnInfo.labelIndex, value);
    }

    @Override
    public String getPinyin() {
        realm.checkIfValid();
        return row.getString(columnInfo.pinyinIndex);
    }

    @Override
    public void setPinyin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pinyinIndex);
            return;
        }
        row.setString(columnInfo.pinyinIndex, value);
    }

    @Override
    public boolean isUpLoaded() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isUpLoadedIndex);
    }

    @Override
    public void setIsUpLoaded(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isUpLoadedIndex, value);
    }

    @Override
    public String getTag() {
        realm.checkIfValid();
        return row.getString(columnInfo.tagIndex);
    }

    @Override
    public void setTag(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.tagIndex);
            return;
        }
        row.setString(columnInfo.tagIndex, value);
    }

    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawContact")) {
            Table table = sharedRealm.getTable("class_RawContact");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.STRING, "picture", true);
            table.addColumn(RealmFieldType.STRING, "country_code", true);
            table.addColumn(RealmFieldType.STRING, "phone", true);
            table.addColumn(RealmFieldType.STRING, "phone_md5", true);
            table.addColumn(RealmFieldType.STRING, "contact_name", true);
            table.addColumn(RealmFieldType.INTEGER, "relationship", false);
            table.addColumn(RealmFieldType.STRING, "label", true);
            table.addColumn(RealmFieldType.STRING, "pinyin", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isUpLoaded", false);
            table.addColumn(RealmFieldType.STRING, "tag", true);
            table.addSearchIndex(table.getColumnIndex("phone"));
            table.setPrimaryKey("phone");
            return table;
        }
        return sharedRealm.getTable("class_RawContact");
    }

    public static RawContactColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawContact")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawContact class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawContact");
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
        if (table.getPrimaryKey() != table.getColumnIndex("phone")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Primary key not defined for field 'phone' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("phone"))) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Index not defined for field 'phone' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return new RawContactColumnInfo(sharedRealm.configuration.path, table);
    }

    public static String getTableName() {
        return "class_RawContact";
    }

    /**
     * Returns a managed object for the given one: an object of this Realm unchanged, else the row with its
     * primary key overwritten when update is set, else a new row.
     */
    public static RawContact copyOrUpdate(Realm realm, RawContact object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (update) {
            Table table = realm.getTable(RawContact.class);
            long rowIndex = table.findFirstString(table.getPrimaryKey(), object.getPhone());
            if (rowIndex != -1L) {
                RawContact realmObject = new RawContactRealmProxy(realm.columnIndices.getColumnInfo(RawContact.class));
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
    public static RawContact copy(Realm realm, RawContact newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawContact realmObject = realm.createObject(RawContact.class, newObject.getPhone());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setPhone_md5(newObject.getPhone_md5());
        realmObject.setContact_name(newObject.getContact_name());
        realmObject.setRelationship(newObject.getRelationship());
        realmObject.setLabel(newObject.getLabel());
        realmObject.setPinyin(newObject.getPinyin());
        realmObject.setIsUpLoaded(newObject.isUpLoaded());
        realmObject.setTag(newObject.getTag());
        return realmObject;
    }

    /**
     * Overwrites every field but the primary key, by which the row was found.
     */
    static RawContact update(Realm realm, RawContact realmObject, RawContact newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.setId(newObject.getId());
        realmObject.setNickname(newObject.getNickname());
        realmObject.setPicture(newObject.getPicture());
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setPhone_md5(newObject.getPhone_md5());
        realmObject.setContact_name(newObject.getContact_name());
        realmObject.setRelationship(newObject.getRelationship());
        realmObject.setLabel(newObject.getLabel());
        realmObject.setPinyin(newObject.getPinyin());
        realmObject.setIsUpLoaded(newObject.isUpLoaded());
        realmObject.setTag(newObject.getTag());
        return realmObject;
    }
}
