/*
 * Hands the one value of a single result to its callback (mapper), once; an error is reported to
 * the plugin hooks, as an error with no handler is. completer is the completion target it was
 * made for.
 */
package unnamed;

public final class ChainObserver implements StreamObserver {
    public final Completer completer;
    private final Function2 mapper;
    private boolean done;

    public ChainObserver(Completer completer, Function2 mapper) {
        this.completer = completer;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
    }

    @Override
    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.mapper.apply(item);
    }

    @Override
    public void onError(Throwable error) {
        if (!this.done) {
            this.done = true;
            PluginHooks.onError(error);
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
    }
}
