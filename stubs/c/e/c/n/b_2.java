// Replacement for the Realtime Database's snapshot (obfuscated c.e.c.n.b_2): a.l is the node read,
// a(String) a child's snapshot.
package c.e.c.n;

import java.util.Map;

public class b_2 {
    public final IndexedNode a;

    public b_2(Object value) {
        a = new IndexedNode(new Node(value));
    }

    /**
     * A child name with slashes is looked up as one key here, unlike Firebase, which walks it as a
     * path.
     */
    public b_2 a(String child) {
        Object value = a.l.getValue();
        return new b_2(value instanceof Map ? ((Map<?, ?>) value).get(child) : null);
    }

    public static final class IndexedNode {
        public final Node l;

        IndexedNode(Node node) {
            l = node;
        }
    }

    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public boolean isEmpty() {
            return value == null || value instanceof Map && ((Map<?, ?>) value).isEmpty();
        }

        public Object getValue() {
            return value;
        }
    }
}
