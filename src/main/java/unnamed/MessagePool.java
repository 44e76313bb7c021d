/*
 * A handler whose messages go out through pooled holders: obtain() takes a holder from the shared
 * pool, or makes one when the pool is empty; the sender clears it and puts it back, keeping at most
 * 50 (as MessageRecycler does).
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class MessagePool {
    public static final List pool = new ArrayList(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        synchronized (pool) {
            return pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);
        }
    }
}
