// Stand-in for Realm's RealmObject: the base of every stored model. A plain instance keeps its own fields; a stored one is a generated proxy whose realm and row are set, and whose getters and setters read and write the row.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {
    protected BaseRealm realm;
    protected Row row;

    /** False once the stored object was removed or its realm closed. */
    public boolean isValid() {
        if (row == null) {
            return true;
        }
        return row.isAttached() && !realm.isClosed();
    }

    /** Removes the stored object from its realm. */
    public void removeFromRealm() {
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkIfValid();
        row.remove();
    }
}
