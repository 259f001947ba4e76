// Stand-in for Realm's Realm: the typed realm (a BaseRealm) that the mediator and the proxies work on, with the plain open and migrate calls that Model makes.
package io.realm;

import io.realm.internal.Group;

public class Realm extends BaseRealm {

    Realm(RealmConfiguration config, Group group) {
        super(config, group, true);
    }

    public static Realm getInstance(RealmConfiguration config) {
        return open(config);
    }

    /**
     * Runs the migration when the stored schema version differs from the configured one, then
     * records the configured version. Does nothing for a database not stored yet.
     */
    public static void migrateRealm(RealmConfiguration config, RealmMigration migration) {
        LOCK.lock();
        try {
            Group group = GROUPS.get(config.path);
            if (group == null || group.version == config.version) {
                return;
            }
            migration.migrate(new DynamicRealm(config, group), group.version, config.version);
            group.version = config.version;
        } finally {
            LOCK.unlock();
        }
    }
}
