/*
 * Maps the model type RawDealRecords onto a Realm table called "class_RawDealRecords", which has
 * fourteen columns and a primary key on "id". Reads and writes on a managed instance go straight
 * to the table row, through column indices held in a RawDealRecordsColumnInfo. Static helpers
 * create or check the table schema, build managed objects from JSON, copy unmanaged objects into a
 * Realm, and make detached plain copies. The schema in initTable, the checks in validateTable and
 * the list in FIELD_NAMES use the same fourteen names, and they must be kept in step. Any field
 * added or removed has to be changed in all three places.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.welratra.wallet.ndata.model.raw.RawDealRecords;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed object does not keep field values in Java fields. Each accessor uses the realm and row
 * fields inherited from the base type and reads or writes a single column of the current row.
 */
public class RawDealRecordsRealmProxy extends RawDealRecords
    implements io.realm.internal.RealmObjectProxy {

    /**
     * Supplies the column index behind each accessor. It is set once by the constructor and shared
     * with every getter and setter, so a wrong index here would send reads and writes to a
     * different column.
     */
    private final RawDealRecordsColumnInfo columnInfo;

    /**
     * Holds the fourteen column names in the same order that initTable adds the columns. Its
     * length equals the column count that validateTable insists on.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("io");
        fieldNames.add("user_id");
        fieldNames.add("user_name");
        fieldNames.add("user_picture");
        fieldNames.add("user_real_name_authed");
        fieldNames.add("type");
        fieldNames.add("status");
        fieldNames.add("type_name");
        fieldNames.add("status_name");
        fieldNames.add("status_color");
        fieldNames.add("currency");
        fieldNames.add("amount");
        fieldNames.add("created_time");
        // The wrapper stops callers of getFieldNames from changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RawDealRecordsColumnInfo; any other ColumnInfo fails with
     * ClassCastException.
     */
    RawDealRecordsRealmProxy(ColumnInfo columnInfo) {
        // The cast is done once, here, so each accessor can use the typed index fields with no
        // further checks.
        this.columnInfo = (RawDealRecordsColumnInfo) columnInfo;
    }

    /**
     * Every accessor first calls realm.checkIfValid(), which checks the owning Realm before the
     * row is touched. The order matters because the row is only meaningful while that Realm is
     * usable.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only its low 32 bits. A stored value of
     * 4294967297 (2^32 + 1) would therefore be returned as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int getIo() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ioIndex);
    }

    /**
     * The int is widened to long without loss, so any int value written here reads back unchanged
     * through getIo.
     */
    @Override
    public void setIo(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ioIndex, value);
    }

    /**
     * Holds a full 64-bit value, so no narrowing takes place, unlike the int-typed accessors.
     */
    @Override
    @SuppressWarnings("cast")
    public long getUser_id() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.user_idIndex);
    }

    @Override
    public void setUser_id(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.user_idIndex, value);
    }

    /**
     * May return null, because initTable creates this column as nullable and validateTable
     * requires that.
     */
    @Override
    public String getUser_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.user_nameIndex);
    }

    /**
     * A null value is routed to row.setNull, and only non-null strings reach row.setString. The
     * other four String setters follow the same pattern.
     */
    @Override
    public void setUser_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.user_nameIndex);
            return;
        }
        row.setString(columnInfo.user_nameIndex, value);
    }

    @Override
    public String getUser_picture() {
        realm.checkIfValid();
        return row.getString(columnInfo.user_pictureIndex);
    }

    @Override
    public void setUser_picture(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.user_pictureIndex);
            return;
        }
        row.setString(columnInfo.user_pictureIndex, value);
    }

    /**
     * Boolean column that is not nullable, so a value is always present. JSON null for this field
     * is rejected before it gets here.
     */
    @Override
    public boolean isUser_real_name_authed() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.user_real_name_authedIndex);
    }

    @Override
    public void setUser_real_name_authed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.user_real_name_authedIndex, value);
    }

    /**
     * Narrowed from the stored long in the same way as getIo, keeping only the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int getType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, value);
    }

    /**
     * Same int narrowing as getType. The accessor places no limit on which int values are allowed.
     */
    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.statusIndex, value);
    }

    /**
     * Nullable String column, and null passes through unchanged.
     */
    @Override
    public String getType_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.type_nameIndex);
    }

    /**
     * Null clears the cell through setNull rather than storing text.
     */
    @Override
    public void setType_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.type_nameIndex);
            return;
        }
        row.setString(columnInfo.type_nameIndex, value);
    }

    /**
     * Returns null when the cell was cleared by setStatus_name(null) or a JSON null.
     */
    @Override
    public String getStatus_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.status_nameIndex);
    }

    /**
     * Same null handling as the other String setters.
     */
    @Override
    public void setStatus_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.status_nameIndex);
            return;
        }
        row.setString(columnInfo.status_nameIndex, value);
    }

    /**
     * Nullable String column. The accessor does not check or parse the content.
     */
    @Override
    public String getStatus_color() {
        realm.checkIfValid();
        return row.getString(columnInfo.status_colorIndex);
    }

    /**
     * Null clears the cell, and any other string is stored as given.
     */
    @Override
    public void setStatus_color(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.status_colorIndex);
            return;
        }
        row.setString(columnInfo.status_colorIndex, value);
    }

    /**
     * Stored as a 64-bit integer and returned as an int using the same low-32-bit narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public int getCurrency() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.currencyIndex);
    }

    /**
     * Widened to long before it is written, so nothing is lost.
     */
    @Override
    public void setCurrency(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.currencyIndex, value);
    }

    /**
     * Double column that is not nullable, read without any conversion.
     */
    @Override
    public double getAmount() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.amountIndex);
    }

    /**
     * Stores the exact double given, with no rounding or range check.
     */
    @Override
    public void setAmount(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.amountIndex, value);
    }

    /**
     * Full 64-bit integer column, read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long getCreated_time() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.created_timeIndex);
    }

    /**
     * Writes the long as it is. The setter applies no unit or range rule.
     */
    @Override
    public void setCreated_time(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.created_timeIndex, value);
    }

    /**
     * Creates the table only when it is absent. The column order here matches FIELD_NAMES, and
     * only "id" gets a search index and the primary key.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        // When the table already exists it is returned without any shape checks. Checking an
        // existing table is left to validateTable.
        if (!sharedRealm.hasTable("class_RawDealRecords")) {
            // Here getTable is called for a name that hasTable just reported missing, and the
            // columns are then added to the table it returns.
            Table table = sharedRealm.getTable("class_RawDealRecords");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "io", false);
            table.addColumn(RealmFieldType.INTEGER, "user_id", false);
            // The last argument is true only for the five String columns, the same five for which
            // validateTable expects table.isColumnNullable to return true.
            table.addColumn(RealmFieldType.STRING, "user_name", true);
            table.addColumn(RealmFieldType.STRING, "user_picture", true);
            table.addColumn(RealmFieldType.BOOLEAN, "user_real_name_authed", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.STRING, "type_name", true);
            table.addColumn(RealmFieldType.STRING, "status_name", true);
            table.addColumn(RealmFieldType.STRING, "status_color", true);
            table.addColumn(RealmFieldType.INTEGER, "currency", false);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.INTEGER, "created_time", false);
            // The search index is added before setPrimaryKey("id"). validateTable later requires
            // both the index and the key on this column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RawDealRecords");
    }

    /**
     * Checks an existing table against the expected schema and returns a column-index map for the
     * proxies. The first mismatch throws a RealmMigrationNeededException carrying the Realm file
     * path. The checks run in a fixed order: table present, column count, then for each field its
     * presence, type and nullability.
     */
    public static RawDealRecordsColumnInfo validateTable(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RawDealRecords")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "The RawDealRecords class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RawDealRecords");
        final long columnCount = table.getColumnCount();
        // An exact count of 14 combined with the 14 separate name checks below means the column
        // names are exactly these 14. If two columns shared a name, the map would hold fewer than
        // 14 keys and one of the containsKey checks would fail.
        if (columnCount != 14) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field count does not match - expected 14 but was " + columnCount);
        }
        // Builds a map from column name to type, so the per-field checks can look fields up by
        // name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column-index object is built before the per-field checks and returned only if they
        // all pass.
        final RawDealRecordsColumnInfo columnInfo = new RawDealRecordsColumnInfo(sharedRealm.configuration.path, table);

        // For "id" each check in turn has to pass: the column must exist, be an INTEGER, not be
        // nullable, be the primary key and carry a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // Primitive fields such as long id cannot hold null, so a nullable column fails this
        // check.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The table's primary key must be the column named "id". createOrUpdateUsingJsonObject and
        // copyOrUpdate look up rows through table.getPrimaryKey() and rely on this.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary-key check has already confirmed that "id" is the key. This check also
        // requires a search index on it.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The remaining primitive fields each get three checks: the column is present, the type is
        // INTEGER, BOOLEAN or DOUBLE as expected, and the column is not nullable.
        if (!columnTypes.containsKey("io")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'io' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("io") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'int' for field 'io' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ioIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'io' does support null values in the existing Realm file. Use corresponding boxed type for field 'io' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'long' for field 'user_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.user_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("user_name")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'user_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'String' for field 'user_name' in existing Realm file.");
        }
        // For the five String fields the test is reversed. table.isColumnNullable must return true
        // for them, while the nine primitive fields must return false.
        if (!table.isColumnNullable(columnInfo.user_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'user_name' is required. Either set @Required to field 'user_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("user_picture")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'user_picture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_picture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'String' for field 'user_picture' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.user_pictureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'user_picture' is required. Either set @Required to field 'user_picture' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("user_real_name_authed")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'user_real_name_authed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_real_name_authed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'boolean' for field 'user_real_name_authed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.user_real_name_authedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'user_real_name_authed' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_real_name_authed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("type_name")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'type_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'String' for field 'type_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.type_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'type_name' is required. Either set @Required to field 'type_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("status_name")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'status_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'String' for field 'status_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.status_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'status_name' is required. Either set @Required to field 'status_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("status_color")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'status_color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status_color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'String' for field 'status_color' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.status_colorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'status_color' is required. Either set @Required to field 'status_color' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("currency")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'currency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currency") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'int' for field 'currency' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.currencyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'currency' does support null values in the existing Realm file. Use corresponding boxed type for field 'currency' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("amount")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("amount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'double' for field 'amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'amount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("created_time")) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Missing field 'created_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Invalid type 'long' for field 'created_time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.created_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.configuration.path, "Field 'created_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'created_time' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when all fourteen fields have passed their checks.
        return columnInfo;
    }

    /**
     * Same string that initTable and validateTable pass to hasTable and getTable.
     */
    public static String getTableName() {
        return "class_RawDealRecords";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. When update is true and "id" matches
     * an existing row, that row is reused; otherwise a new object is created. Each key present in
     * the JSON is then applied, and keys that are absent leave the row's current values in place.
     */
    @SuppressWarnings("cast")
    public static RawDealRecords createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RawDealRecords obj = null;
        // The lookup runs only when update is true and the JSON "id" is non-null. A result of -1L
        // means no row has that key, and obj stays null.
        if (update) {
            Table table = realm.getTable(RawDealRecords.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                if (rowIndex != -1L) {
                    // The proxy is wired up by hand with the realm and the row found, instead of
                    // going through realm.createObject.
                    obj = new RawDealRecordsRealmProxy(realm.columnIndices.getColumnInfo(RawDealRecords.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Without a matched row, a new object is created with the JSON id as its key, or through
        // the one-argument realm.createObject when "id" is absent.
        if (obj == null) {
            // Three cases for creating the object: "id" present with a value passes that value as
            // the key, "id" present but null passes null, and "id" absent uses the one-argument
            // createObject.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RawDealRecords.class, null);
                } else {
                    obj = realm.createObject(RawDealRecords.class, Long.valueOf(json.getLong("id")));
                }
            } else {
                obj = realm.createObject(RawDealRecords.class);
            }
        }
        // The id is written again even on the update path. There it is the same value that the row
        // was found by, so the key stays the same.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                obj.setId((long) json.getLong("id"));
            }
        }
        // For primitive fields a JSON null throws IllegalArgumentException, and for String fields
        // it clears the value. For example, {"io":null} throws, while {"user_name":null} stores
        // null.
        if (json.has("io")) {
            if (json.isNull("io")) {
                throw new IllegalArgumentException("Trying to set non-nullable field io to null.");
            } else {
                obj.setIo((int) json.getInt("io"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field user_id to null.");
            } else {
                obj.setUser_id((long) json.getLong("user_id"));
            }
        }
        if (json.has("user_name")) {
            if (json.isNull("user_name")) {
                obj.setUser_name(null);
            } else {
                obj.setUser_name((String) json.getString("user_name"));
            }
        }
        if (json.has("user_picture")) {
            if (json.isNull("user_picture")) {
                obj.setUser_picture(null);
            } else {
                obj.setUser_picture((String) json.getString("user_picture"));
            }
        }
        if (json.has("user_real_name_authed")) {
            if (json.isNull("user_real_name_authed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field user_real_name_authed to null.");
            } else {
                obj.setUser_real_name_authed((boolean) json.getBoolean("user_real_name_authed"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                obj.setType((int) json.getInt("type"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
            } else {
                obj.setStatus((int) json.getInt("status"));
            }
        }
        if (json.has("type_name")) {
            if (json.isNull("type_name")) {
                obj.setType_name(null);
            } else {
                obj.setType_name((String) json.getString("type_name"));
            }
        }
        if (json.has("status_name")) {
            if (json.isNull("status_name")) {
                obj.setStatus_name(null);
            } else {
                obj.setStatus_name((String) json.getString("status_name"));
            }
        }
        if (json.has("status_color")) {
            if (json.isNull("status_color")) {
                obj.setStatus_color(null);
            } else {
                obj.setStatus_color((String) json.getString("status_color"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field currency to null.");
            } else {
                obj.setCurrency((int) json.getInt("currency"));
            }
        }
        // getDouble accepts any JSON number here. A JSON null is rejected because the column
        // cannot hold null.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
            } else {
                obj.setAmount((double) json.getDouble("amount"));
            }
        }
        if (json.has("created_time")) {
            if (json.isNull("created_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field created_time to null.");
            } else {
                obj.setCreated_time((long) json.getLong("created_time"));
            }
        }
        // Only keys that were present have been written. With update on, a JSON object holding
        // just "id" and "amount" changes the amount and leaves the other twelve columns as they
        // were.
        return obj;
    }

    /**
     * Reads a single JSON object from a stream into a newly created managed object. It never looks
     * up an existing row, so it does not update.
     */
    public static RawDealRecords createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any token is read, so it exists no matter what the stream
        // contains.
        RawDealRecords obj = realm.createObject(RawDealRecords.class);
        reader.beginObject();
        // Keys are applied in stream order. If a name appears twice, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    obj.setId((long) reader.nextLong());
                }
            } else if (name.equals("io")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field io to null.");
                } else {
                    obj.setIo((int) reader.nextInt());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field user_id to null.");
                } else {
                    obj.setUser_id((long) reader.nextLong());
                }
            } else if (name.equals("user_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUser_name(null);
                } else {
                    obj.setUser_name((String) reader.nextString());
                }
            } else if (name.equals("user_picture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUser_picture(null);
                } else {
                    obj.setUser_picture((String) reader.nextString());
                }
            } else if (name.equals("user_real_name_authed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field user_real_name_authed to null.");
                } else {
                    obj.setUser_real_name_authed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    obj.setType((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
                } else {
                    obj.setStatus((int) reader.nextInt());
                }
            } else if (name.equals("type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType_name(null);
                } else {
                    obj.setType_name((String) reader.nextString());
                }
            } else if (name.equals("status_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus_name(null);
                } else {
                    obj.setStatus_name((String) reader.nextString());
                }
            } else if (name.equals("status_color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus_color(null);
                } else {
                    obj.setStatus_color((String) reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field currency to null.");
                } else {
                    obj.setCurrency((int) reader.nextInt());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
                } else {
                    obj.setAmount((double) reader.nextDouble());
                }
            } else if (name.equals("created_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field created_time to null.");
                } else {
                    obj.setCreated_time((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        // Closes the object begun by beginObject. It is reached only after hasNext reports no more
        // names.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object whose realm has the same realm.getPath()
     * value is returned unchanged. With update set and a row matching the object's id, that row is
     * overwritten; otherwise a new row is created.
     */
    public static RawDealRecords copyOrUpdate(Realm realm, RawDealRecords object, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        // Objects already managed by this Realm are returned unchanged
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            // canUpdate starts as the caller's update flag and drops to false when no row matches,
            // which sends the call to copy.
            RawDealRecords realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RawDealRecords.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The search uses the source object's id as the primary key. A result of -1L means
                // no row holds that id.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
                if (rowIndex != -1L) {
                    realmObject = new RawDealRecordsRealmProxy(realm.columnIndices.getColumnInfo(RawDealRecords.class));
                    realmObject.realm = realm;
                    realmObject.row = table.getUncheckedRow(rowIndex);
                    // The cache maps the source object to the managed proxy it now stands for.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            // When the row was found, update overwrites its fields. Otherwise copy creates a new
            // row keyed by the source id.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed row keyed by newObject.getId() and copies all fourteen fields into it. The
     * copy is recorded in the cache before any field is written.
     */
    public static RawDealRecords copy(Realm realm, RawDealRecords newObject, boolean update, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        RawDealRecords realmObject = realm.createObject(RawDealRecords.class, Long.valueOf(newObject.getId()));
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        // Writes the same id that was just passed to createObject as the key, so the key value
        // does not change.
        realmObject.setId(newObject.getId());
        realmObject.setIo(newObject.getIo());
        realmObject.setUser_id(newObject.getUser_id());
        // String values are passed through as they are, null included, and the setter turns null
        // into a cleared cell.
        realmObject.setUser_name(newObject.getUser_name());
        realmObject.setUser_picture(newObject.getUser_picture());
        realmObject.setUser_real_name_authed(newObject.isUser_real_name_authed());
        realmObject.setType(newObject.getType());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setType_name(newObject.getType_name());
        realmObject.setStatus_name(newObject.getStatus_name());
        realmObject.setStatus_color(newObject.getStatus_color());
        realmObject.setCurrency(newObject.getCurrency());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setCreated_time(newObject.getCreated_time());
        return realmObject;
    }

    /**
     * Makes a plain RawDealRecords from a managed one, using the cache to reuse earlier results. A
     * depth above maxDepth or a null input gives null. For example, with maxDepth 1 a call at
     * depth 2 returns null.
     */
    public static RawDealRecords createDetachedCopy(RawDealRecords realmObject, int currentDepth, int maxDepth, Map<RealmObject, io.realm.internal.RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RawDealRecords unmanagedObject;
        // The cache stores the lowest depth at which each object was seen. If the object was seen
        // at depth 2 and is now reached at depth 1, the same instance is filled again and minDepth
        // becomes 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RawDealRecords) cachedObject.object;
            } else {
                unmanagedObject = (RawDealRecords) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New instances are cached before their fields are filled. A later call at the same or
            // a greater depth returns this instance.
            unmanagedObject = new RawDealRecords();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // All fields are scalar or String, so copying them needs no further recursion and
        // currentDepth only affects the cache.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setIo(realmObject.getIo());
        unmanagedObject.setUser_id(realmObject.getUser_id());
        unmanagedObject.setUser_name(realmObject.getUser_name());
        unmanagedObject.setUser_picture(realmObject.getUser_picture());
        unmanagedObject.setUser_real_name_authed(realmObject.isUser_real_name_authed());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setType_name(realmObject.getType_name());
        unmanagedObject.setStatus_name(realmObject.getStatus_name());
        unmanagedObject.setStatus_color(realmObject.getStatus_color());
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setCreated_time(realmObject.getCreated_time());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. It returns the same managed
     * object it was given.
     */
    static RawDealRecords update(Realm realm, RawDealRecords realmObject, RawDealRecords newObject, Map<RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        // The id is not written here, because the row was found by that id in copyOrUpdate and
        // already holds it.
        realmObject.setIo(newObject.getIo());
        realmObject.setUser_id(newObject.getUser_id());
        realmObject.setUser_name(newObject.getUser_name());
        realmObject.setUser_picture(newObject.getUser_picture());
        realmObject.setUser_real_name_authed(newObject.isUser_real_name_authed());
        realmObject.setType(newObject.getType());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setType_name(newObject.getType_name());
        realmObject.setStatus_name(newObject.getStatus_name());
        realmObject.setStatus_color(newObject.getStatus_color());
        realmObject.setCurrency(newObject.getCurrency());
        realmObject.setAmount(newObject.getAmount());
        realmObject.setCreated_time(newObject.getCreated_time());
        return realmObject;
    }

    /**
     * Lists every field in declaration order, for example "RawDealRecords = [{id:5},{io:1},...]".
     * Null strings are written as the text null.
     */
    @Override
    public String toString() {
        // Checked first, so that no accessor runs on an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        // Every field is wrapped in braces and separated by commas, and there is no comma after
        // the last field.
        StringBuilder stringBuilder = new StringBuilder("RawDealRecords = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{io:");
        stringBuilder.append(getIo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(getUser_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_name:");
        // The getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(getUser_name() != null ? getUser_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_picture:");
        stringBuilder.append(getUser_picture() != null ? getUser_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_real_name_authed:");
        stringBuilder.append(isUser_real_name_authed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_name:");
        stringBuilder.append(getType_name() != null ? getType_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_name:");
        stringBuilder.append(getStatus_name() != null ? getStatus_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_color:");
        stringBuilder.append(getStatus_color() != null ? getStatus_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(getCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_time:");
        stringBuilder.append(getCreated_time());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values that equals compares: Realm path, table name and row index.
     * Proxies that are equal therefore get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Field values are not part of the hash, so changing a field leaves the hash code
        // unchanged.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For index 5 the
        // term is 5, and for index 2^32 the high half 1 meets a low half of 0 and gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when realm.getPath(), row.getTable().getName() and row.getIndex() all
     * match, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain RawDealRecords never equals a proxy, even when
        // its fields are the same.
        if (o == null || getClass() != o.getClass()) return false;

        RawDealRecordsRealmProxy aRawDealRecords = (RawDealRecordsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRawDealRecords.realm.getPath();
        // The path test treats two null paths as equal, and a null path never equals a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRawDealRecords.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only after the realm.getPath() and row.getTable().getName()
        // values have matched.
        if (row.getIndex() != aRawDealRecords.row.getIndex()) return false;

        return true;
    }

}
