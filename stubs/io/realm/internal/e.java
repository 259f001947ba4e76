// Stand-in for Realm's shared realm (obfuscated io.realm.internal.e): access to the tables of one database under its configuration (c).
package io.realm.internal;

import io.realm.RealmConfiguration;

public class e {
    public final RealmConfiguration c;
    final Group group;

    public e(RealmConfiguration config, Group group) {
        this.c = config;
        this.group = group;
    }

    /** Whether the table exists. */
    public boolean a(String tableName) {
        return group.tables.containsKey(tableName);
    }

    /** The table of that name, created empty when it does not exist yet. */
    public Table b(String tableName) {
        Table table = group.tables.get(tableName);
        if (table == null) {
            table = new Table(group, tableName);
            group.tables.put(tableName, table);
        }
        return table;
    }

    /** The table of that name, or null. */
    public Table get(String tableName) {
        return group.tables.get(tableName);
    }
}
