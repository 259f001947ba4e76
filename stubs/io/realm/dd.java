// Stand-in for Realm's RealmSchema (obfuscated io.realm.dd): the classes of a database, by name, as a migration sees them (see io.realm.RealmObjectSchema).
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.e;

public class dd {
    /** Prefix of a class's table name. */
    public static final String a = Table.a;

    /** The database's tables. */
    public final e b;
    /** The realm the schema belongs to. */
    public final BaseRealm c;

    dd(BaseRealm realm) {
        this.c = realm;
        this.b = realm.transaction;
    }

    /** Throws IllegalArgumentException with the message when the name is null or empty. */
    public static void a(String name, String message) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The schema of the class; a class not stored yet is created with no fields. */
    public RealmObjectSchema a(String className) {
        a(className, "Null or empty class names are not allowed");
        Table table = b.b(a + className);
        return new RealmObjectSchema(c, table, new RealmObjectSchema.DynamicColumnMap(table));
    }
}
