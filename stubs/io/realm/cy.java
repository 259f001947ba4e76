// Stand-in for Realm's object transform (obfuscated io.realm.cy): applied by a migration to every stored object of one class (see io.realm.RealmObjectSchema).
package io.realm;

public interface cy {
    void apply(g object);
}
