/*
 * A listener for watch next responses, registered in a ListenerSet: deliver hands a response to
 * the set's executor as a ListenerDelivery, which converts it with the converter and emits the
 * model on the channel (or logs the conversion's failure with the logger its provider gives).
 * Which responses it takes is each listener's own matches.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public abstract class WatchNextListener implements ResponseMatcher {
    public final ResponseChannel channel;
    public final WatchNextConverter converter;
    public final Provider errorLoggerProvider;

    protected WatchNextListener(ResponseChannel channel, WatchNextConverter converter, Provider errorLoggerProvider) {
        this.channel = channel;
        this.converter = converter;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public void deliver(Executor executor, WatchNextResponse response) {
        executor.execute(new ListenerDelivery(this, response));
    }
}
