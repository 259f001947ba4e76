// Stand-in for Realm's RealmConfiguration: the database path, its schema version and the mediator of its schema module. Built by its Builder: name(...), modules(...), schemaVersion(...), then build().
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RealmConfiguration {
    private static final Map<Class<?>, RealmProxyMediator> MEDIATORS = new HashMap<>();

    /** The database path: the file name under the app's files folder. */
    public final String path;
    final long version;
    private final Object module;

    RealmConfiguration(Builder builder) {
        path = new File(builder.context.getFilesDir(), builder.name).getPath();
        version = builder.version;
        module = builder.module;
    }

    /**
     * The generated mediator of the schema module: for module class X it is io.realm.XMediator.
     */
    RealmProxyMediator mediator() {
        if (module == null || !module.getClass().isAnnotationPresent(RealmModule.class)) {
            throw new IllegalArgumentException("The configuration needs a schema module marked with @RealmModule: " + module);
        }
        Class<?> moduleClass = module.getClass();
        synchronized (MEDIATORS) {
            RealmProxyMediator mediator = MEDIATORS.get(moduleClass);
            if (mediator == null) {
                String name = "io.realm." + moduleClass.getSimpleName() + "Mediator";
                try {
                    java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                    constructor.setAccessible(true);
                    mediator = (RealmProxyMediator) constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No mediator " + name + " for the schema module " + moduleClass.getName(), e);
                }
                MEDIATORS.put(moduleClass, mediator);
            }
            return mediator;
        }
    }

    public static class Builder {
        final Context context;
        String name = "default.realm";
        Object module;
        long version;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            this.context = context;
        }

        /** The database file name, under the app's files folder. */
        public Builder name(String fileName) {
            if (fileName == null || fileName.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = fileName;
            return this;
        }

        /** The schema module (a class marked with RealmModule). */
        public Builder modules(Object schemaModule) {
            if (schemaModule == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            module = schemaModule;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            version = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
