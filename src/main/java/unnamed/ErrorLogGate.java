/*
 * Gives the error-logging set-up the controller it switches on.
 */
package unnamed;

public final class ErrorLogGate {
    public final ErrorLogController controller;

    public ErrorLogGate(ErrorLogController controller) {
        this.controller = controller;
    }
}
