/*
 * Describes one property of a class that can be read and written: either a public field that is
 * neither static nor final, or a setter matched with a getter. getProperties builds the list for a
 * class on first request under a shared lock and returns the same cached array from then on.
 * JsonMapper reads and writes values through it. getValue and setValue use the field when one is
 * present, and otherwise the getter or setter.
 */
package com.o.android.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class Property {

    protected String name;
    protected Class<?> type;
    protected Type genericType;
    protected Field field;
    protected Method setter;
    protected Method getter;

    protected Property() {
    }

    public final Type getGenericType() {
        return genericType;
    }

    public final Class<?> getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    /**
     * buildProperties sets either field or the getter and setter pair, never both, so checking
     * field for null picks the backing.
     */
    public final Object getValue(Object object) throws IllegalAccessException, InvocationTargetException {
        return field != null ? field.get(object) : getter.invoke(object);
    }

    public final void setValue(Object object, Object value) throws IllegalAccessException, InvocationTargetException {
        if (field != null)
            field.set(object, value);
        else
            setter.invoke(object, value);
    }

    /**
     * Drops the prefix and lowercases the next character: getUserName with 3 gives userName, and
     * isOpen with 2 gives open. A name equal to the prefix gives the empty string.
     */
    private static String stripPrefix(String value, int prefixLength) {
        char[] c = new char[value.length() - prefixLength];
        for (int i = prefixLength, j = 0, l = value.length(); i < l; i++, j++) {
            char ch = value.charAt(i);
            if (i == prefixLength)
                ch = Character.toLowerCase(ch);
            c[j] = ch;
        }
        return new String(c);
    }

    /**
     * Collects field properties first, then pairs setters with getters. A field name blocks any
     * setter pair of the same name, so fields win.
     */
    private static Property[] buildProperties(Class<?> clazz) {

        List<Property> properties = new ArrayList<>();

        Map<String, Void> names = new HashMap<>();

        // getFields returns public fields, inherited ones included. Static and final fields are
        // excluded because they cannot hold per-instance writable values.
        Field[] fields = clazz.getFields();
        for (Field item : fields) {
            int m = item.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isFinal(m)) {
                try {
                    if (!item.isAccessible())
                        item.setAccessible(true);
                } catch (Exception e) {
                }
                names.put(item.getName(), null);
                Property p = new Property();
                p.genericType = item.getGenericType();
                p.type = item.getType();
                p.name = item.getName();
                p.field = item;
                properties.add(p);
            }
        }

        // getMethods returns public methods, inherited ones included. Final methods are skipped,
        // so Object.getClass and ConfigModel's final isEnabled never form properties.
        Method[] methods = clazz.getMethods();
        List<Method> setList = new ArrayList<>();
        List<Method> getList = new LinkedList<>();

        for (Method item : methods) {
            int m = item.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isFinal(m)) {
                String n = item.getName();
                Class<?>[] p = item.getParameterTypes();
                Class<?> c = item.getReturnType();
                // A setter takes exactly one parameter and returns void. A get getter takes no
                // parameters and returns something other than void. An is getter takes no
                // parameters and returns boolean or Boolean.
                if (n.startsWith("set")) {
                    if (p.length == 1 && c == void.class)
                        setList.add(item);
                }
                if (n.startsWith("get")) {
                    if (p.length == 0 && c != void.class)
                        getList.add(item);
                }
                if (n.startsWith("is")) {
                    if (p.length == 0 && (c == boolean.class || c == Boolean.class))
                        getList.add(item);
                }
            }
        }

        // Each setter's name loses set and is matched against getters whose return class exactly
        // equals the setter's parameter class: setCount(int) pairs with getCount() returning int,
        // not Integer.
        for (Method item : setList) {

            String n = stripPrefix(item.getName(), 3);

            if (names.containsKey(n))
                continue;

            Class<?> s = item.getParameterTypes()[0];
            for (Method g: getList) {
                Class<?> t = g.getReturnType();
                if (t == s) {
                    String p = g.getName();
                    // Getters returning boolean or Boolean are stripped as if they start with is,
                    // and all others as if they start with get, so isActive gives active and
                    // getValue gives value.
                    if (n.equals(t == boolean.class || t == Boolean.class ? stripPrefix(p, 2) : stripPrefix(p, 3))) {
                        try {
                            if (!item.isAccessible())
                                item.setAccessible(true);
                            if (!g.isAccessible())
                                g.setAccessible(true);
                        } catch (Exception e) {
                        }
                        // The generic type comes from the getter's return, so collection
                        // properties keep their type arguments for JsonMapper.
                        Property r = new Property();
                        r.genericType = g.getGenericReturnType();
                        r.name = n;
                        r.type = s;
                        r.getter = g;
                        r.setter = item;
                        properties.add(r);
                        // Removing the matched getter stops it from pairing with a second setter,
                        // and the immediate break means the modified list is not iterated further.
                        getList.remove(g);
                        break;
                    }
                }
            }
        }

        setList.clear();
        getList.clear();
        names.clear();

        // Copies the collected properties into a new array, which is what the cache stores.
        Property[] result = new Property[properties.size()];
        properties.toArray(result);

        properties.clear();

        return result;
    }

    /**
     * Keyed by class, and each entry is built once. Every later caller receives the same array, so
     * callers must not change its contents.
     */
    protected static Map<Class<?>, Property[]> propertyCache = new HashMap<>();

    protected static Object lock = new Object();

    public static Property[] getProperties(Class<?> clazz) {

        Property[] result;

        // Lookup and build both happen under the lock, so concurrent requests for one class build
        // it only once.
        synchronized (lock) {
            result = propertyCache.get(clazz);
            if (result == null) {
                result = buildProperties(clazz);
                propertyCache.put(clazz, result);
            }
        }

        return result;

    }

}
