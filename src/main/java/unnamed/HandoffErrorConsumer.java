/*
 * Forwards every error to HandoffErrors.reportError; the Object overload casts first, so a
 * non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class HandoffErrorConsumer implements ThrowableConsumer {

    @Override
    public final void accept(Object error) {
        HandoffErrors.reportError((Throwable) error);
    }

    @Override
    public final void accept(Throwable throwable) {
        HandoffErrors.reportError(throwable);
    }
}
