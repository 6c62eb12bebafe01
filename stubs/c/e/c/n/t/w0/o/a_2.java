// Replacement for the Realtime Database's value conversion (obfuscated c.e.c.n.t.w0.o.a_2).
package c.e.c.n.t.w0.o;

public class a_2 {
    public static <T> T a(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class && value instanceof Number) {
            return type.cast(((Number) value).intValue());
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        // A map asked for as a model class throws here, where Firebase would build the object from
        // the map.
        throw new IllegalArgumentException("Failed to convert a value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
