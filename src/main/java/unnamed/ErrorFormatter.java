/*
 * Turns the error of a failed request into the message a handler logs: the error as it prints
 * itself (its class and message).
 */
package unnamed;

public final class ErrorFormatter {
    public final FormattedError format(Throwable error) {
        return new FormattedError(String.valueOf(error));
    }
}
