// Stand-in for Realm's RealmModel: the type every stored model has (see io.realm.cu).
package io.realm;

public interface RealmModel {
}
