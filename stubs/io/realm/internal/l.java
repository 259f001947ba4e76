// Stand-in for Realm's proxy type under its obfuscated name (io.realm.internal.l), which the generated proxies implement; the same thing as RealmObjectProxy.
package io.realm.internal;

public interface l extends RealmObjectProxy {
}
