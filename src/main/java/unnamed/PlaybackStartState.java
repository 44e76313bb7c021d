/*
 * Abstract start state reporting a state code, timestamp and start settings, plus reset.
 */
package unnamed;

public abstract class PlaybackStartState {

    public abstract int getStateCode();
    public abstract long getTimestampMs();

    public abstract PlaybackSettings getStartSettings();

    public abstract void reset();
}
