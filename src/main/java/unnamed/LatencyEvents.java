/*
 * Turns the events a latency handler hears into the lines it logs.
 */
package unnamed;

public final class LatencyEvents {
    private LatencyEvents() {
    }

    /** The player state as a log line: its modes, size and surface and input states. */
    public static String toLogEvent(PlayerStateEvent event) {
        return "player_state screen=" + event.screenMode + " display=" + event.displayMode
                + " size=" + event.width + "x" + event.height + " surface_ready=" + event.surfaceReady
                + " interactive=" + event.interactive;
    }
}
