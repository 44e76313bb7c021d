/*
 * Maps every queue event to Boolean.TRUE so it can be merged with the other pause/resume signals;
 * only the cast inspects the input.
 */
package unnamed;

public final class QueueTrueMapper implements Function3 {
    @Override
    public final Object apply(Object input) {
        // Cast to the event type (unused)
        unnamed.PlaybackRequestEventQueue event = (unnamed.PlaybackRequestEventQueue) input;
        // Always return TRUE
        return Boolean.TRUE;
    }
}
