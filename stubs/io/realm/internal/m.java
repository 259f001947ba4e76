// Stand-in for Realm's detached-copy cache entry (obfuscated io.realm.internal.m): the copy made of a stored object (b) and the depth at which it was made (a).
package io.realm.internal;

public class m<E> {
    public int a;
    public final E b;

    public m(int depth, E object) {
        a = depth;
        b = object;
    }
}
