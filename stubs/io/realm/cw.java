// Stand-in for Realm's column info of a class schema (obfuscated io.realm.cw): finds a field's column in the class's table.
package io.realm;

import io.realm.internal.Table;

public class cw {
    private final Table table;

    public cw(Table table) {
        this.table = table;
    }

    /** The column of the field; throws when the class has no such field. */
    long a(String fieldName) {
        long column = table.a(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field name doesn't exist on object '"
                    + table.k().substring(Table.a.length()) + "': " + fieldName);
        }
        return column;
    }
}
