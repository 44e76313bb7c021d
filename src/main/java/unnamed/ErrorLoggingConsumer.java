/*
 * Serves as the failure callback of submitFlag's chain, so a failed flag produces no message.
 */
package unnamed;

public final class ErrorLoggingConsumer implements ThrowableConsumer {
    // Failures are ignored.
    @Override
    public final void accept(Throwable error) {
    }
}
