/*
 * The error and completion handlers PlaybackComponentFactory gives every stream subscriber it
 * makes: an error no handler of its own takes is reported as the shared callbacks report one
 * (RxFunctions.errorConsumer), and completion does nothing.
 */
package unnamed;

public final class StreamCallbacks {
    public static final Scheduler2 DEFAULT_ERROR = error -> RxFunctions.errorConsumer.accept((Throwable) error);

    public static final ErrorHandler DEFAULT_COMPLETION = () -> {
    };

    private StreamCallbacks() {
    }
}
