// Part of the Realm stand-in: one database (one configuration path), kept in memory for the life of the process: its tables, its schema version, and while a write transaction runs, the steps that undo it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Group {
    final Map<String, Table> tables = new LinkedHashMap<>();
    public long version;
    private List<Runnable> undo = null;

    public Group(long version) {
        this.version = version;
    }

    public boolean isInTransaction() {
        return undo != null;
    }

    public void begin() {
        if (undo != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        undo = new ArrayList<>();
    }

    public void commit() {
        if (undo == null) {
            throw new IllegalStateException("Not in a write transaction");
        }
        undo = null;
    }

    /** Undoes every change made since begin(), newest first. */
    public void rollback() {
        if (undo == null) {
            return;
        }
        for (int n = undo.size() - 1; n >= 0; n--) {
            undo.get(n).run();
        }
        undo = null;
    }

    /** Records how to undo one change, when a transaction is running. */
    public void log(Runnable step) {
        if (undo != null) {
            undo.add(step);
        }
    }
}
