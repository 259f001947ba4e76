// Stand-in for Realm's ColumnInfo: the base of each generated proxy's column index holder, built by the proxy's validateTable and handed back to the proxy's constructor.
package io.realm.internal;

public abstract class ColumnInfo {
}
