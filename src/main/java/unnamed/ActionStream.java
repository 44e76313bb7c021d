/*
 * A stream that runs an action once its observer is done with it: after the error or completion,
 * or when the observer ends its subscription (ActionSubscriber).
 */
package unnamed;

public final class ActionStream extends Source {
    public final Source source;
    public final CompletionAction action;

    public ActionStream(Source source, CompletionAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(new ActionSubscriber((StreamObserver) observer, this.action));
    }
}
