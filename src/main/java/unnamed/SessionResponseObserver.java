/*
 * Hands the responses of a session's call, its end and its error to the session's callback, until
 * the session is closed (a stop closes it first, and what follows is not reported). Once the call
 * has ended, the session is closed and its channel shut down.
 */
package unnamed;

public final class SessionResponseObserver {
    public final S3Session session;

    public SessionResponseObserver(S3Session session) {
        this.session = session;
    }

    public final void onNext(S3Response response) {
        if (!session.closed.get()) {
            session.callback.onResponse(response);
        }
    }

    public final void onError(Throwable error) {
        if (!session.closed.get()) {
            session.callback.onError(error);
        }
        if (session.closed.compareAndSet(false, true)) {
            ClosableChannel channel = session.channel;
            if (channel != null) {
                channel.shutdown();
            }
        }
    }

    public final void onCompleted() {
        if (!session.closed.get()) {
            session.callback.onCompleted();
        }
        if (session.closed.compareAndSet(false, true)) {
            ClosableChannel channel = session.channel;
            if (channel != null) {
                channel.shutdown();
            }
        }
    }
}
