/*
 * Copies a map and indexes it by value, so with {1:"a", 2:"b"} getKeyByValue("b") gives 2. When
 * two keys share a value, the key iterated last wins.
 */
package com.welratra.wallet.ui.qzg.data;

import java.util.HashMap;
import java.util.Map;

public final class BiMap<K, V> {
    private HashMap<K, V> forward;
    private HashMap<V, K> reverse;

    public BiMap(Map<K, V> map) {
        forward = new HashMap<K, V>(map);
        reverse = new HashMap<V, K>();
        for (K key : map.keySet()) {
            reverse.put(forward.get(key), key);
        }
    }

    public K getKeyByValue(V value) {
        return reverse.get(value);
    }
}
