/*
 * The player's playback logger: the event log of the playback it logs to, whether it logs in
 * detail, and that playback's player config. reset detaches it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public class EventLoggerBase {
    public volatile EventLogger eventLogger = EventLogger.NO_OP;
    public volatile boolean detailed;
    public volatile PlayerConfigModel config;

    public void reset() {
        this.eventLogger = EventLogger.NO_OP;
        this.detailed = false;
        this.config = null;
    }

    public void attach(EventLogger eventLogger, boolean detailed, PlayerConfigModel config) {
        this.eventLogger = eventLogger;
        this.detailed = detailed;
        this.config = config;
    }
}
