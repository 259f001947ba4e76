// Stand-in for Realm's Table: the columns and rows of one model class, kept in memory. Values are held as Long (INTEGER), Boolean, String, Float, Double, a Row (OBJECT link) or a list of Rows (LIST link).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {
    /** Prefix of the table name of a model class. */
    public static final String TABLE_PREFIX = "class_";

    static final class Column {
        String name;
        final RealmFieldType type;
        boolean nullable;
        boolean indexed;
        final Table target;

        Column(String name, RealmFieldType type, boolean nullable, Table target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    private final Group group;
    private final String name;
    final List<Column> columns = new ArrayList<>();
    final List<Row> rows = new ArrayList<>();
    private long primaryKey = -1;

    Table(Group group, String name) {
        this.group = group;
        this.name = name;
    }

    Group group() {
        return group;
    }

    /** Adds a column of a plain type; rows already stored get its default value. */
    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("A link column needs its target table: " + columnName);
        }
        return addColumn(new Column(columnName, type, nullable, null));
    }

    /** Adds a link (OBJECT) or link list (LIST) column to the target table. */
    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Not a link type: " + type);
        }
        return addColumn(new Column(columnName, type, type == RealmFieldType.OBJECT, target));
    }

    private long addColumn(Column column) {
        if (getColumnIndex(column.name) != -1) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + column.name);
        }
        columns.add(column);
        for (Row row : rows) {
            row.values.add(defaultValue(column));
        }
        return columns.size() - 1;
    }

    static Object defaultValue(Column column) {
        if (column.type == RealmFieldType.LIST) return new ArrayList<Row>();
        if (column.nullable) return null;
        switch (column.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case STRING: return "";
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            default: return null;
        }
    }

    /** Makes a column nullable or required; a required column turns its nulls to the default. */
    public void setNullable(long columnIndex, boolean nullable) {
        Column column = column(columnIndex);
        if (column.type == RealmFieldType.OBJECT || column.type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Links are always nullable: " + column.name);
        }
        column.nullable = nullable;
        if (!nullable) {
            for (Row row : rows) {
                if (row.values.get((int) columnIndex) == null) {
                    row.values.set((int) columnIndex, defaultValue(column));
                }
            }
        }
    }

    /** Column index of the name, or -1. */
    public long getColumnIndex(String columnName) {
        for (int n = 0; n < columns.size(); n++) {
            if (columns.get(n).name.equals(columnName)) {
                return n;
            }
        }
        return -1;
    }

    /** Makes the named column the primary key. */
    public void setPrimaryKey(String columnName) {
        long index = getColumnIndex(columnName);
        if (index == -1) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + name + "': " + columnName);
        }
        primaryKey = index;
    }

    /** Adds a search index to the column. */
    public void addSearchIndex(long columnIndex) {
        column(columnIndex).indexed = true;
    }

    /** Whether the column has a search index. */
    public boolean hasSearchIndex(long columnIndex) {
        return column(columnIndex).indexed;
    }

    /** Whether the column takes null. */
    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    /** Number of columns. */
    public long getColumnCount() {
        return columns.size();
    }

    /** Name of the column. */
    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    /** Type of the column. */
    public RealmFieldType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    /** The target table of a link column. */
    public Table getLinkTarget(long columnIndex) {
        return column(columnIndex).target;
    }

    /** Index of the primary key column, or -1. */
    public long getPrimaryKey() {
        return primaryKey;
    }

    /** Index of the first row whose column holds the value, or -1. */
    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    /** Index of the first row whose column holds the string, or -1. */
    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    long findFirst(long columnIndex, Object value) {
        for (int n = 0; n < rows.size(); n++) {
            if (Row.same(rows.get(n).values.get((int) columnIndex), value)) {
                return n;
            }
        }
        return -1;
    }

    /** The row at the index. */
    public Row getUncheckedRow(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    /** The table name. */
    public String getName() {
        return name;
    }

    /** A snapshot of the rows, in storage order. */
    public List<Row> rows() {
        return new ArrayList<>(rows);
    }

    /** Appends a row holding each column's default value. */
    public Row addRow() {
        final Row row = new Row(this);
        for (Column column : columns) {
            row.values.add(defaultValue(column));
        }
        rows.add(row);
        group.log(() -> {
            rows.remove(row);
            row.attached = false;
        });
        return row;
    }

    void remove(final Row row) {
        final int index = rows.indexOf(row);
        if (index < 0) {
            return;
        }
        rows.remove(index);
        row.attached = false;
        group.log(() -> {
            rows.add(index, row);
            row.attached = true;
        });
    }

    Column column(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columns.size()) {
            throw new IllegalArgumentException("No column " + columnIndex + " in " + name);
        }
        return columns.get((int) columnIndex);
    }
}
