/*
 * One stream of a media session's values (its volume, state, title, queue and the others that
 * MediaSessionSubscriber subscribes the presenter to): the runtime's stream, as ConfigStream, under
 * the name the session gives it. empty() is the stream of a session that reports none of them: it
 * ends at once.
 */
package unnamed;

public abstract class Source0 extends ConfigStream {
    /** A stream that hands its observer nothing and completes. */
    public static Source0 empty() {
        return new Source0() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                downstream.onSubscribe(RxDisposableHelper.DISPOSED);
                downstream.onComplete();
            }
        };
    }
}
