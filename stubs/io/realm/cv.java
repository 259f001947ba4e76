// Stand-in for Realm's RealmObjectSchema (obfuscated io.realm.cv): one class of a database, by field names. Migrations add fields, keys and indices, change whether a field takes null, and transform each stored object; queries turn field names to column paths.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.e;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class cv {
    /** The class's table. */
    public final Table a;
    /** The database's tables. */
    public final e b;
    private final cw columns;

    public cv(BaseRealm realm, Table table, cw columnInfo) {
        this.a = table;
        this.b = realm.transaction;
        this.columns = columnInfo != null ? columnInfo : new cw(table);
    }

    /** Throws when the field name is null or empty. */
    public static void c(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
    }

    /** Throws when the class has that field already. */
    public void d(String fieldName) {
        if (a.a(fieldName) != -1) {
            throw new IllegalArgumentException("Field already exists in '" + a() + "': " + fieldName);
        }
    }

    /** The class name. */
    public String a() {
        return a.k().substring(Table.a.length());
    }

    /** The names of the class's fields. */
    public Set<String> b() {
        Set<String> names = new LinkedHashSet<>();
        for (long n = 0; n < a.c(); n++) {
            names.add(a.e(n));
        }
        return names;
    }

    /** Adds a field of the Java type (int, long, boolean, String ... or their boxes). */
    public cv a(String fieldName, Class<?> fieldType) {
        return a(fieldName, fieldType, new i[0]);
    }

    /** Adds a field with attributes given by their ordinal in io.realm.i. */
    public cv a(String fieldName, Class<?> fieldType, int[] attributes) {
        i[] attrs = new i[attributes.length];
        for (int n = 0; n < attributes.length; n++) {
            attrs[n] = i.values()[attributes[n]];
        }
        return a(fieldName, fieldType, attrs);
    }

    /** Adds a field with attributes (index, primary key, required). */
    public cv a(String fieldName, Class<?> fieldType, i... attributes) {
        c(fieldName);
        d(fieldName);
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
        java.util.List<i> list = Arrays.asList(attributes);
        if (list.contains(i.c)) {
            nullable = false;
        }
        long column = a.a(type, fieldName, nullable);
        if (list.contains(i.b)) {
            b(fieldName);
        } else if (list.contains(i.a)) {
            a.l(column);
        }
        return this;
    }

    /** Makes the field take null (true) or not (false; stored nulls turn to the default). */
    public cv a(String fieldName, boolean nullable) {
        a.setNullable(columns.a(fieldName), nullable);
        return this;
    }

    /** Makes the field the primary key, with a search index. */
    public cv b(String fieldName) {
        long column = columns.a(fieldName);
        if (a.e() != -1) {
            throw new IllegalStateException("A primary key is already defined for " + a() + ": " + a.e(a.e()));
        }
        a.b(fieldName);
        a.l(column);
        return this;
    }

    /** Adds a search index to the field. */
    public cv a(String fieldName) {
        long column = columns.a(fieldName);
        if (a.n(column)) {
            throw new IllegalStateException("Field is already indexed: " + fieldName);
        }
        a.l(column);
        return this;
    }

    /** Applies the transform to every stored object of the class. */
    public cv a(cy transform) {
        for (Row row : a.rows()) {
            if (row.isAttached()) {
                transform.apply(new g(row));
            }
        }
        return this;
    }

    /**
     * The column path of a field ("from.id" follows the link "from"), checking that the field is
     * of one of the valid types.
     */
    public long[] a(String fieldDescription, RealmFieldType[] validTypes) {
        c(fieldDescription);
        String[] names = fieldDescription.split("\\.", -1);
        long[] path = new long[names.length];
        Table table = a;
        for (int n = 0; n < names.length; n++) {
            long column = new cw(table).a(names[n]);
            RealmFieldType type = table.f(column);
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
}
