/*
 * The codec output-surface workaround of one player: the player controller whose analytics config
 * it is built from, and the workaround in force (null when the experiment is off), which
 * CodecWorkaroundStorer sets again on each value it receives.
 */
package unnamed;

public final class CodecWorkaroundState {
    public final PlayerController controller;
    public CodecWorkaround workaround;

    public CodecWorkaroundState(PlayerController controller) {
        this.controller = controller;
    }
}
