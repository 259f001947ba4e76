/*
 * Realm record that pairs a name with an integer version, kept in the common database file named
 * by Model.getCommonDbFilename. The Query and Update factories bind to that file. Both pass a new
 * DefaultSchema and the same number 9, so reads and writes open the file with one configuration.
 * loadReference makes a plain copy of a stored record that is not tied to a Realm.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

/**
 * Version for other models
 */
public class RawVersion extends RealmObject {
    private String name;
    private int version;

    /**
     * Each call builds a new Query bound to the common database file. createUpdate does the same
     * for writes.
     */
    public static Query createQuery(Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    public static Update createUpdate(Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns null for null input. Otherwise it copies name and version into a new instance that
     * is not tied to a Realm.
     */
    public static Object loadReference(RawVersion rawVersion) {
        if (rawVersion == null) {
            return null;
        } else {
            RawVersion loaded = new RawVersion();
            loaded.setName(rawVersion.getName());
            loaded.setVersion(rawVersion.getVersion());

            return loaded;
        }
    }

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * createQuery.
     */
    public static class Query extends RealmQuery<RawVersion> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename,
                    new DefaultSchema(),
                    9);
        }
    }

    public static class Update extends RealmUpdate<RawVersion> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename,
                    new DefaultSchema(),
                    9);
        }
    }
}
// endof RawVersion
