// Replacement for Cloud Storage's task (obfuscated c.e.c.a0.b0): a(state, userInitiated) queues it once,
// h() runs it; b_4 takes success listeners and c_4 failure listeners, both called on the main thread.
package c.e.c.a0;

import android.app.Activity;

import c.e.b.b.m.f_2;
import c.e.b.b.m.g;
import c.e.b.b.m.j;

import java.util.concurrent.Executor;

public abstract class b0 {
    protected final j<Object> task = new j<>();
    public final ListenerQueue b_4 = new ListenerQueue();
    public final ListenerQueue c_4 = new ListenerQueue();
    private boolean queued;

    public synchronized boolean a(int state, boolean userInitiated) {
        if (queued) {
            return false;
        }
        queued = true;
        return true;
    }

    public abstract void h();

    public final class ListenerQueue {
        /**
         * The activity and executor are ignored, though Firebase uses them to scope and run the
         * listener.
         */
        public void a(Activity activity, Executor executor, Object listener) {
            if (listener instanceof g) {
                task.a((g) listener);
            }
            if (listener instanceof f_2) {
                task.a((f_2) listener);
            }
        }
    }
}
