// Stand-in for Realm's BaseRealm, the base of Realm and DynamicRealm: an open handle on one database, kept in memory per configuration path for the life of the process. Opening a new path creates the tables of the configuration's module; opening a stored one with another schema version, or with tables that do not match the proxies, throws RealmMigrationNeededException. One handle is open at a time (other threads wait for close()); a write transaction not committed by close() is undone.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnIndices;
import io.realm.internal.Group;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseRealm implements Closeable {
    static final Map<String, Group> GROUPS = new HashMap<>();
    static final ReentrantLock LOCK = new ReentrantLock();

    final RealmConfiguration config;
    final Group group;
    final ImplicitTransaction transaction;
    final RealmProxyMediator mediator;
    /** Column info of each model class, as the mediator validated it. */
    public final ColumnIndices columnIndices = new ColumnIndices();
    private final boolean holdsLock;
    private boolean closed = false;

    BaseRealm(RealmConfiguration config, Group group, boolean holdsLock) {
        this.config = config;
        this.group = group;
        this.transaction = new ImplicitTransaction(config, group);
        this.mediator = config.mediator();
        this.holdsLock = holdsLock;
    }

    static Realm open(RealmConfiguration config) {
        LOCK.lock();
        try {
            Group group = GROUPS.get(config.path);
            boolean fresh = group == null;
            if (fresh) {
                group = new Group(config.version);
            } else if (group.version != config.version) {
                throw new RealmMigrationNeededException(config.path, "Realm on disk need to migrate from v"
                        + group.version + " to v" + config.version);
            }
            Realm realm = new Realm(config, group);
            if (fresh) {
                for (Class<? extends RealmModel> clazz : realm.mediator.getModelClasses()) {
                    realm.mediator.createTable(clazz, realm.transaction);
                }
                GROUPS.put(config.path, group);
            }
            for (Class<? extends RealmModel> clazz : realm.mediator.getModelClasses()) {
                realm.columnIndices.put(clazz, realm.mediator.validateTable(clazz, realm.transaction));
            }
            return realm;
        } catch (RuntimeException e) {
            LOCK.unlock();
            throw e;
        }
    }

    /** Deletes the database of the configuration; it must not be open on another thread. */
    public static boolean deleteRealm(RealmConfiguration config) {
        LOCK.lock();
        try {
            return GROUPS.remove(config.path) != null;
        } finally {
            LOCK.unlock();
        }
    }

    /** Begins a write transaction. */
    public void beginTransaction() {
        checkIfValid();
        group.begin();
    }

    /** Commits the write transaction. */
    public void commitTransaction() {
        checkIfValid();
        group.commit();
    }

    /** Stores the object, or updates the stored one with its primary key; returns the stored one. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!group.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return mediator.copyOrUpdate((Realm) this, object, true, new HashMap<RealmObject, RealmObjectProxy>());
    }

    /** A query over every stored object of the class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** The table of a model class. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        Table table = transaction.get(mediator.getTableName(clazz));
        if (table == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return table;
    }

    /** Creates a stored object with the primary key value. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKey) {
        Table table = getTable(clazz);
        long column = table.getPrimaryKey();
        if (column < 0) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined");
        }
        boolean taken = primaryKey instanceof String
                ? table.findFirstString(column, (String) primaryKey) != -1
                : primaryKey != null && table.findFirstLong(column, ((Number) primaryKey).longValue()) != -1;
        if (taken) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
        }
        E object = createObject(clazz);
        object.row.set(column, primaryKey);
        return object;
    }

    /** Creates a stored object with default values. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        if (!group.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return get(clazz, getTable(clazz).addRow());
    }

    /** The object of the class stored in the row. */
    <E extends RealmObject> E get(Class<E> clazz, Row row) {
        E object = mediator.newInstance(clazz, columnIndices.getColumnInfo(clazz));
        object.realm = this;
        object.row = row;
        return object;
    }

    /** Throws when the handle is closed. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    boolean isClosed() {
        return closed;
    }

    /** The database path. */
    public String getPath() {
        return config.path;
    }

    /** Closes the handle; an uncommitted write transaction is undone. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        group.rollback();
        if (holdsLock) {
            LOCK.unlock();
        }
    }
}
