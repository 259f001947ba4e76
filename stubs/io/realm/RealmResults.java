// Stand-in for Realm's RealmResults: the objects a query found, by index; they can be sorted in place and removed from the realm.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Row> rows;

    RealmResults(BaseRealm realm, Class<E> clazz, List<Row> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, rows.get(location));
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Sorts the results by the fields, the first field first, each in its order. */
    public void sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        realm.checkIfValid();
        Table table = realm.getTable(clazz);
        final long[] columns = new long[fieldNames.length];
        for (int n = 0; n < fieldNames.length; n++) {
            columns[n] = table.getColumnIndex(fieldNames[n]);
            if (columns[n] == -1) {
                throw new IllegalArgumentException("Field '" + fieldNames[n] + "' does not exist.");
            }
            RealmFieldType type = table.getColumnType(columns[n]);
            if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Sort is not supported on field '" + fieldNames[n] + "' of type " + type);
            }
        }
        final Sort[] orders = sortOrders.clone();
        Collections.sort(rows, new Comparator<Row>() {
            @Override
            public int compare(Row x, Row y) {
                for (int n = 0; n < columns.length; n++) {
                    int order = compareValues(x.get(columns[n]), y.get(columns[n]));
                    if (order != 0) {
                        return orders[n] == Sort.ASCENDING ? order : -order;
                    }
                }
                return 0;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) x).compareTo(y);
    }

    /** Removes every object of the results from the realm. */
    @Override
    public void clear() {
        realm.checkIfValid();
        for (Row row : rows) {
            row.remove();
        }
        rows.clear();
    }
}
