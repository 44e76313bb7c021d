/*
 * Makes the response stream of a watch request when it is called: the request's params send it
 * under the streaming settings. A DeferredObservable calls it once for each observer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResponseStreamFactory implements Callable {
    public final StreamingSettings settings;
    public final WatchParamsRequest request;

    public ResponseStreamFactory(StreamingSettings settings, WatchParamsRequest request) {
        this.settings = settings;
        this.request = request;
    }

    @Override
    public final Object call() {
        return this.request.params.send(this.request.streamed, this.settings);
    }
}
