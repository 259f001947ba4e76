// Part of the Realm stand-in: one stored row, read and written by the generated proxies. Once removed, the row throws on use (isAttached() is false) and links to it read as null.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public final class Row {
    private final Table table;
    final List<Object> values = new ArrayList<>();
    boolean attached = true;

    Row(Table table) {
        this.table = table;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Orders two stored values of one column: null first, then numbers, booleans and strings. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return a.toString().compareTo(b.toString());
    }

    public boolean isAttached() {
        return attached;
    }

    private void check() {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    /** The stored value of a column as it is held (see Table). */
    public Object get(long columnIndex) {
        check();
        Object value = values.get((int) columnIndex);
        if (value instanceof Row && !((Row) value).attached) {
            return null;
        }
        return value;
    }

    /** Writes a column, turning numbers to the column's type; a transaction can undo it. */
    public void set(long columnIndex, Object value) {
        check();
        Table.Column column = table.column(columnIndex);
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Trying to set non-nullable field " + column.name + " to null.");
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (column.type == RealmFieldType.INTEGER) value = number.longValue();
            else if (column.type == RealmFieldType.FLOAT) value = number.floatValue();
            else if (column.type == RealmFieldType.DOUBLE) value = number.doubleValue();
        }
        final int index = (int) columnIndex;
        final Object old = values.set(index, value);
        table.group().log(() -> values.set(index, old));
    }

    public long getLong(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public boolean getBoolean(long columnIndex) {
        return Boolean.TRUE.equals(get(columnIndex));
    }

    public double getDouble(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public boolean isNull(long columnIndex) {
        return get(columnIndex) == null;
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public void setDouble(long columnIndex, double value) {
        set(columnIndex, value);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    /** Sets the column to null. */
    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    /** The row an OBJECT column links to, or null. */
    public Row getLink(long columnIndex) {
        return (Row) get(columnIndex);
    }

    /** The rows a LIST column links to; changes to the list are stored. */
    @SuppressWarnings("unchecked")
    public List<Row> getLinkList(long columnIndex) {
        List<Row> links = (List<Row>) get(columnIndex);
        for (int n = links.size() - 1; n >= 0; n--) {
            if (!links.get(n).attached) {
                links.remove(n);
            }
        }
        return links;
    }

    /** Records how to undo a change to a link list of this row. */
    public void logListChange(final List<Row> links) {
        final List<Row> before = new ArrayList<>(links);
        table.group().log(() -> {
            links.clear();
            links.addAll(before);
        });
    }

    /** The table of the row. */
    public Table getTable() {
        return table;
    }

    /** The index of the row in its table. */
    public long getIndex() {
        check();
        return table.rows.indexOf(this);
    }

    /** Removes the row from its table. */
    public void remove() {
        check();
        table.remove(this);
    }
}
