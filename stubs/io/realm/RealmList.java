// Stand-in for Realm's RealmList: a list field of a model. Made with new, it is a plain list; read from a stored object, it is that object's link list, and adding an object stores it first.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Row owner;
    private final long column;

    public RealmList() {
        unmanaged = new ArrayList<>();
        realm = null;
        clazz = null;
        owner = null;
        column = -1;
    }

    RealmList(BaseRealm realm, Class<E> clazz, Row owner, long column) {
        this.unmanaged = null;
        this.realm = realm;
        this.clazz = clazz;
        this.owner = owner;
        this.column = column;
    }

    private List<Row> links() {
        realm.checkIfValid();
        return owner.getLinkList(column);
    }

    @Override
    public E get(int location) {
        return unmanaged != null ? unmanaged.get(location) : realm.get(clazz, links().get(location));
    }

    @Override
    public int size() {
        return unmanaged != null ? unmanaged.size() : links().size();
    }

    @Override
    public void add(int location, E object) {
        if (unmanaged != null) {
            unmanaged.add(location, object);
            return;
        }
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        E stored = realm.copyToRealmOrUpdate(object);
        List<Row> links = links();
        owner.logListChange(links);
        links.add(location, stored.row);
    }

    @Override
    public E remove(int location) {
        if (unmanaged != null) {
            return unmanaged.remove(location);
        }
        E removed = get(location);
        List<Row> links = links();
        owner.logListChange(links);
        links.remove(location);
        return removed;
    }
}
