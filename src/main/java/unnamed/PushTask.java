/*
 * Hands one cloud message to the push handler, on the executor it is queued on.
 */
package unnamed;

import android.content.Context;

public final class PushTask implements Runnable {
    private final PushHandler handler;
    private final PushMessage message;
    private final Context context;
    private final long receivedMicros;
    private final Object unused;

    public PushTask(PushHandler handler, PushMessage message, Context context, long receivedMicros, Object unused) {
        this.handler = handler;
        this.message = message;
        this.context = context;
        this.receivedMicros = receivedMicros;
        this.unused = unused;
    }

    @Override
    public final void run() {
        this.handler.handle(this.message, this.context, this.receivedMicros);
    }
}
