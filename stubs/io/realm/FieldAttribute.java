// Stand-in for Realm's FieldAttribute, given when a migration adds a field (io.realm.RealmObjectSchema): INDEXED is a search index, PRIMARY_KEY the primary key, REQUIRED a required (not null) value.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
