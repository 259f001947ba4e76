// Stand-in for Realm's RealmObjectProxy: the type of the generated io.realm.*RealmProxy classes, which keep a model's fields in a stored row.
package io.realm.internal;

public interface RealmObjectProxy {
}
