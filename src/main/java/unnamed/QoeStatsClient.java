/*
 * Creates and caches per-playback QoE statistics sessions. The constructor captures the display's
 * real pixel size and a device value from NetworkTypeResolver, and it builds the session cache
 * from the shared dependencies. getOrCreateSession looks a session up by cpn and otherwise calls
 * createSession. createSession reads the stats config, may supply a fallback tracking URL, picks
 * one of two clocks, builds the stats URL and registers the new session with the scheduler. The
 * client passes itself into every session it creates.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.Set;
import java.util.concurrent.Executor;

public final class QoeStatsClient implements QoeStatsReporter, QoeStatsLifecycle {
    private final Pair displaySize;
    private final DeviceClassification deviceClassification;
    private final Clock3 primaryProvider;
    private final int deviceFlags;
    private final Clock3 secondaryProvider;
    private final VisitorDataStore visitorDataStore;
    private final ExperimentValues experimentValues;
    private final ErrorLogger eventLogger;
    private final QoeStatsDependencies clientConfig;
    private final TimeSource timeSource;
    private final RequestFactory requestFactory;
    public final QoeStatsCache qoeCache;

    public QoeStatsClient(Clock3 primaryProvider, Clock3 secondaryProvider, Context context,
                          DeviceClassification deviceClassification, ExperimentValues experimentValues, QoeStatsDependencies dependencies,
                          TimeSource timeSource, VisitorDataStore visitorDataStore, ErrorLogger logger, Executor executor) {
        this.primaryProvider = primaryProvider;
        // Here and below, getClass() fails fast with NullPointerException when a required
        // collaborator is null.
        primaryProvider.getClass();

        this.secondaryProvider = secondaryProvider;
        secondaryProvider.getClass();

        this.deviceClassification = deviceClassification;
        deviceClassification.getClass();

        this.experimentValues = experimentValues;
        int level = Build.VERSION.SDK_INT;

        // Real metrics include system decoration areas, so the stored width/height pair is the
        // full physical display in pixels, captured once and reused for every session.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
        displaySize = Pair.create(displayMetrics.widthPixels, displayMetrics.heightPixels);
        deviceFlags = NetworkTypeResolver.resolve(context);

        this.clientConfig = dependencies;
        requestFactory = dependencies.requestFactory;
        this.timeSource = timeSource;
        this.visitorDataStore = visitorDataStore;
        this.eventLogger = logger;
        qoeCache = new QoeStatsCache(clientConfig, executor);
    }

    // Reads the experiment config synchronously when no cached copy is present.
    private QoeStatsConfig getStatsConfig() {
        // The config stays null when there are no experiment values, and that yields
        // QoeStatsConfig.DEFAULT.
        ClientConfig config = null;
        ExperimentValues experimentValues = this.experimentValues;
        if (experimentValues != null) {
            ClientConfig cc = experimentValues.cachedConfig;
            if (cc == null) {
                ProtoSource source = experimentValues.protoSource;
                Object type = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                // A NullPointerException from the read propagates unchanged. Any other throwable
                // is first passed to ErrorReporter and ErrorUtil.handle, then rethrown wrapped as
                // a NullPointerException with the original throwable as its cause.
                try {
                    HookFunction hook = ErrorHandling.subscribeHook;
                    source.readInto(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorHandling.record(th);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(th);
                    throw npe;
                }
                // A null result from the holder keeps ClientConfig.DEFAULT.
                Object obj = holder.getValue();
                if (obj != null) {
                    type = obj;
                }
                config = (ClientConfig) type;
            } else {
                config = cc;
            }
        }
        if (config != null) {
            // With no cached copy, the source is read a second time here, and the flags come from
            // this second read.
            ClientConfig cc2 = experimentValues.cachedConfig;
            if (cc2 == null) {
                ProtoSource source = experimentValues.protoSource;
                Object type = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    HookFunction hook = ErrorHandling.subscribeHook;
                    source.readInto(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorHandling.record(th);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(th);
                    throw npe;
                }
                Object obj = holder.getValue();
                if (obj != null) {
                    type = obj;
                }
                cc2 = (ClientConfig) type;
            }
            ClientConfig config2 = cc2;
            ExperimentFlags flags = config2.flags;
            // A missing flags object or a missing stats config falls back to its DEFAULT, ending
            // in QoeStatsConfig.DEFAULT.
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            QoeStatsConfig statsConfig = flags.statsConfig;
            return statsConfig == null ? QoeStatsConfig.DEFAULT : statsConfig;
        }
        return QoeStatsConfig.DEFAULT;
    }

    /**
     * Returns the session cached for cpn, or creates one with no tracking URL, an empty content
     * owner and the default player config. The result can be null when createSession declines, and
     * a null result is never cached.
     */
    public final synchronized QoeStatsSession getOrCreateSession(String cpn, String videoId, ClientInfo clientInfo,
                                                    boolean primaryFlag, boolean secondaryFlag) {
        QoeStatsCache cache = qoeCache;
        QoeStatsSession session = cache.get2(cpn);
        if (session == null) {
            session = createSession(null, cpn, clientInfo, "", videoId, false, PlayerConfigModel.DEFAULT, primaryFlag, secondaryFlag, null);
            if (cpn != null) {
                if (session != null) {
                    // If a session for this cpn was stored first by another call, that session is
                    // returned and the newly created one is not cached.
                    QoeStatsSession cached = cache.putIfAbsent(cpn, session);
                    if (cached != null) {
                        session = cached;
                    }
                }
            }
        }
        return session;
    }

    public final QoeStatsSession createSession(TrackingUrlModel trackingUrlModel, String cpn,
                                               ClientInfo clientInfo, String contentOwner, String videoId, boolean isLive, PlayerConfigModel playerConfig, boolean primaryFlag, boolean secondaryFlag, SessionOptions options) {
        // Without a tracking URL, bit 4 of flagBits decides the outcome. If the bit is clear, no
        // session is made, and an error is logged unless trackingEnabled is set. If the bit is
        // set, a URL model is built from the configured TrackingUrlConfig or from its default.
        if (trackingUrlModel == null) {
            if ((getStatsConfig().flagBits & 4) == 0) {
                if (!getStatsConfig().trackingEnabled) {
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.media,
                            "QoeStatsClient:Null tracking url");
                }
                return null;
            } else {
                TrackingUrlConfig trackingUrlConfig = getStatsConfig().trackingUrlConfig;
                trackingUrlModel = new TrackingUrlModel(
                        trackingUrlConfig == null ? TrackingUrlConfig.DEFAULT : trackingUrlConfig,
                        TrackingUrlModel.EMPTY);
            }
        }
        // A non-empty content owner requires the ads config to be enabled, or no session is made;
        // past this check, hasContentOwner is true exactly when the owner string is non-empty.
        if (!TextUtils.isEmpty(contentOwner)) {
            AdsConfig adsConfig = getStatsConfig().adsConfig;
            if (!(adsConfig == null ? AdsConfig.DEFAULT : adsConfig).enabled) {
                return null;
            }
        }
        boolean hasContentOwner = false;
        if (!TextUtils.isEmpty(contentOwner)) {
            AdsConfig adsConfig = getStatsConfig().adsConfig;
            hasContentOwner = (adsConfig == null ? AdsConfig.DEFAULT : adsConfig).enabled;
        }
        int qualityMode;
        // Config values 0, 1 and 2 map to 1, 2 and 3, and anything else maps to 0. Modes 0 and 1
        // force clockMode 2, so only config value 2 reaches clockMode 3. For example, config 2
        // gives qualityMode 3, then clockMode 3 and the secondary clock, while config 0 gives
        // qualityMode 1, then clockMode 2 and the primary clock.
        switch (getStatsConfig().qualityMode) {
            case 0:
                qualityMode = 1;
                break;
            case 1:
                qualityMode = 2;
                break;
            case 2:
                qualityMode = 3;
                break;
            default:
                qualityMode = 0;
                break;
        }
        int clockMode;
        if (qualityMode != 0 && qualityMode != 1) {
            switch (getStatsConfig().qualityMode) {
                case 0:
                    clockMode = 1;
                    break;
                case 1:
                    clockMode = 2;
                    break;
                case 2:
                    clockMode = 3;
                    break;
                default:
                    clockMode = 0;
                    break;
            }
            if (clockMode == 0) {
                clockMode = 1;
            }
        } else {
            clockMode = 2;
        }
        // Only quality mode 3 uses the secondary clock.
        Clock3 clock = clockMode != 3 ? primaryProvider : secondaryProvider;
        Uri uri = Uri.parse(trackingUrlModel.url);
        int urlDefault = StatsUrlDefaults.value;
        QoeStatsDependencies qoeStatsDependencies = clientConfig;
        // An empty or null cpn throws IllegalArgumentException, but only after the tracking and
        // content-owner checks, which can return null first.
        if (TextUtils.isEmpty(cpn)) {
            throw new IllegalArgumentException();
        } else {
            StatsUrl statsUrl = QoeUrlUtil.buildParams(uri, cpn, contentOwner, videoId,
                    deviceClassification, clientInfo, playerConfig);
            QoeStatsConfig config2 = getStatsConfig();
            // The session receives this client as its reporter and lifecycle owner, together with
            // the chosen clock and the deviceFlags and hasContentOwner values computed above.
            QoeStatsSession qoeStatsSession = new QoeStatsSession(qoeStatsDependencies, clock,
                    trackingUrlModel, statsUrl, isLive, cpn, videoId, clientInfo,
                    config2,  playerConfig, deviceFlags, hasContentOwner, requestFactory, timeSource,
                    this, primaryFlag, secondaryFlag, visitorDataStore, eventLogger, options);
            Pair pair = displaySize;
            QoeStatsDependencies dependencies = qoeStatsSession.dependencies;
            QoeSessionKey key = qoeStatsSession.sessionKey;
            // The session key always joins the scheduler's shared session set. For a session not
            // yet started, its id is added as well and a QoeSessionTask is queued on the callback
            // executor.
            Set hashSet = dependencies.scheduler.sessions;
            hashSet.add(key);
            if (!qoeStatsSession.started) {
                dependencies.callbackExecutor.execute(Tracing.wrap(new QoeSessionTask(qoeStatsSession)));
                hashSet.add(qoeStatsSession.sessionId);
                QoeStatsConfig config3 = qoeStatsSession.config;
                // Display size and device name are recorded only when the session's config asks
                // for them, and only for a session that has not yet started.
                if (config3.logDisplaySize) {
                    qoeStatsSession.putParam("ddw", ((Integer) pair.first).toString(), 2);
                    qoeStatsSession.putParam("ddh", ((Integer) pair.second).toString(), 2);
                }
                if (config3.logDevice) {
                    qoeStatsSession.putParam("cdevice", Build.DEVICE, 2);
                }
            }
            return qoeStatsSession;
        }
    }
}
