// Stand-in for Realm's field attributes (obfuscated io.realm.i), given when a migration adds a field (io.realm.RealmObjectSchema): a is a search index, b the primary key, c a required (not null) value.
package io.realm;

public enum i {
    a, b, c
}
