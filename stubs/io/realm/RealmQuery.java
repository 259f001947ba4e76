// Stand-in for Realm's RealmQuery: the query on one model class. schema is the class's schema (it turns a field name to its column path), query the conditions; beginGroup() and endGroup() open and close a bracket, findAll() finds the matching objects.
package io.realm;

import io.realm.internal.TableQuery;

public class RealmQuery<E extends RealmObject> {
    public final RealmObjectSchema schema;
    public final TableQuery query;
    private final BaseRealm realm;
    private final Class<E> clazz;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.schema = new RealmObjectSchema(realm, realm.getTable(clazz), null);
        this.query = new TableQuery(schema.table);
    }

    /** Opens a bracket. */
    public RealmQuery<E> beginGroup() {
        query.group();
        return this;
    }

    /** Closes a bracket. */
    public RealmQuery<E> endGroup() {
        query.endGroup();
        return this;
    }

    /** The matching objects, in storage order. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, query.find());
    }
}
