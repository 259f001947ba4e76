// Part of the Realm stand-in: the column info of every model class of one open realm, as the mediator's validateTable gave it when the realm was opened.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final Map<Class<?>, ColumnInfo> infos = new HashMap<>();

    public void put(Class<?> clazz, ColumnInfo info) {
        infos.put(clazz, info);
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        ColumnInfo info = infos.get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return info;
    }
}
