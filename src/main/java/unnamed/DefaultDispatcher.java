/*
 * The dispatcher of a request's fetch while flag 45797924 is off: handle() subscribes the callback
 * to the lazy Onesie stream (fetchOnesieStream), which starts when it is subscribed; handleDirect()
 * starts the stream at once (fetchOnesie) and completes the callback, as its responses are not
 * streamed to it (a fetch that fell back is dispatched as an IllegalStateException). Errors reach
 * the callback through the manager's handleError. A stream is accepted until the manager is
 * released; release ends the pending call (the call of a stream still running).
 */
package unnamed;

public class DefaultDispatcher implements RequestDispatcher {
    public final OnesieRequestManager manager;

    public DefaultDispatcher(OnesieRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void handle(Callback callback) {
        OnesieRequestManager manager = this.manager;
        Callback routed = new Callback() {
            @Override
            public void deliver(Object response) {
                callback.deliver(response);
            }

            @Override
            public void complete() {
                callback.complete();
            }

            @Override
            public void dispatch(Throwable error) {
                manager.handleError(error, callback);
            }
        };
        PendingCall call = manager.subscribe(
                manager.fetchOnesieStream(manager.sessionContext, manager.playerConfig, null), routed);
        // A stream that ended while it was subscribed has already let its call go (ManagerAction).
        if (!call.dD()) {
            manager.pendingCall = call;
        }
    }

    @Override
    public void handleDirect(Callback callback) {
        OnesieRequestManager manager = this.manager;
        OnesieStream stream;
        try {
            stream = manager.fetchOnesie(manager.sessionContext, manager.playerConfig, null);
        } catch (Throwable error) {
            manager.handleError(error, callback);
            return;
        }
        // An empty stream is a fetch that fell back (already logged): the caller is told so.
        if (stream instanceof EmptyOnesieStream) {
            callback.dispatch(new IllegalStateException("onesie request fell back"));
            return;
        }
        callback.complete();
    }

    @Override
    public boolean accepts(OnesieStream stream) {
        return !this.manager.released.get();
    }

    @Override
    public void release() {
        PendingCall call = this.manager.pendingCall;
        if (call != null) {
            call.dispose();
        }
    }
}
