// Stand-in for Realm's RealmObjectSchema: one class of a database, by field names. Migrations add fields, keys and indices, change whether a field takes null, and transform each stored object; queries turn field names to column paths.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ImplicitTransaction;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    /** The class's table. */
    public final Table table;
    /** The database's tables. */
    public final ImplicitTransaction transaction;
    private final DynamicColumnMap columns;

    public RealmObjectSchema(BaseRealm realm, Table table, DynamicColumnMap columnInfo) {
        this.table = table;
        this.transaction = realm.transaction;
        this.columns = columnInfo != null ? columnInfo : new DynamicColumnMap(table);
    }

    /** Throws when the field name is null or empty. */
    public static void checkLegalName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
    }

    /** Throws when the class has that field already. */
    public void checkFieldNameIsAvailable(String fieldName) {
        if (table.getColumnIndex(fieldName) != -1) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    /** The class name. */
    public String getClassName() {
        return table.getName().substring(Table.TABLE_PREFIX.length());
    }

    /** The names of the class's fields. */
    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (long n = 0; n < table.getColumnCount(); n++) {
            names.add(table.getColumnName(n));
        }
        return names;
    }

    /** Adds a field of the Java type (int, long, boolean, String ... or their boxes). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return addField(fieldName, fieldType, new FieldAttribute[0]);
    }

    /** Adds a field with attributes given by their ordinal in io.realm.FieldAttribute. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, int[] attributes) {
        FieldAttribute[] attrs = new FieldAttribute[attributes.length];
        for (int n = 0; n < attributes.length; n++) {
            attrs[n] = FieldAttribute.values()[attributes[n]];
        }
        return addField(fieldName, fieldType, attrs);
    }

    /** Adds a field with attributes (index, primary key, required). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkLegalName(fieldName);
        checkFieldNameIsAvailable(fieldName);
        RealmFieldType type;
        boolean nullable = !fieldType.isPrimitive();
        if (fieldType == int.class || fieldType == long.class || fieldType == short.class || fieldType == byte.class
                || fieldType == Integer.class || fieldType == Long.class || fieldType == Short.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == float.class || fieldType == Float.class) {
            type = RealmFieldType.FLOAT;
        } else if (fieldType == double.class || fieldType == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        java.util.List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.REQUIRED)) {
            nullable = false;
        }
        long column = table.addColumn(type, fieldName, nullable);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        } else if (list.contains(FieldAttribute.INDEXED)) {
            table.addSearchIndex(column);
        }
        return this;
    }

    /** Makes the field take null (true) or not (false; stored nulls turn to the default). */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        table.setNullable(columns.getColumnIndex(fieldName), nullable);
        return this;
    }

    /** Makes the field the primary key, with a search index. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        long column = columns.getColumnIndex(fieldName);
        if (table.getPrimaryKey() != -1) {
            throw new IllegalStateException("A primary key is already defined for " + getClassName() + ": " + table.getColumnName(table.getPrimaryKey()));
        }
        table.setPrimaryKey(fieldName);
        table.addSearchIndex(column);
        return this;
    }

    /** Adds a search index to the field. */
    public RealmObjectSchema addIndex(String fieldName) {
        long column = columns.getColumnIndex(fieldName);
        if (table.hasSearchIndex(column)) {
            throw new IllegalStateException("Field is already indexed: " + fieldName);
        }
        table.addSearchIndex(column);
        return this;
    }

    /** Applies the transform to every stored object of the class. */
    public RealmObjectSchema transform(Function transform) {
        for (Row row : table.rows()) {
            if (row.isAttached()) {
                transform.apply(new DynamicRealmObject(row));
            }
        }
        return this;
    }

    /**
     * The column path of a field ("from.id" follows the link "from"), checking that the field is
     * of one of the valid types.
     */
    public long[] getColumnIndices(String fieldDescription, RealmFieldType[] validTypes) {
        checkLegalName(fieldDescription);
        String[] names = fieldDescription.split("\\.", -1);
        long[] path = new long[names.length];
        Table table = this.table;
        for (int n = 0; n < names.length; n++) {
            long column = new DynamicColumnMap(table).getColumnIndex(names[n]);
            RealmFieldType type = table.getColumnType(column);
            path[n] = column;
            if (n < names.length - 1) {
                if (type != RealmFieldType.OBJECT) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[n] + "' is not a link");
                }
                table = table.getLinkTarget(column);
            } else if (!Arrays.asList(validTypes).contains(type)) {
                throw new IllegalArgumentException("Field '" + fieldDescription + "': type mismatch. Was " + type
                        + ", expected " + Arrays.toString(validTypes) + ".");
            }
        }
        return path;
    }

    /** The object transform: applied by a migration to every stored object of one class (see transform). */
    public interface Function {
        void apply(DynamicRealmObject object);
    }

    /** The column info of a class schema: finds a field's column in the class's table. */
    public static class DynamicColumnMap {
        private final Table table;

        public DynamicColumnMap(Table table) {
            this.table = table;
        }

        /** The column of the field; throws when the class has no such field. */
        long getColumnIndex(String fieldName) {
            long column = table.getColumnIndex(fieldName);
            if (column == -1) {
                throw new IllegalArgumentException("Field name doesn't exist on object '"
                        + table.getName().substring(Table.TABLE_PREFIX.length()) + "': " + fieldName);
            }
            return column;
        }
    }
}
