// Stand-in for Realm's Sort: the order of one sort key of a result (see io.realm.RealmResults).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
