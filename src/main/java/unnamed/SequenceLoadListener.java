package unnamed;

/**
 * Listener for sequence loading events.
 */
public interface SequenceLoadListener extends BaseListener {
}
