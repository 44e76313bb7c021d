/*
 * What a SettableValue holds once it has failed: the error.
 */
package unnamed;

public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
