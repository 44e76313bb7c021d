/*
 * The receiver state as the component injects it into a receiver.
 */
package unnamed;

public class ReceiverStateHolder extends ReceiverState {
}
