/*
 * The callback a media fetch reports to: deliver() with each response of the fetch's stream,
 * complete() when the stream has ended, dispatch() with the error when it failed or was
 * cancelled.
 */
package unnamed;

public interface Callback {
    void deliver(Object response);

    void complete();

    void dispatch(Throwable error);
}
