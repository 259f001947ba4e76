// Stand-in for Realm's ImplicitTransaction: access to the tables of one database under its configuration, which an open realm hands to the mediator to create and validate its tables.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class ImplicitTransaction {
    public final RealmConfiguration configuration;
    final Group group;

    public ImplicitTransaction(RealmConfiguration config, Group group) {
        this.configuration = config;
        this.group = group;
    }

    /** Whether the table exists. */
    public boolean hasTable(String tableName) {
        return group.tables.containsKey(tableName);
    }

    /** The table of that name, created empty when it does not exist yet. */
    public Table getTable(String tableName) {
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
