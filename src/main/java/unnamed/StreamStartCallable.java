/*
 * Starts a Onesie stream when called (OnesieRequestManager defers it until its stream is
 * subscribed); it gives no value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StreamStartCallable implements Callable {
    public final OnesieStreamImpl stream;

    public StreamStartCallable(OnesieStreamImpl stream) {
        this.stream = stream;
    }

    @Override
    public Object call() {
        this.stream.start();
        return null;
    }
}
