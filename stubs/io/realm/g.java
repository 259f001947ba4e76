// Stand-in for Realm's DynamicRealmObject (obfuscated io.realm.g): a stored object handed to a migration's transform (RealmObjectSchema.Function), known by its row only.
package io.realm;

import io.realm.internal.Row;

public class g {
    private final Row row;

    g(Row row) {
        this.row = row;
    }

    public void removeFromRealm() {
        row.remove();
    }
}
