/*
 * A progress state of a playback: whether it is buffering, and the current and target positions it
 * is moving between. While buffering with current unequal to target, playback is stalled.
 */
package unnamed;

public final class ProgressState {
    public final boolean buffering;
    public final Object current;
    public final Object target;

    public ProgressState(boolean buffering, Object current, Object target) {
        this.buffering = buffering;
        this.current = current;
        this.target = target;
    }
}
