/*
 * Maps every stage event to Boolean.TRUE, ignoring its content; only the cast can fail.
 */
package unnamed;

public final class StageTrueMapper implements Function3 {
    @Override
    public final Object apply(Object input) {
        PlaybackRequestEventStage event = (PlaybackRequestEventStage) input;
        return Boolean.TRUE;
    }
}
