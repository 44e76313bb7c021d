/*
 * The callback a media fetch reports to: complete() when the fetch's stream has ended, dispatch()
 * with the error when it failed or was cancelled.
 */
package unnamed;

public interface Callback {
    void complete();

    void dispatch(Throwable error);
}
