// Replacement for the tasks library's task (obfuscated c.e.b.b.m.j): ends once, with a result or an
// exception; each listener is called on the main thread, also when it is added after the end.
package c.e.b.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class j<T> {
    private final List<Object> listeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception exception;

    public j<T> a(e_2<T> listener) {
        return add(listener);
    }

    public j<T> a(g listener) {
        return add(listener);
    }

    public j<T> a(f_2 listener) {
        return add(listener);
    }

    public void complete(T result) {
        end(result, null);
    }

    public void fail(Exception exception) {
        end(null, exception);
    }

    private synchronized j<T> add(Object listener) {
        if (done) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * A second end is not refused, so the later result or exception replaces the first, unlike the
     * Tasks library, which throws IllegalStateException.
     */
    private synchronized void end(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        done = true;
        for (Object listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    @SuppressWarnings("unchecked")
    private void post(Object listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof e_2) {
                ((e_2<T>) listener).a(this);
            } else if (listener instanceof g && exception == null) {
                ((g) listener).a(result);
            } else if (listener instanceof f_2 && exception != null) {
                ((f_2) listener).a(exception);
            }
        });
    }
}
