// Stand-in for Realm's configuration (obfuscated io.realm.cq): the database path (a), its schema version and the mediator of its schema module. Built by io.realm.cr.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class cq {
    private static final Map<Class<?>, RealmProxyMediator> MEDIATORS = new HashMap<>();

    /** The database path: the file name under the app's files folder. */
    public final String a;
    final long version;
    private final Object module;

    cq(cr builder) {
        a = new File(builder.context.getFilesDir(), builder.name).getPath();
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
}
