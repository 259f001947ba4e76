// Stand-in for Realm's RealmMigrationNeededException: the stored schema or its version does not match what the configuration and the model proxies expect.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String message) {
        super(message);
    }
}
