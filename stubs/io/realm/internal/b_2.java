// Stand-in for Realm's column info base (obfuscated io.realm.internal.b_2): a generated proxy's column indices for its model class, read from the stored table (see ColumnInfo).
package io.realm.internal;

public abstract class b_2 {
}
