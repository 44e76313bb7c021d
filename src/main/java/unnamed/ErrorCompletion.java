/*
 * The completion of a command that could not be converted: running it throws the error.
 */
package unnamed;

public final class ErrorCompletion extends Completion {
    public final Exception error;

    public ErrorCompletion(Exception error) {
        this.error = error;
    }

    @Override
    public final void run() {
        throw new IllegalStateException(error);
    }
}
