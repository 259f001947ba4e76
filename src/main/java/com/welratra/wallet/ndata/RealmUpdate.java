/*
 * Inserts, updates, deletes and clears objects of one model type in a Realm database opened from a
 * configuration built in the constructor. Each operation opens its own Realm handle, does its work
 * inside one write transaction, closes the handle in finally and returns how many objects it
 * handled. After a migration error it deletes the whole database file and returns 0.
 */
package com.welratra.wallet.ndata;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.ParameterizedType;

public class RealmUpdate<T extends RealmObject> extends DBUpdate<T> {

    private final RealmConfiguration mConfig;

    public RealmUpdate(Context context, String dbName, Object pin, int dbVersion) {
        super(context, dbName);
        mConfig = new RealmConfiguration.Builder(context).name(dbName).modules(pin)
                .schemaVersion(dbVersion).build();
    }

    /**
     * All objects go through one beginTransaction()/commitTransaction() pair. If any call throws,
     * commitTransaction() is skipped and the handle is still closed.
     */
    @Override
    protected Integer doInsert(final T[] objs) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(mConfig);
            realm.beginTransaction();
            for (T obj : objs) {
                realm.copyToRealmOrUpdate(obj);
            }
            realm.commitTransaction();
            // The count is the array length, so an empty array commits an empty transaction and
            // returns 0.
            return objs.length;
        } catch (RealmMigrationNeededException ex) {
            Realm.deleteRealm(mConfig);
        } catch (Exception ex) {
            // Unlike the other operations, doInsert also catches every other exception, printing
            // it and returning 0.
            ex.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return 0;
    }

    @Override
    protected Integer doUpdate(final T[] objs) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(mConfig);
            realm.beginTransaction();
            // copyToRealmOrUpdate is called here exactly as in doInsert, so both store objects the
            // same way. The count returned is objs.length, not the number of objects that already
            // existed.
            for(T obj : objs){
                realm.copyToRealmOrUpdate(obj);
            }
            realm.commitTransaction();
            return objs.length;
        } catch (RealmMigrationNeededException ex) {
            Realm.deleteRealm(mConfig);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return 0;
    }

    @Override
    protected Integer doDelete(final T[] objs) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(mConfig);
            realm.beginTransaction();
            for (T obj : objs) {
                // removeFromRealm is called on the value returned by realm.copyToRealmOrUpdate(obj),
                // not on obj itself.
                realm.copyToRealmOrUpdate(obj).removeFromRealm();
            }
            realm.commitTransaction();
            return objs.length;
        } catch (RealmMigrationNeededException ex) {
            Realm.deleteRealm(mConfig);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return 0;
    }

    @Override
    protected Integer doClear() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(mConfig);
            // The model class comes from the subclass's type argument, as in RealmQuery, so this
            // needs a subclass that names a concrete model type.
            final Class<T> clazz = (Class<T>)
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

            realm.beginTransaction();
            RealmResults<T> results = realm.where(clazz).findAll();
            // The size is taken before clear() empties the results; with 7 stored objects, doClear
            // returns 7.
            int cleared = results.size();
            results.clear();
            realm.commitTransaction();
            return cleared;
        } catch (RealmMigrationNeededException ex) {
            Realm.deleteRealm(mConfig);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return 0;
    }
}
