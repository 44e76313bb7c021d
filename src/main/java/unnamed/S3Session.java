/*
 * The call of one utterance: its context, Cronet engine provider, executor (the controller's
 * scheduler), the callback its responses go to and its settings. channel is the channel its call
 * goes through, once built; closed is set once, by whoever closes the session first.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

public final class S3Session {
    public final Context context;
    public final Provider engineProvider;
    public final Executor executor;
    public final PlaybackCallback callback;
    public final S3Config config;
    public final AtomicBoolean closed = new AtomicBoolean();
    public volatile ClosableChannel channel;

    public S3Session(Context context, Provider engineProvider, ScheduledExecutorService scheduler,
            PlaybackCallback callback, S3Config config) {
        this.context = context;
        this.engineProvider = engineProvider;
        this.executor = scheduler;
        this.callback = callback;
        this.config = config;
    }
}
