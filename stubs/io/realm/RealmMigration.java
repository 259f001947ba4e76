// Stand-in for Realm's RealmMigration: called by Realm.migrateRealm with the stored and the configured schema versions.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
