/*
 * Commands of a media ad's tracking data that run at one playback time of the ad (ms).
 */
package unnamed;

import java.util.List;

public final class TimedCommands {
    public final long timeMs;
    public final List commands;

    public TimedCommands(long timeMs, List commands) {
        this.timeMs = timeMs;
        this.commands = commands;
    }
}
