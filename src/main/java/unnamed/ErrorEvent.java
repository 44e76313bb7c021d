/*
 * Posted on the event bus by the error entity (ErrorEntity) for each error it receives while
 * listening: the error's info.
 */
package unnamed;

public final class ErrorEvent {
    public final ErrorInfo errorInfo;

    public ErrorEvent(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
