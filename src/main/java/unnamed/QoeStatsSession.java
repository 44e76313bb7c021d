/*
 * One QoE stats session of a playback, made by QoeStatsClient for a cpn (client playback nonce)
 * with what its stats are built from: the shared dependencies, the chosen clock, the tracking and
 * stats URLs, the video, client and player config, the stats config and the request factory. Its
 * key (the cpn) and its id (the cpn again) join the scheduler's session set; start() marks it
 * started (QoeSessionTask runs it on the callback executor); putParam keeps a named stats
 * parameter with its kind (2 for the device details the client adds); release() marks it released
 * and takes its key and id out of the scheduler's set. No file shows the ping a session sends or
 * the sender it would use, so it sends none.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QoeStatsSession {
    public final QoeStatsDependencies dependencies;
    public final Clock3 clock;
    public final TrackingUrlModel trackingUrl;
    public final StatsUrl statsUrl;
    public final boolean isLive;
    public final String cpn;
    public final String videoId;
    public final ClientInfo clientInfo;
    public final QoeStatsConfig config;
    public final PlayerConfigModel playerConfig;
    public final int deviceFlags;
    public final boolean hasContentOwner;
    public final RequestFactory requestFactory;
    public final TimeSource timeSource;
    public final QoeStatsClient client;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final VisitorDataStore visitorDataStore;
    public final ErrorLogger eventLogger;
    public final SessionOptions options;
    public final QoeSessionKey sessionKey;
    public final String sessionId;
    /** The stats parameters by name, in the order they were first put. */
    public final Map params = new LinkedHashMap();
    /** The kind each parameter was put with, by name. */
    public final Map paramKinds = new LinkedHashMap();
    public volatile boolean started;
    public volatile boolean released;

    public QoeStatsSession(QoeStatsDependencies dependencies, Clock3 clock, TrackingUrlModel trackingUrl,
            StatsUrl statsUrl, boolean isLive, String cpn, String videoId, ClientInfo clientInfo,
            QoeStatsConfig config, PlayerConfigModel playerConfig, int deviceFlags, boolean hasContentOwner,
            RequestFactory requestFactory, TimeSource timeSource, QoeStatsClient client, boolean primaryFlag,
            boolean secondaryFlag, VisitorDataStore visitorDataStore, ErrorLogger eventLogger, SessionOptions options) {
        this.dependencies = dependencies;
        this.clock = clock;
        this.trackingUrl = trackingUrl;
        this.statsUrl = statsUrl;
        this.isLive = isLive;
        this.cpn = cpn;
        this.videoId = videoId;
        this.clientInfo = clientInfo;
        this.config = config;
        this.playerConfig = playerConfig;
        this.deviceFlags = deviceFlags;
        this.hasContentOwner = hasContentOwner;
        this.requestFactory = requestFactory;
        this.timeSource = timeSource;
        this.client = client;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.visitorDataStore = visitorDataStore;
        this.eventLogger = eventLogger;
        this.options = options;
        this.sessionKey = new QoeSessionKey(cpn);
        this.sessionId = cpn;
    }

    public final void start() {
        this.started = true;
    }

    public final synchronized void putParam(String name, String value, int kind) {
        this.params.put(name, value);
        this.paramKinds.put(name, kind);
    }

    public final void release() {
        this.released = true;
        this.dependencies.scheduler.sessions.remove(this.sessionKey);
        this.dependencies.scheduler.sessions.remove(this.sessionId);
    }
}
