// Stand-in for Realm's RealmObjectProxy: the type of the generated io.realm.*RealmProxy classes, which keep a model's fields in a stored row.
package io.realm.internal;

public interface RealmObjectProxy {

    /** A detached-copy cache entry: the copy made of a stored object (object) and the depth at which it was made (minDepth). */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int depth, E object) {
            minDepth = depth;
            this.object = object;
        }
    }
}
