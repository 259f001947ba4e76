// Stand-in for Realm's configuration builder (obfuscated io.realm.cr): a(name), a(module), a(schema version), then a() builds the configuration (io.realm.cq).
package io.realm;

import android.content.Context;

public class cr {
    final Context context;
    String name = "default.realm";
    Object module;
    long version;

    public cr(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("A non-null Context must be provided");
        }
        this.context = context;
    }

    /** The database file name, under the app's files folder. */
    public cr a(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            throw new IllegalArgumentException("A non-empty filename must be provided");
        }
        name = fileName;
        return this;
    }

    /** The schema module (a class marked with RealmModule). */
    public cr a(Object schemaModule) {
        if (schemaModule == null) {
            throw new IllegalArgumentException("A non-null module must be provided");
        }
        module = schemaModule;
        return this;
    }

    public cr a(long schemaVersion) {
        if (schemaVersion < 0) {
            throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
        }
        version = schemaVersion;
        return this;
    }

    public cq a() {
        return new RealmConfiguration(this);
    }
}
