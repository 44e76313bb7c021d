/*
 * Turns one timed entry of a media ad's tracking data (TimedCommands) into the ad queue's entries:
 * one ScheduledAd a command, at the entry's time.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

import java.util.function.Function;
import java.util.stream.Stream;

public final class ProgressCommandFlattener implements Function {
    public final MediaAd mediaAd;

    public ProgressCommandFlattener(MediaAd mediaAd) {
        this.mediaAd = mediaAd;
    }

    @Override
    public Object apply(Object obj) {
        TimedCommands timedCommands = (TimedCommands) obj;
        Stream commands = timedCommands.commands.stream();
        return commands.map(command -> new ScheduledAd(timedCommands.timeMs, (PlayerConfigMessage) command));
    }
}
