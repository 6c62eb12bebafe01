// Replacement for the Realtime Database's repo (obfuscated c.e.c.n.t.n): holds the tree; b is its
// clock, here the repo itself.
package c.e.c.n.t;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class n {
    public final n b = this;
    private final Map<String, Object> root = new LinkedHashMap<>();

    public long a() {
        return System.currentTimeMillis();
    }

    // A copy of the node at the path, or null where nothing is stored.
    public synchronized Object get(l path) {
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    public synchronized void set(l path, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.keys.length - 1; i++) {
            Object child = node.get(path.keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(path.keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        Object tree = tree(value);
        if (tree == null) {
            node.remove(path.keys[path.keys.length - 1]);
        } else {
            node.put(path.keys[path.keys.length - 1], tree);
        }
    }

    // Plain values are stored as themselves (whole numbers as Long), maps and model objects (by their
    // fields' names) as maps.
    private static Object tree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return value instanceof Double || value instanceof Float ? (Object) ((Number) value).doubleValue() : (Object) ((Number) value).longValue();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), tree(entry.getValue()));
            }
            return map;
        }
        // Every non-static declared field is read, private ones included, unlike Firebase, which
        // maps public fields and getters.
        for (Field field : value.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), tree(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
