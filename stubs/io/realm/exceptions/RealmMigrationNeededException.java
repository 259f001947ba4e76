// Stand-in for Realm's RealmMigrationNeededException: the stored schema or its version does not match what the configuration and the model proxies expect.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
