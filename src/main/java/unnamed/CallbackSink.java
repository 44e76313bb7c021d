/*
 * Where a NetworkChannel reports a write that failed: it is logged, and the channel goes on.
 */
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

public final class CallbackSink implements Consumer<Throwable> {
    public static final CallbackSink INSTANCE = new CallbackSink();

    private CallbackSink() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("NetworkChannel", "write failed", error);
    }
}
