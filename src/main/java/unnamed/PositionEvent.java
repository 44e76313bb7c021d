/*
 * An event that playback has reached a position (ms): SeekGuardListener resets its session's
 * streams when the position falls before the last recorded seek position.
 */
package unnamed;

public final class PositionEvent {
    public final long position;

    public PositionEvent(long position) {
        this.position = position;
    }
}
