// Stand-in for Realm's RealmQuery (obfuscated io.realm.cz): the query on one model class. a is the class's schema (it turns a field name to its column path), b the conditions; a() and b() open and close a bracket, c() finds the matching objects.
package io.realm;

import io.realm.internal.TableQuery;

public class cz<E extends RealmObject> {
    public final cv a;
    public final TableQuery b;
    private final cj realm;
    private final Class<E> clazz;

    cz(cj realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.a = new cv(realm, realm.c(clazz), null);
        this.b = new TableQuery(a.a);
    }

    /** Opens a bracket. */
    public cz<E> a() {
        b.group();
        return this;
    }

    /** Closes a bracket. */
    public cz<E> b() {
        b.endGroup();
        return this;
    }

    /** The matching objects, in storage order. */
    public da<E> c() {
        realm.d();
        return new da<>(realm, clazz, b.find());
    }
}
