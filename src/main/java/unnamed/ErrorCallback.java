/*
 * Takes the report of a failure: its message and, when there is one, its throwable (null
 * otherwise). FileHelpers.runWithErrorCallback hands its failures to one.
 */
package unnamed;

public interface ErrorCallback {
    void accept(Object message, Object throwable);
}
