// Stand-in for Realm's RealmSchema: the classes of a database, by name, as a migration sees them (see io.realm.RealmObjectSchema).
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.ImplicitTransaction;

public class RealmSchema {
    /** Prefix of a class's table name. */
    public static final String TABLE_PREFIX = Table.TABLE_PREFIX;

    /** The database's tables. */
    public final ImplicitTransaction transaction;
    /** The realm the schema belongs to. */
    public final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
        this.transaction = realm.transaction;
    }

    /** Throws IllegalArgumentException with the message when the name is null or empty. */
    public static void checkEmpty(String name, String message) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The schema of the class; a class not stored yet is created with no fields. */
    public RealmObjectSchema get(String className) {
        checkEmpty(className, "Null or empty class names are not allowed");
        Table table = transaction.getTable(TABLE_PREFIX + className);
        return new RealmObjectSchema(realm, table, new RealmObjectSchema.DynamicColumnMap(table));
    }
}
