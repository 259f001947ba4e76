// Stand-in for Realm's DynamicRealm: the realm that a migration works on, by class and field names, through its schema (getSchema()).
package io.realm;

import io.realm.internal.Group;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration config, Group group) {
        super(config, group, false);
    }

    /** The schema of the database. */
    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }
}
