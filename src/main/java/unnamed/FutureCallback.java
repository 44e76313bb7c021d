package unnamed;

/**
 * Callback for a future's outcome: onSuccess with its value, onFailure with its failure. It is
 * Guava's FutureCallback, so ListenerRunnable hands it the outcome.
 */
public interface FutureCallback extends com.google.common.util.concurrent.FutureCallback {
}
