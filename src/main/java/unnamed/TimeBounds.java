/*
 * Abstract start and end positions, passed as new bounds for a cue range.
 */
package unnamed;

public abstract class TimeBounds {
    public abstract long getStart();

    public abstract long getEnd();
}
