// Stand-in for Realm's RealmModel: the type every stored model has (see io.realm.RealmObject).
package io.realm;

public interface RealmModel {
}
