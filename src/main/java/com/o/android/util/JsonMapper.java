/*
 * Converts between JSON text and Java objects by reflection, using org.json to parse and build.
 * fromJson parses text and fills an existing object in place: a JSON object goes to fillObject,
 * which matches keys to the target class's Property list, and a JSON array goes to fillList. Each
 * nested value is routed by its declared class to a typed getter, a new Map, a new List or a new
 * bean, and the from and fill pairs recurse with generic Type information that chooses element
 * classes. toJson runs the other way, choosing mapToJson, toJsonArray or toJsonObject by runtime
 * class.
 */
package com.o.android.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMapper {

    /**
     * Builds the value for a JSON object slot. A String target keeps the raw JSON text, so {"a":1}
     * stays as that text. Any other class is created with its accessible no-arg constructor and
     * then filled, and type carries the declared generic type on to nested collections.
     */
    private static <T> T fromJsonObject(JSONObject json, Class<T> clazz, Type type) throws Exception {
        Object result;
        if (clazz == String.class) {
            result = json.toString();
        } else {
            //noinspection unchecked
            result = clazz.newInstance();
            fillObject(json, result, type);
        }
        //noinspection unchecked
        return (T) result;
    }

    /**
     * Maps are filled key by key. Any other object gets only those Property entries whose name
     * appears in the JSON, so a missing key leaves the property unchanged.
     */
    private static <T> void fillObject(JSONObject json, T object, Type type) throws Exception {
        if (object instanceof Map) {
            //noinspection unchecked
            fillMap(json, (Map) object, type);
        } else {
            for (Property prop : Property.getProperties(object.getClass())) {
                String n = prop.getName();
                if (json.has(n)) {
                    // The declared class picks the conversion. String, int/Integer, long/Long,
                    // double/Double and boolean/Boolean use the matching JSONObject getter, which
                    // throws JSONException if the value cannot be coerced. Every other class is
                    // handled as a map, a list or a nested bean.
                    Class<?> cl = prop.getType();
                    if (cl == String.class) {
                        prop.setValue(object, json.getString(n));
                    } else if (cl == int.class || cl == Integer.class) {
                        prop.setValue(object, json.getInt(n));
                    } else if (cl == long.class || cl == Long.class) {
                        prop.setValue(object, json.getLong(n));
                    } else if (cl == double.class || cl == Double.class) {
                        prop.setValue(object, json.getDouble(n));
                    } else if (cl == boolean.class || cl == Boolean.class) {
                        prop.setValue(object, json.getBoolean(n));
                    } else if (Map.class.isAssignableFrom(cl)) {
                        // Nested containers pass the property's generic type. A field declared
                        // HashMap<String, Long> lets fillMap choose Long as its value class.
                        prop.setValue(object, fromJsonMap(json.getJSONObject(n), cl, prop.getGenericType()));
                    } else if (List.class.isAssignableFrom(cl)) {
                        prop.setValue(object, fromJsonArray(json.getJSONArray(n), cl, prop.getGenericType()));
                    } else {
                        prop.setValue(object, fromJsonObject(json.getJSONObject(n), cl, prop.getGenericType()));
                    }
                }
            }
        }
    }

    /**
     * Array counterpart of fromJsonObject. A String target gets the array's JSON text, and any
     * other class is instantiated and cast to List, so a class that is not a List throws
     * ClassCastException.
     */
    private static <T> T fromJsonArray(JSONArray json, Class<T> clazz, Type type) throws Exception {
        Object result;
        if (clazz == String.class) {
            result = json.toString();
        } else {
            //noinspection unchecked
            result = clazz.newInstance();
            fillList(json, (List<?>) result, type);
        }
        //noinspection unchecked
        return (T) result;
    }

    /**
     * Finds the element class first, then converts every array item into it and appends the item
     * to the existing list.
     */
    private static <T extends List> void fillList(JSONArray json, T object, Type type) throws Exception {
        Class<?> cl = object.getClass();
        Type t;
        // The declared type is used when it is parameterized, and otherwise the list's generic
        // superclass. A field declared List<Long> gives Long, class Names extends
        // ArrayList<Integer> gives Integer, and a plain ArrayList has superclass AbstractList<E>,
        // whose argument is a type variable, so its elements become Strings.
        if (type == null) {
            t = cl.getGenericSuperclass();
        } else {
            if (type instanceof ParameterizedType)
                t = type;
            else
                t = cl.getGenericSuperclass();
        }
        Class<?> itemClass;
        if (t instanceof ParameterizedType) {
            // Only the first type argument counts. A parameterized argument such as
            // HashMap<String, Long> gives its raw class HashMap.
            Type it = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (it instanceof Class) {
                itemClass = (Class<?>)it;
            } else if (it instanceof ParameterizedType)
                itemClass = (Class<?>) ((ParameterizedType) it).getRawType();
            else
                itemClass = String.class;
        }
        else
            itemClass = String.class;
        // Generic arguments cannot be primitives, so only boxed classes are matched, each read
        // with the matching JSONArray getter. An empty array leaves the list unchanged.
        int l = json.length();
        for (int i = 0; i < l; i++) {
            if (itemClass == String.class) {
                object.add(json.getString(i));
            } else if (itemClass == Integer.class) {
                object.add(json.getInt(i));
            } else if (itemClass == Long.class) {
                object.add(json.getLong(i));
            } else if (itemClass == Double.class) {
                object.add(json.getDouble(i));
            } else if (itemClass == Boolean.class) {
                object.add(json.getBoolean(i));
            } else if (Map.class.isAssignableFrom(itemClass)) {
                //noinspection unchecked,unchecked
                object.add(fromJsonMap(json.getJSONObject(i), itemClass, elementType(cl, type)));
            } else if (List.class.isAssignableFrom(itemClass)) {
                //noinspection unchecked,unchecked
                object.add(fromJsonArray(json.getJSONArray(i), itemClass, elementType(cl, type)));
            } else {
                //noinspection unchecked,unchecked
                object.add(fromJsonObject(json.getJSONObject(i), itemClass, elementType(cl, type)));
            }
        }
    }

    /**
     * Map counterpart of fromJsonObject: a String target keeps the JSON text, and any other class
     * is instantiated and filled by fillMap.
     */
    private static <T> T fromJsonMap(JSONObject json, Class<T> clazz, Type type) throws Exception {
        Object result;
        if (clazz == String.class) {
            result = json.toString();
        } else {
            //noinspection unchecked
            result = clazz.newInstance();
            //noinspection unchecked
            fillMap(json, (Map) result, type);
        }
        //noinspection unchecked
        return (T) result;
    }

    /**
     * Resolves the key and value classes from the declared type or the generic superclass,
     * requires String keys, then converts each JSON member by the value class and puts it into the
     * existing map.
     */
    private static <T extends Map> void fillMap(JSONObject json, T object, Type type) throws Exception {
        Class<?> cl = object.getClass();
        Type t;
        if (type == null) {
            t = cl.getGenericSuperclass();
        } else {
            if (type instanceof ParameterizedType)
                t = type;
            else
                t = cl.getGenericSuperclass();
        }

        // The key class falls back to Void when no concrete argument is found. A plain HashMap
        // with no declared type has superclass AbstractMap<K, V>, so it fails the String check and
        // throws.
        Class<?> keyClass;
        if (t instanceof ParameterizedType) {
            Type it = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (it instanceof Class)
                keyClass = (Class<?>) it;
            else
                keyClass = Void.class;
        }
        else
            keyClass = Void.class;

        // only maps with String keys are supported
        if (!String.class.isAssignableFrom(keyClass)) throw new Exception();

        if (type == null) {
            t = cl.getGenericSuperclass();
        } else {
            if (type instanceof ParameterizedType)
                t = type;
            else
                t = cl.getGenericSuperclass();
        }
        // The value class uses argument 1 with the same resolution. Map<String, Double> gives
        // Double, a parameterized value such as HashMap<String, Long> gives its raw class, and a
        // type variable gives String.
        Class<?> valueClass;
        if (t instanceof ParameterizedType) {
            Type it = ((ParameterizedType) t).getActualTypeArguments()[1];
            if (it instanceof Class) {
                valueClass = (Class<?>) it;
            } else if (it instanceof ParameterizedType)
                valueClass = (Class<?>) ((ParameterizedType) it).getRawType();
            else
                valueClass = String.class;
        }
        else
            valueClass = String.class;

        //noinspection unchecked
        for (Iterator iterator = json.keys(); iterator.hasNext();) {
            // Keys come back from org.json as Strings. Nested values recurse with valueType, the
            // map's second type argument.
            String key = iterator.next().toString();
            if (valueClass == String.class) {
                object.put(key, json.getString(key));
            } else if (valueClass == Integer.class) {
                object.put(key, json.getInt(key));
            } else if (valueClass == Long.class) {
                object.put(key, json.getLong(key));
            } else if (valueClass == Double.class) {
                object.put(key, json.getDouble(key));
            } else if (valueClass == Boolean.class) {
                object.put(key, json.getBoolean(key));
            } else if (Map.class.isAssignableFrom(valueClass)) {
                //noinspection unchecked,unchecked
                object.put(key, fromJsonMap(json.getJSONObject(key), valueClass, valueType(cl, type)));
            } else if (List.class.isAssignableFrom(valueClass)) {
                //noinspection unchecked,unchecked
                object.put(key, fromJsonArray(json.getJSONArray(key), valueClass, valueType(cl, type)));
            } else {
                //noinspection unchecked,unchecked
                object.put(key, fromJsonObject(json.getJSONObject(key), valueClass, valueType(cl, type)));
            }
        }
    }

    /**
     * Returns the first generic parameter of the type
     * @param cl Class
     * @param type Type
     * @return generic argument
     */
    private static Type elementType(Class<?> cl, Type type) {
        // With no declared type, the runtime class's generic superclass supplies the argument. A
        // result that is not parameterized falls back to String.class.
        Type t;
        if (type == null) {
            t = cl.getGenericSuperclass();
        } else {
            t = type;
        }
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        } else {
            return String.class;
        }
    }

    /**
     * Returns the second generic parameter of the type
     * @param cl Class
     * @param type Type
     * @return generic argument
     */
    private static Type valueType(Class<?> cl, Type type) {
        // Mirrors elementType at index 1, so for Map<String, Boolean> it returns Boolean.
        Type t;
        if (type == null) {
            t = cl.getGenericSuperclass();
        } else {
            t = type;
        }
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[1];
        } else {
            return String.class;
        }
    }

    /**
     * Fills the given object rather than creating one, so the caller must pass a ready instance of
     * the right shape.
     */
    public static <T> void fromJson(String json, T object) throws Exception {
        // Only the first JSON value of the text is read. A bare string or number at the top level
        // reaches the final else and throws.
        Object obj = new JSONTokener(json).nextValue();
        if (obj instanceof JSONObject) {
            fillObject((JSONObject) obj, object, null);
        }
        else
        if (obj instanceof JSONArray) {
            // A top-level array requires object to be a List. No type is passed, so the element
            // class comes from the list's generic superclass, and a plain ArrayList reads each
            // element with getString.
            fillList((JSONArray) obj, (List<?>) object, null);
        }
        else
            throw new Exception();
    }

    /**
     * Scalars come back as plain text rather than JSON literals: toJson("a") is a without quotes,
     * toJson(5) is 5, and null returns Java null.
     */
    public static <T> String toJson(T object) throws IllegalAccessException, InvocationTargetException, JSONException {
        // Maps, lists and any other object are serialized by mapToJson, toJsonArray and
        // toJsonObject respectively.
        if (object == null)
            return null;
        else
        if (object instanceof String)
            return (String) object;
        else
        if (object instanceof Integer)
            return String.valueOf(object);
        else
        if (object instanceof Long)
            return String.valueOf(object);
        else
        if (object instanceof Double)
            return String.valueOf(object);
        else
        if (object instanceof Boolean)
            return String.valueOf(object);
        else
        if (object instanceof Map)
            //noinspection unchecked
            return mapToJson(object).toString();
        else
            return (object instanceof List) ? toJsonArray(object).toString() : toJsonObject(object).toString();
    }

    /**
     * Builds a JSONObject from a map, or else from the object's Property values read through
     * getters or fields.
     */
    private static <T> JSONObject toJsonObject(T object) throws IllegalAccessException, InvocationTargetException, JSONException {
        JSONObject json;
        if (object instanceof Map) {
            //noinspection unchecked
            json = mapToJson(object);
        } else {
            json = new JSONObject();
            for (Property prop : Property.getProperties(object.getClass())) {
                Object value = prop.getValue(object);
                // Null values are skipped, so a property that is not set leaves no key, and
                // fromJson later keeps that property's existing value.
                if (value != null) {
                    String n = prop.getName();
                    // Scalars go in as they are. Maps, lists and other objects recurse by the
                    // property's declared class, so a Page field becomes a nested object built
                    // from its public fields.
                    Class<?> cl = prop.getType();
                    if (cl == String.class) {
                        json.put(n, value);
                    } else if (cl == int.class || cl == Integer.class) {
                        json.put(n, value);
                    } else if (cl == long.class || cl == Long.class) {
                        json.put(n, value);
                    } else if (cl == double.class || cl == Double.class) {
                        json.put(n, value);
                    } else if (cl == boolean.class || cl == Boolean.class) {
                        json.put(n, value);
                    } else if (Map.class.isAssignableFrom(cl)) {
                        //noinspection unchecked,unchecked
                        json.put(n, mapToJson(value));
                    } else if (List.class.isAssignableFrom(cl)) {
                        //noinspection unchecked,unchecked
                        json.put(n, toJsonArray(value));
                    } else
                        //noinspection unchecked,unchecked
                        json.put(n, toJsonObject(value));
                }
            }
        }
        return json;
    }

    /**
     * Converts each list element by its runtime class rather than a declared type, so mixed lists
     * keep each element's own shape.
     */
    private static <T> JSONArray toJsonArray(T array) throws IllegalAccessException, InvocationTargetException, JSONException {
        List<?> object = (List<?>)array;
        JSONArray json = new JSONArray();
        for (Object item : object) {
            // A null element makes getClass throw NullPointerException.
            Class<?> itemClass = item.getClass();
            if (itemClass == String.class) {
                json.put(item);
            } else if (itemClass == Integer.class) {
                json.put(item);
            } else if (itemClass == Long.class) {
                json.put(item);
            } else if (itemClass == Double.class) {
                json.put(item);
            } else if (itemClass == Boolean.class) {
                json.put(item);
            } else if (Map.class.isAssignableFrom(itemClass)) {
                //noinspection unchecked,unchecked
                json.put(mapToJson(item));
            } else if (List.class.isAssignableFrom(itemClass)) {
                //noinspection unchecked,unchecked
                json.put(toJsonArray(item));
            } else
                //noinspection unchecked,unchecked
                json.put(toJsonObject(item));
            }
        return json;
    }

    //noinspection unchecked
    private static <T> JSONObject mapToJson(T object) throws IllegalAccessException, InvocationTargetException, JSONException {
        // An empty map gives an empty object. Otherwise each entry becomes a key holding a scalar
        // or a recursively converted value.
        JSONObject json = new JSONObject();
        Map<String, ?> o = (Map<String, ?>)object;
        // only the first key is checked for being a String
        boolean firstKey = true;
        for (Map.Entry<String, ?> item : o.entrySet()) {
            Object key = item.getKey();
            if (firstKey) {
                if (!(key instanceof String))
                    return json;
                firstKey = false;
            }
            // Each value is looked up again by keyName, which equals the key because keys are
            // Strings. A null value throws NullPointerException at getClass.
            String keyName = key.toString();
            Class<?> valueClass = item.getValue().getClass();
            if (valueClass == String.class) {
                json.put(keyName, o.get(keyName));
            } else if (valueClass == Integer.class) {
                json.put(keyName, o.get(keyName));
            } else if (valueClass == Long.class) {
                json.put(keyName, o.get(keyName));
            } else if (valueClass == Double.class) {
                json.put(keyName, o.get(keyName));
            } else if (valueClass == Boolean.class) {
                json.put(keyName, o.get(keyName));
            } else if (Map.class.isAssignableFrom(valueClass)) {
                //noinspection unchecked,unchecked
                json.put(keyName, mapToJson(o.get(keyName)));
            } else if (List.class.isAssignableFrom(valueClass)) {
                //noinspection unchecked,unchecked
                json.put(keyName, toJsonArray(o.get(keyName)));
            } else
                //noinspection unchecked,unchecked
                json.put(keyName, toJsonObject(o.get(keyName)));
        }
        return json;
    }

}
