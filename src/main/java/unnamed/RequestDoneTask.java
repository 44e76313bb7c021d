/*
 * The end of an onesie request, queued on the request's callback executor: the callbacks finish
 * the request with the error the native fetcher gave (null: it succeeded).
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

public final class RequestDoneTask implements Runnable {
    private final OnesieCallbacksImpl callbacks;
    private final QoeError error;

    public RequestDoneTask(OnesieCallbacksImpl callbacks, QoeError error) {
        this.callbacks = callbacks;
        this.error = error;
    }

    @Override
    public final void run() {
        callbacks.onOnesieRequestDoneInternal(error);
    }
}
