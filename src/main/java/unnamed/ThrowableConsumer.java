package unnamed;

/**
 * Receives a failure: {@link #accept} is handed the Throwable of a failed task or future.
 *
 * <p>Implementations take it either as a {@code Throwable} or as a plain {@code Object}; each form
 * forwards to the other, so an implementation overrides exactly one of them.
 */
public interface ThrowableConsumer {
    default void accept(Throwable error) {
        accept((Object) error);
    }

    default void accept(Object error) {
        accept((Throwable) error);
    }
}
