// Part of the Realm stand-in: the conditions of one query on a table, in the order they are added. Neighbouring conditions are joined by AND; or() puts an OR between its neighbours, not() negates the next condition or group, and group()/endGroup() bracket conditions. Each condition names its field by a column path (links first, the value's column last).
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class TableQuery {

    private interface Condition {
        boolean matches(Row row);
    }

    /** A bracket: alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        final boolean negated;
        boolean negateNext;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean matches(Row row) {
            boolean any = false;
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition condition : all) {
                    if (!condition.matches(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    any = true;
                    break;
                }
            }
            return any != negated;
        }
    }

    private interface Test {
        boolean test(Object value);
    }

    private final Table table;
    private final List<Group> open = new ArrayList<>();

    public TableQuery(Table table) {
        this.table = table;
        open.add(new Group(false));
    }

    private Group current() {
        return open.get(open.size() - 1);
    }

    private void add(final Condition condition) {
        Group group = current();
        final boolean negate = group.negateNext;
        group.negateNext = false;
        group.alternatives.get(group.alternatives.size() - 1).add(negate ? new Condition() {
            @Override
            public boolean matches(Row row) {
                return !condition.matches(row);
            }
        } : condition);
    }

    private void add(final long[] columns, final Test test) {
        add(new Condition() {
            @Override
            public boolean matches(Row row) {
                for (int n = 0; n < columns.length - 1 && row != null; n++) {
                    row = (Row) row.get(columns[n]);
                }
                return test.test(row == null ? null : row.get(columns[columns.length - 1]));
            }
        });
    }

    private void compare(long[] columns, final Object value, final int... accepted) {
        add(columns, new Test() {
            @Override
            public boolean test(Object stored) {
                if (stored == null) {
                    return false;
                }
                int sign = Integer.signum(Row.compare(stored, value));
                for (int want : accepted) {
                    if (sign == want) return true;
                }
                return false;
            }
        });
    }

    private void string(long[] columns, final String value, final boolean sensitive, final boolean contains, final boolean equal) {
        add(columns, new Test() {
            @Override
            public boolean test(Object stored) {
                if (stored == null || value == null) {
                    return (stored == value) == equal;
                }
                String a = sensitive ? (String) stored : ((String) stored).toLowerCase();
                String b = sensitive ? value : value.toLowerCase();
                return (contains ? a.contains(b) : a.equals(b)) == equal;
            }
        });
    }

    /** Opens a bracket. */
    public void group() {
        Group parent = current();
        Group group = new Group(parent.negateNext);
        parent.negateNext = false;
        open.add(group);
    }

    /** Closes the innermost bracket. */
    public void endGroup() {
        if (open.size() < 2) {
            throw new IllegalStateException("Unbalanced endGroup");
        }
        Group group = open.remove(open.size() - 1);
        Group parent = current();
        parent.alternatives.get(parent.alternatives.size() - 1).add(group);
    }

    /** OR between the conditions before and after. */
    public void or() {
        current().alternatives.add(new ArrayList<Condition>());
    }

    /** Negates the next condition or bracket. */
    public void not() {
        current().negateNext = true;
    }

    /** Is null. */
    public void isNull(long[] columns) {
        add(columns, new Test() {
            @Override
            public boolean test(Object stored) {
                return stored == null;
            }
        });
    }

    /** Is not null. */
    public void isNotNull(long[] columns) {
        add(columns, new Test() {
            @Override
            public boolean test(Object stored) {
                return stored != null;
            }
        });
    }

    public void equalTo(long[] columns, boolean value) {
        compare(columns, value, 0);
    }

    /** Equal. */
    public void equalTo(long[] columns, long value) {
        compare(columns, value, 0);
    }

    public void equalTo(long[] columns, double value) {
        compare(columns, value, 0);
    }

    public void equalTo(long[] columns, String value, io.realm.Case casing) {
        string(columns, value, casing.value, false, true);
    }

    /** Not equal. */
    public void notEqualTo(long[] columns, long value) {
        compare(columns, value, -1, 1);
    }

    public void notEqualTo(long[] columns, double value) {
        compare(columns, value, -1, 1);
    }

    public void notEqualTo(long[] columns, String value, io.realm.Case casing) {
        string(columns, value, casing.value, false, false);
    }

    /** Greater than. */
    public void greaterThan(long[] columns, long value) {
        compare(columns, value, 1);
    }

    public void greaterThan(long[] columns, double value) {
        compare(columns, value, 1);
    }

    /** Contains. */
    public void contains(long[] columns, String value, io.realm.Case casing) {
        string(columns, value, casing.value, true, true);
    }

    /** Greater than or equal. */
    public void greaterThanOrEqual(long[] columns, long value) {
        compare(columns, value, 0, 1);
    }

    public void greaterThanOrEqual(long[] columns, double value) {
        compare(columns, value, 0, 1);
    }

    /** Less than. */
    public void lessThan(long[] columns, long value) {
        compare(columns, value, -1);
    }

    public void lessThan(long[] columns, double value) {
        compare(columns, value, -1);
    }

    /** Less than or equal. */
    public void lessThanOrEqual(long[] columns, long value) {
        compare(columns, value, -1, 0);
    }

    public void lessThanOrEqual(long[] columns, double value) {
        compare(columns, value, -1, 0);
    }

    /** The rows that meet the conditions, in storage order. */
    public List<Row> find() {
        if (open.size() != 1) {
            throw new IllegalStateException("Unbalanced group: a group was opened and not closed");
        }
        List<Row> found = new ArrayList<>();
        for (Row row : table.rows) {
            if (open.get(0).matches(row)) {
                found.add(row);
            }
        }
        return found;
    }
}
