// Stand-in for Realm's DynamicRealmObject: a stored object handed to a migration's transform (RealmObjectSchema.Function), known by its row only.
package io.realm;

import io.realm.internal.Row;

public class DynamicRealmObject {
    private final Row row;

    DynamicRealmObject(Row row) {
        this.row = row;
    }

    public void removeFromRealm() {
        row.remove();
    }
}
