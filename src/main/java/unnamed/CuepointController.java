/*
 * Decides, for each segment event that may carry a cuepoint response, whether playback can go on
 * or must be interrupted, and times any interruption. onCuepointSignal parses and logs the
 * cuepoint, then either returns normally or throws a CuepointInterrupt to its caller; only an
 * interrupt created with a computed delay is kept in pendingInterrupt, together with
 * activeCuepointId. onPlaybackProgress and shouldHoldPlayback later use that stored interrupt to
 * fire it or to ask whether to hold, and onInterrupted or resetState clear it. Every public method
 * locks on the instance, and per-track retry counters and three identifier sets carry state
 * between calls. Two settings are read once in the constructor; the other thresholds and switches
 * are looked up by numeric experiment keys each time they are needed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Every public method and resetState hold this object's monitor, so the mutable fields below are
 * only read and written under that lock. The private helpers other than resetState are called only
 * from inside those locked sections.
 */
public final class CuepointController {
    private final PlayerContext playerContext;
    private final LoggerSupplier loggerSupplier;
    /**
     * Interrupt created by the delayed, no-segment path of onCuepointSignal and later fired by
     * onPlaybackProgress or checked by shouldHoldPlayback; null when there is none. The zero-delay
     * retry interrupts are thrown without ever being stored here.
     */
    private CuepointInterrupt pendingInterrupt = null;
    /**
     * Identifiers for which a delayed interrupt has been created. An identifier in this set never
     * gets a second delayed interrupt; later signals for it can only rethrow the stored one.
     * Nothing in this class removes entries.
     */
    private final Set interruptedIds = new HashSet();
    /**
     * Identifiers whose interrupt was no longer pending when onInterrupted ran; queried through
     * isCompleted and never cleared in this class.
     */
    private final Set completedIds = new HashSet();
    /**
     * Identifiers already handled: added on the blocked/override path, when a segment is found,
     * and when a delayed interrupt is created. When daiConfig is enabled, a seen identifier with
     * no segment is not interrupted again.
     */
    private final Set seenIds = new HashSet();
    /**
     * Chooses how isActiveState judges a type 2 cuepoint: when true it must not be terminal,
     * otherwise its offsetMs must be zero or more. Read once from key 45710541; false when the
     * config, the key or a Boolean payload is missing.
     */
    private final boolean strictPrefetchMode;
    /**
     * Base delay in milliseconds for the stream-delay branch of onCuepointSignal. It is 5000 when
     * there is no config or the key is absent, and 0 when the key holds something other than a
     * Long.
     */
    private final long timeoutMs;
    /**
     * Identifier that pendingInterrupt belongs to; set together with it and cleared by resetState
     * only when an interrupt was stored.
     */
    private String activeCuepointId;
    /**
     * Sequence id of the last audio and video segment that received a zero-delay retry interrupt,
     * or -1 after resetState or a passing fallback check. Until the first resetState they hold
     * Java's default 0 rather than -1.
     */
    private long lastAudioSequenceStart;
    private long lastVideoSequenceStart;
    /**
     * Sequence ids last passed to recordSequence: lastSequenceStart holds the last video segment
     * and lastOtherSequenceStart the last audio one, whatever the names suggest. Both start at -1
     * and resetState leaves them as they are.
     */
    private long lastOtherSequenceStart = -1;
    private long lastSequenceStart = -1;
    /**
     * Retry interrupts issued per track for the current sequence; compared with a configured
     * maximum on the capped path and reported as the deleted field by buildEventParams.
     */
    private int audioRetryCount;
    private int videoRetryCount;
    /**
     * Session from the latest onCuepointSignal call, kept so shouldHoldPlayback can drop the
     * stored interrupt once the session blocks its identifier.
     */
    private PlaybackSession playbackSession;
    /**
     * One listener instance, built from the logger supplier, handed to every CuepointInterrupt
     * this controller creates.
     */
    private final Consumer interruptListener;

    /**
     * Reads two experiment values once into final fields, so later config changes do not alter
     * them for this instance. Each read follows the same chain used throughout the class:
     * features.config, then its settings' experiments, replaced by
     * ExperimentConfig.DEFAULT_INSTANCE when null, then a lookup by numeric key in a read-only
     * view of its values map.
     */
    public CuepointController(PlayerContext ctx, LoggerSupplier loggerSupplier) {
        this.playerContext = ctx;
        this.loggerSupplier = loggerSupplier;

        FeatureSet features = ctx.features;
        if (features.offsetA + 238 >= 0) {
            boolean flagA = FeatureFlags.state.enabled;
        }
        FlagState state = FeatureFlags.state;
        boolean flagB = state.enabled;
        PlayerConfig config = features.config;
        boolean sq = false;
        if (config != null) {
            ExperimentConfig settings = config.getSettings().experiments;
            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
            expConfig.getClass();
            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45710541L);
            // valueCase 1 carries a Boolean payload, as the cast shows; any other case or a
            // missing key leaves the false default.
            if (val != null && val.valueCase == 1) {
                sq = (Boolean) val.value;
            }
        }
        this.strictPrefetchMode = sq;

        features = ctx.features;
        if (features.offsetB + 26 >= 0) {
            boolean flagC = state.enabled;
        }
        boolean flag2 = state.enabled;
        config = features.config;
        long result2 = 5000;
        if (config != null) {
            ExperimentConfig settings = config.getSettings().experiments;
            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
            expConfig.getClass();
            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45688271L);
            if (val != null) {
                // A present key with a non-Long payload gives 0, not 5000; only a missing config
                // or key keeps the 5000 default.
                result2 = val.valueCase == 2 ? ((Long) val.value).longValue() : 0L;
            }
        }
        this.timeoutMs = result2;
        this.interruptListener = new PlaybackInterruptListener(loggerSupplier);
    }

    /**
     * Builds the parameter string for the retry events. A video segment reports the last recorded
     * audio sequence and the video retry count; any other segment reports the last video sequence
     * and the audio count. Example: sequenceId 12, startTime 60000, lastOtherSequenceStart 11,
     * adId a1 and videoRetryCount 2 give "sq.12;start.60000;other_sq.11;ad_id.a1;deleted.2".
     * Callers raise the counter before calling, so the count includes the current retry.
     */
    private final String buildEventParams(SequenceEvent traverser, String adId) {
        long lastSeq;
        int deletedCount;
        if (traverser.isVideo) {
            lastSeq = this.lastOtherSequenceStart;
            deletedCount = this.videoRetryCount;
        } else {
            lastSeq = lastSequenceStart;
            deletedCount = this.audioRetryCount;
        }

        long seqId = traverser.sequenceId;
        long startTime = traverser.startTime;
        return "sq." + seqId + ";start." + startTime + ";other_sq." + lastSeq + ";ad_id." + adId + ";deleted." + deletedCount;
    }

    /**
     * Sends one named event with its parameter string, but only when key 45686127 holds Boolean
     * true; a missing config or key keeps logging off. It also needs the supplier to return a
     * non-null holder, whose sessionId goes to the delegate along with a false flag. Nothing is
     * returned, so callers cannot tell whether the event was sent.
     */
    private final void logEvent(String eventName, String params) {
        FeatureSet features = playerContext.features;
        if (features.offsetA + 199 >= 0) {
            boolean flagA = FeatureFlags.state.enabled;
        }
        boolean isEnabled = FeatureFlags.state.enabled;
        PlayerConfig config = features.config;
        boolean logEnabled = false;
        if (config != null) {
            ExperimentConfig settings = config.getSettings().experiments;
            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
            expConfig.getClass();
            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
            if (val != null && val.valueCase == 1) {
                logEnabled = (Boolean) val.value;
            }
        }

        if (logEnabled) {
            // The supplier is asked on every event, so a null holder only drops this one event,
            // and a later call may find a holder.
            LoggerHolder holder = (LoggerHolder) this.loggerSupplier.get();
            if (holder != null) {
                EventLogger eventLogger = holder.eventLogger;
                String sessionId = holder.sessionId;
                eventLogger.delegate.logEvent(eventName, params, false, sessionId);
            }
        }
    }

    /**
     * Calls release on the stored interrupt and clears it and activeCuepointId only when one
     * exists, then always returns both tracks' retry bookkeeping to its empty state: last retried
     * sequence -1 and count 0. The identifier sets and the sequences kept by recordSequence are
     * left untouched, so identifiers already seen or interrupted stay that way.
     */
    private final synchronized void resetState() {
        CuepointInterrupt pending = this.pendingInterrupt;
        if (pending != null) {
            pending.release();
            this.pendingInterrupt = null;
            this.activeCuepointId = null;
        }
        this.lastAudioSequenceStart = -1;
        this.lastVideoSequenceStart = -1;
        this.audioRetryCount = 0;
        this.videoRetryCount = 0;
    }

    /**
     * Remembers the segment's sequence id for the other track's event parameters. A video segment
     * sets lastSequenceStart; only a non-video audio segment sets lastOtherSequenceStart; a
     * segment with neither flag changes nothing. onCuepointSignal calls it before each of its
     * normal returns, never before a throw.
     */
    private final void recordSequence(SequenceEvent traverser) {
        if (traverser.isVideo) {
            this.lastSequenceStart = traverser.sequenceId;
        } else if (traverser.isAudio) {
            this.lastOtherSequenceStart = traverser.sequenceId;
        }
    }

    /**
     * Only type 2 cuepoints can be active. Example: type 2 with offsetMs -1 and terminal false is
     * active in strict mode but not otherwise; type 2 with offsetMs 0 and terminal true is active
     * only outside strict mode.
     */
    private final boolean isActiveState(Cuepoint cuepoint) {
        if (this.strictPrefetchMode) {
            return cuepoint.type == 2 && !cuepoint.terminal;
        } else {
            return cuepoint.type == 2 && cuepoint.offsetMs >= 0;
        }
    }

    /**
     * Handles one segment event. It returns normally when playback may proceed and throws a
     * CuepointInterrupt when it must stop: a zero-delay one when a segment for the start time is
     * found and the per-track retry check says so, a new delayed one stored as pendingInterrupt
     * when no segment is found, or the stored one again while it is still pending.
     * playbackDuration and lastKnownPosition matter only for the stream-delay calculation, and
     * positionSupplier is only passed on to the interrupts.
     */
    public final void onCuepointSignal(SequenceEvent traverser, PlaybackSession session, PlayerResponseModel playerResponse, long playbackDuration, long lastKnownPosition, Supplier positionSupplier) {
        // The catch rethrows every throwable unchanged through sneakyThrow, which lets
        // CuepointInterrupt and anything else leave without a throws clause; nothing is swallowed
        // or wrapped here.
        try {
            synchronized (this) {
                // Stored even when the event carries no cuepoint response, so shouldHoldPlayback
                // always checks the most recent session.
                this.playbackSession = session;
                CuepointResponse cuepointResponse = traverser.cuepointResponse;
                // Without a cuepoint response there is nothing to evaluate; only the sequence is
                // recorded at the end of the locked block.
                if (cuepointResponse != null) {
                    ResponseHeaders headers = cuepointResponse.headers;
                    // The identifier comes from the response headers apart from the parsed
                    // cuepoint; both must be non-null for any interrupt decision, otherwise the
                    // state is reset further down.
                    String cuepointIdentifier = (String) headers.values.get("Cuepoint-Identifier");
                    Cuepoint cuepoint = CuepointParser.parse(cuepointResponse.payload.id, headers);
                    boolean loggingEnabled = false;
                    // The received cuepoint is logged even when the identifier header is missing.
                    // Mapping: type 0 logs prefetch; type 1 or an inactive type 2 logs predict; an
                    // active type 2 logs start; types 3 and 4 log continue and stop; any other
                    // type logs unknown.
                    if (cuepoint != null) {
                        int type = cuepoint.type;
                        String stateName;
                        if (type == 0) {
                            stateName = "prefetch";
                        } else if (type == 1 || (type == 2 && !this.isActiveState(cuepoint))) {
                            stateName = "predict";
                        } else {
                            stateName = this.isActiveState(cuepoint) ? "start" : type == 3 ? "continue" : type == 4 ? "stop" : "unknown";
                        }
                        this.logEvent("blockrcv", cuepoint.id + "-" + stateName);
                    }
                    if (cuepointIdentifier != null && cuepoint != null) {
                        int type;
                        // Only an active type 2 and types 3 and 4 go on to the interrupt logic;
                        // types 0 and 1, an inactive type 2 and any other type clear the stored
                        // interrupt and the retry counters. Types 3 and 4 are filtered again on
                        // the no-segment path when daiConfig is enabled.
                        if (!this.isActiveState(cuepoint) && (type = cuepoint.type) != 3 && type != 4) {
                            this.resetState();
                        } else {
                            Set seen = this.seenIds;
                            // Taken before any branch below adds the identifier, so it reflects
                            // earlier calls only; it is used only on the no-segment path.
                            boolean isAlreadySeen = seen.contains(cuepointIdentifier);
                            // A non-null overrideFlag or an identifier the session blocks ends
                            // handling here with no interrupt thrown: the event name tells the two
                            // causes apart, the identifier is marked seen, and any stored
                            // interrupt is dropped.
                            if (traverser.overrideFlag != null || session.blockedIds.contains(cuepointIdentifier)) {
                                this.logEvent(session.blockedIds.contains(cuepointIdentifier) ? "pbltf" : "pbltr", cuepointIdentifier);
                                seen.add(cuepointIdentifier);
                                this.resetState();
                                this.recordSequence(traverser);
                                return;
                            }
                            // The segment is looked up by the event's start time, not by its
                            // sequence id.
                            long seqStart = traverser.startTime;
                            FeatureSet sessionFeatures = session.context.features;
                            if (sessionFeatures.offsetA + 230 >= 0) {
                                boolean flag1 = FeatureFlags.state.enabled;
                            }
                            boolean flag2 = FeatureFlags.state.enabled;
                            PlayerConfig sessionConfig = sessionFeatures.config;
                            boolean lockSession = false;
                            if (sessionConfig != null) {
                                ExperimentConfig settings = sessionConfig.getSettings().experiments;
                                ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                expConfig.getClass();
                                ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45705635L);
                                lockSession = val != null && val.valueCase == 1 && (Boolean) val.value;
                            }
                            PlaybackSegment segment;
                            // Key 45705635 decides whether the lookup also holds the session's
                            // monitor; the nesting order is this controller's lock first, then the
                            // session's.
                            if (lockSession) {
                                synchronized (session) {
                                    segment = session.getSegment(seqStart);
                                }
                            } else {
                                segment = session.getSegment(seqStart);
                            }
                            // Threshold shared by the audio and delayed paths; they overwrite it
                            // only when the config holds the key, so a missing config or key
                            // leaves 10000.
                            long thresholdMs = 10000L;
                            // A segment exists for this start time: the identifier is marked seen
                            // and the per-track retry logic runs instead of the delayed interrupt.
                            // A segment flagged neither video nor audio just records its sequence
                            // and returns.
                            if (segment != null) {
                                this.seenIds.add(cuepointIdentifier);
                                // Video retry path. The capped branch needs a ClientConfig whose
                                // key 45765560 holds true and an enabled daiConfig; when either is
                                // missing, retries alternate with passes per sequence as handled
                                // after this block.
                                if (traverser.isVideo) {
                                    PlayerContext context = this.playerContext;
                                    FeatureSet adFeatures = context.adFeatures;
                                    if (adFeatures.offsetA + 328 >= 0) {
                                        boolean flag3 = FeatureFlags.state.enabled;
                                    }
                                    FlagState state = FeatureFlags.state;
                                    boolean flag4 = state.enabled;
                                    ExperimentValues values = adFeatures.values;
                                    // With no experiment values at all, the capped branch is
                                    // skipped and the alternating fallback below is used.
                                    if (values != null) {
                                        ClientConfig adConfig;
                                        // Without a cached config the source is read into a fresh
                                        // holder; the result is not written back to values.cached
                                        // here, so every such call reads the source again. A null
                                        // result falls back to ClientConfig.DEFAULT_INSTANCE.
                                        if (values.cached == null) {
                                            ProtoSource source = values.source;
                                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                            ResultHolder holder = new ResultHolderImpl();
                                            try {
                                                ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                                                // A NullPointerException passes through as it is;
                                                // any other throwable is reported to both error
                                                // sinks and rethrown as a NullPointerException
                                                // carrying it as the cause, so this read only ever
                                                // fails with NullPointerException.
                                                source.read(holder);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable error) {
                                                ErrorReporter.report(error);
                                                GlobalErrorHolder.report(error);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(error);
                                                throw npe;
                                            }
                                            Object loaded = holder.get();
                                            adConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                                        } else {
                                            adConfig = values.cached;
                                        }
                                        ExperimentConfig adExperiments = adConfig.config;
                                        if (adExperiments == null) {
                                            adExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        adExperiments.getClass();
                                        ConfigValue daiFlag = (ConfigValue) Collections.unmodifiableMap(adExperiments.values).get(45765560L);
                                        // daiConfig counts as enabled only with a non-null
                                        // playerResponse, presence bit 0x20000 set in its
                                        // settings, and enabled true on daiConfig or, when that is
                                        // null, on DaiConfigProto.DEFAULT_INSTANCE. Without the
                                        // presence bit daiConfig is not read at all.
                                        if (daiFlag != null && daiFlag.valueCase == 1 && (Boolean) daiFlag.value && playerResponse != null) {
                                            PlayerConfigProto playerSettings = playerResponse.getPlayerConfig().settings;
                                            if ((playerSettings.presenceBits & 0x20000) != 0) {
                                                DaiConfigProto dai = playerSettings.daiConfig;
                                                if ((dai == null ? DaiConfigProto.DEFAULT_INSTANCE : dai).enabled) {
                                                    long lastVideo = this.lastVideoSequenceStart;
                                                    // The counter belongs to one sequence: when the last
                                                    // retried sequence is neither -1 nor this one,
                                                    // counting starts over. Example with a maximum of 2:
                                                    // two signals on sequence 7 each throw, raising the
                                                    // count to 1 then 2; a third passes with the kmwva
                                                    // event; a signal on sequence 8 resets the count to
                                                    // 0 and throws again.
                                                    if (lastVideo != -1L && lastVideo != traverser.sequenceId) {
                                                        this.videoRetryCount = 0;
                                                    }
                                                    if (adFeatures.offsetB + 55 >= 0) {
                                                        boolean flag5 = state.enabled;
                                                    }
                                                    boolean flag6 = state.enabled;
                                                    ClientConfig retryConfig;
                                                    if (values.cached == null) {
                                                        ProtoSource source = values.source;
                                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                                        ResultHolder holder = new ResultHolderImpl();
                                                        try {
                                                            ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                                                            source.read(holder);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable error) {
                                                            ErrorReporter.report(error);
                                                            GlobalErrorHolder.report(error);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(error);
                                                            throw npe;
                                                        }
                                                        Object loaded = holder.get();
                                                        retryConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                                                    } else {
                                                        retryConfig = values.cached;
                                                    }
                                                    ExperimentConfig retryExperiments = retryConfig.config;
                                                    if (retryExperiments == null) {
                                                        retryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    retryExperiments.getClass();
                                                    ConfigValue maxRetriesValue = (ConfigValue) Collections.unmodifiableMap(retryExperiments.values).get(45765561L);
                                                    // A missing key or a non-Long payload gives 0, which
                                                    // allows no retries: the first signal already
                                                    // passes.
                                                    long maxRetries = maxRetriesValue != null && maxRetriesValue.valueCase == 2
                                                            ? ((Long) maxRetriesValue.value).longValue() : 0L;
                                                    int retries = this.videoRetryCount;
                                                    // The counter is raised before the event so the
                                                    // deleted field reports this attempt, and the
                                                    // sequence is kept so the next signal can tell
                                                    // whether it changed.
                                                    if (maxRetries > retries) {
                                                        this.videoRetryCount = retries + 1;
                                                        this.lastVideoSequenceStart = traverser.sequenceId;
                                                        this.logEvent("vtiwna", this.buildEventParams(traverser, cuepointIdentifier));
                                                        FeatureSet features = context.features;
                                                        if (features.offsetB + 27 >= 0) {
                                                            boolean flag7 = state.enabled;
                                                        }
                                                        boolean flag8 = state.enabled;
                                                        PlayerConfig config = features.config;
                                                        long interruptThreshold;
                                                        // Interrupt threshold from key 45700054: 10000 when
                                                        // the config or key is missing, 0 when the key holds
                                                        // a non-Long. The same rule applies at every read of
                                                        // this key in the class.
                                                        if (config != null) {
                                                            ExperimentConfig settings = config.getSettings().experiments;
                                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                                            expConfig.getClass();
                                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                                                            if (val != null) {
                                                                interruptThreshold = val.valueCase == 2 ? ((Long) val.value).longValue() : 0L;
                                                            } else {
                                                                interruptThreshold = 10000L;
                                                            }
                                                        } else {
                                                            interruptThreshold = 10000L;
                                                        }
                                                        int offset = features.offsetA;
                                                        if (offset + 199 >= 0) {
                                                            boolean flag9 = state.enabled;
                                                        }
                                                        boolean flag10 = state.enabled;
                                                        if (config != null) {
                                                            ExperimentConfig settings = config.getSettings().experiments;
                                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                                            expConfig.getClass();
                                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
                                                            if (val != null && val.valueCase == 1) {
                                                                loggingEnabled = (Boolean) val.value;
                                                            }
                                                        }
                                                        offset += 221;
                                                        Object defaultDuration = CuepointInterrupt.DEFAULT_DURATION;
                                                        if (offset >= 0) {
                                                            boolean flag11 = FeatureFlags.state.enabled;
                                                        }
                                                        // holdEnabled comes from features.isEnabled for key
                                                        // 45700055, while loggingEnabled was just set from
                                                        // the key that also gates logEvent.
                                                        boolean holdEnabled = features.isEnabled(45700055L);
                                                        Consumer listener = this.interruptListener;
                                                        // The retry interrupt has delay 0 and is thrown
                                                        // without being stored in pendingInterrupt or
                                                        // setting activeCuepointId, so onPlaybackProgress,
                                                        // shouldHoldPlayback and onInterrupted never see it.
                                                        // The sequence is not recorded on this exit.
                                                        throw new CuepointInterrupt(0L, cuepoint, holdEnabled, listener, loggingEnabled, positionSupplier, interruptThreshold);
                                                    }
                                                    // Retry budget used up for this sequence: the pass
                                                    // is logged and the counter stays at its maximum
                                                    // until a different sequence arrives.
                                                    this.logEvent("kmwva", "sq." + traverser.sequenceId + ";start." + traverser.startTime + ";ad_id." + cuepointIdentifier);
                                                    this.recordSequence(traverser);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Fallback without the capped branch: the first signal for a
                                    // sequence throws a zero-delay interrupt and remembers the
                                    // sequence; the next signal for the same sequence passes and
                                    // clears both fields. Example: three signals on sequence 5
                                    // give throw, pass, throw, with the count going 1, 0, 1.
                                    long seq = traverser.sequenceId;
                                    if (seq != this.lastVideoSequenceStart) {
                                        this.lastVideoSequenceStart = seq;
                                        this.videoRetryCount++;
                                        this.logEvent("vtiwna", this.buildEventParams(traverser, cuepointIdentifier));
                                        FeatureSet features = context.features;
                                        if (features.offsetB + 27 >= 0) {
                                            boolean flag12 = state.enabled;
                                        }
                                        boolean flag13 = state.enabled;
                                        PlayerConfig config = features.config;
                                        long interruptThreshold;
                                        if (config != null) {
                                            ExperimentConfig settings = config.getSettings().experiments;
                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                            expConfig.getClass();
                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                                            if (val != null) {
                                                interruptThreshold = val.valueCase == 2 ? ((Long) val.value).longValue() : 0L;
                                            } else {
                                                interruptThreshold = 10000L;
                                            }
                                        } else {
                                            interruptThreshold = 10000L;
                                        }
                                        int offset = features.offsetA;
                                        if (offset + 199 >= 0) {
                                            boolean flag14 = state.enabled;
                                        }
                                        boolean flag15 = state.enabled;
                                        if (config != null) {
                                            ExperimentConfig settings = config.getSettings().experiments;
                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                            expConfig.getClass();
                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
                                            if (val != null && val.valueCase == 1) {
                                                loggingEnabled = (Boolean) val.value;
                                            }
                                        }
                                        offset += 221;
                                        Object defaultDuration = CuepointInterrupt.DEFAULT_DURATION;
                                        if (offset >= 0) {
                                            boolean flag16 = FeatureFlags.state.enabled;
                                        }
                                        boolean holdEnabled = features.isEnabled(45700055L);
                                        Consumer listener = this.interruptListener;
                                        throw new CuepointInterrupt(0L, cuepoint, holdEnabled, listener, loggingEnabled, positionSupplier, interruptThreshold);
                                    }
                                    this.lastVideoSequenceStart = -1L;
                                    this.videoRetryCount = 0;
                                    this.logEvent("kmwva", "sq." + seq + ";start." + traverser.startTime + ";ad_id." + cuepointIdentifier);
                                } else if (traverser.isAudio) {
                                    PlayerContext context = this.playerContext;
                                    FeatureSet adFeatures = context.adFeatures;
                                    if (adFeatures.offsetA + 328 >= 0) {
                                        boolean flag3 = FeatureFlags.state.enabled;
                                    }
                                    FlagState state = FeatureFlags.state;
                                    boolean flag4 = state.enabled;
                                    ExperimentValues values = adFeatures.values;
                                    if (values != null) {
                                        ClientConfig adConfig;
                                        if (values.cached == null) {
                                            ProtoSource source = values.source;
                                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                            ResultHolder holder = new ResultHolderImpl();
                                            try {
                                                ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                                                source.read(holder);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable error) {
                                                ErrorReporter.report(error);
                                                GlobalErrorHolder.report(error);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(error);
                                                throw npe;
                                            }
                                            Object loaded = holder.get();
                                            adConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                                        } else {
                                            adConfig = values.cached;
                                        }
                                        ExperimentConfig adExperiments = adConfig.config;
                                        if (adExperiments == null) {
                                            adExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        adExperiments.getClass();
                                        ConfigValue daiFlag = (ConfigValue) Collections.unmodifiableMap(adExperiments.values).get(45765560L);
                                        if (daiFlag != null && daiFlag.valueCase == 1 && (Boolean) daiFlag.value && playerResponse != null) {
                                            PlayerConfigProto playerSettings = playerResponse.getPlayerConfig().settings;
                                            if ((playerSettings.presenceBits & 0x20000) != 0) {
                                                DaiConfigProto dai = playerSettings.daiConfig;
                                                if ((dai == null ? DaiConfigProto.DEFAULT_INSTANCE : dai).enabled) {
                                                    // Same per-sequence restart rule and cap as for
                                                    // video, applied to audioRetryCount and
                                                    // lastAudioSequenceStart.
                                                    long lastAudio = this.lastAudioSequenceStart;
                                                    if (lastAudio != -1L && lastAudio != traverser.sequenceId) {
                                                        this.audioRetryCount = 0;
                                                    }
                                                    if (adFeatures.offsetB + 55 >= 0) {
                                                        boolean flag5 = state.enabled;
                                                    }
                                                    boolean flag6 = state.enabled;
                                                    ClientConfig retryConfig;
                                                    if (values.cached == null) {
                                                        ProtoSource source = values.source;
                                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                                        ResultHolder holder = new ResultHolderImpl();
                                                        try {
                                                            ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                                                            source.read(holder);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable error) {
                                                            ErrorReporter.report(error);
                                                            GlobalErrorHolder.report(error);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(error);
                                                            throw npe;
                                                        }
                                                        Object loaded = holder.get();
                                                        retryConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                                                    } else {
                                                        retryConfig = values.cached;
                                                    }
                                                    ExperimentConfig retryExperiments = retryConfig.config;
                                                    if (retryExperiments == null) {
                                                        retryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    retryExperiments.getClass();
                                                    ConfigValue maxRetriesValue = (ConfigValue) Collections.unmodifiableMap(retryExperiments.values).get(45765561L);
                                                    long maxRetries = maxRetriesValue != null && maxRetriesValue.valueCase == 2
                                                            ? ((Long) maxRetriesValue.value).longValue() : 0L;
                                                    int retries = this.audioRetryCount;
                                                    if (maxRetries > retries) {
                                                        this.audioRetryCount = retries + 1;
                                                        this.lastAudioSequenceStart = traverser.sequenceId;
                                                        this.logEvent("atiwna", this.buildEventParams(traverser, cuepointIdentifier));
                                                        FeatureSet features = context.features;
                                                        if (features.offsetB + 27 >= 0) {
                                                            boolean flag7 = state.enabled;
                                                        }
                                                        boolean flag8 = state.enabled;
                                                        PlayerConfig config = features.config;
                                                        // Here the shared thresholdMs is written; when the
                                                        // config is null it keeps 10000, matching the video
                                                        // path's result.
                                                        if (config != null) {
                                                            ExperimentConfig settings = config.getSettings().experiments;
                                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                                            expConfig.getClass();
                                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                                                            if (val != null) {
                                                                if (val.valueCase == 2) {
                                                                    thresholdMs = (Long) val.value;
                                                                } else {
                                                                    thresholdMs = 0L;
                                                                }
                                                            } else {
                                                                thresholdMs = 10000L;
                                                            }
                                                        }
                                                        int offset = features.offsetA;
                                                        if (offset + 199 >= 0) {
                                                            boolean flag9 = state.enabled;
                                                        }
                                                        boolean flag10 = state.enabled;
                                                        if (config != null) {
                                                            ExperimentConfig settings = config.getSettings().experiments;
                                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                                            expConfig.getClass();
                                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
                                                            if (val != null && val.valueCase == 1) {
                                                                loggingEnabled = (Boolean) val.value;
                                                            }
                                                        }
                                                        offset += 221;
                                                        Object defaultDuration = CuepointInterrupt.DEFAULT_DURATION;
                                                        if (offset >= 0) {
                                                            boolean flag11 = FeatureFlags.state.enabled;
                                                        }
                                                        boolean holdEnabled = features.isEnabled(45700055L);
                                                        Consumer listener = this.interruptListener;
                                                        throw new CuepointInterrupt(0L, cuepoint, holdEnabled, listener, loggingEnabled, positionSupplier, thresholdMs);
                                                    }
                                                    this.logEvent("kmwva", "sq." + traverser.sequenceId + ";start." + traverser.startTime + ";ad_id." + cuepointIdentifier);
                                                    this.recordSequence(traverser);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Same alternating fallback as for video, on the audio
                                    // counters.
                                    long seq = traverser.sequenceId;
                                    if (seq != this.lastAudioSequenceStart) {
                                        this.lastAudioSequenceStart = seq;
                                        this.audioRetryCount++;
                                        this.logEvent("atiwna", this.buildEventParams(traverser, cuepointIdentifier));
                                        FeatureSet features = context.features;
                                        if (features.offsetB + 27 >= 0) {
                                            boolean flag12 = state.enabled;
                                        }
                                        boolean flag13 = state.enabled;
                                        PlayerConfig config = features.config;
                                        if (config != null) {
                                            ExperimentConfig settings = config.getSettings().experiments;
                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                            expConfig.getClass();
                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                                            if (val != null) {
                                                if (val.valueCase == 2) {
                                                    thresholdMs = (Long) val.value;
                                                } else {
                                                    thresholdMs = 0L;
                                                }
                                            } else {
                                                thresholdMs = 10000L;
                                            }
                                        }
                                        int offset = features.offsetA;
                                        if (offset + 199 >= 0) {
                                            boolean flag14 = state.enabled;
                                        }
                                        boolean flag15 = state.enabled;
                                        if (config != null) {
                                            ExperimentConfig settings = config.getSettings().experiments;
                                            ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                            expConfig.getClass();
                                            ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
                                            if (val != null && val.valueCase == 1) {
                                                loggingEnabled = (Boolean) val.value;
                                            }
                                        }
                                        offset += 221;
                                        Object defaultDuration = CuepointInterrupt.DEFAULT_DURATION;
                                        if (offset >= 0) {
                                            boolean flag16 = FeatureFlags.state.enabled;
                                        }
                                        boolean holdEnabled = features.isEnabled(45700055L);
                                        Consumer listener = this.interruptListener;
                                        throw new CuepointInterrupt(0L, cuepoint, holdEnabled, listener, loggingEnabled, positionSupplier, thresholdMs);
                                    }
                                    this.logEvent("kmwva", "sq." + seq + ";start." + traverser.startTime + ";ad_id." + cuepointIdentifier);
                                    this.lastAudioSequenceStart = -1L;
                                    this.audioRetryCount = 0;
                                }
                                // Reached after a passing retry check or for a segment that is
                                // neither video nor audio.
                                this.recordSequence(traverser);
                                return;
                            }
                            // No segment yet: at most one delayed interrupt per identifier. A new
                            // identifier gets one unless the daiConfig checks reject it; a known
                            // one can only rethrow the stored interrupt while it is still pending.
                            Set interrupted = this.interruptedIds;
                            if (!interrupted.contains(cuepointIdentifier)) {
                                // When daiConfig is enabled, an identifier seen in an earlier
                                // call, on the blocked path or when its segment was found, is not
                                // interrupted again and the state is reset.
                                if (isAlreadySeen && playerResponse != null) {
                                    PlayerConfigProto playerSettings = playerResponse.getPlayerConfig().settings;
                                    if ((playerSettings.presenceBits & 0x20000) != 0) {
                                        DaiConfigProto dai = playerSettings.daiConfig;
                                        if ((dai == null ? DaiConfigProto.DEFAULT_INSTANCE : dai).enabled) {
                                            this.resetState();
                                            this.recordSequence(traverser);
                                            return;
                                        }
                                    }
                                }
                                // When daiConfig is enabled only an active type 2 cuepoint creates
                                // a delayed interrupt, and types 3 and 4 are dropped here.
                                // Otherwise types 3 and 4 are interrupted like an active cuepoint.
                                if (playerResponse != null) {
                                    PlayerConfigProto playerSettings = playerResponse.getPlayerConfig().settings;
                                    if ((playerSettings.presenceBits & 0x20000) != 0) {
                                        DaiConfigProto dai = playerSettings.daiConfig;
                                        if ((dai == null ? DaiConfigProto.DEFAULT_INSTANCE : dai).enabled && !this.isActiveState(cuepoint)) {
                                            this.resetState();
                                            this.recordSequence(traverser);
                                            return;
                                        }
                                    }
                                }
                                // Recorded before the interrupt is built, so a repeated signal for
                                // this identifier takes the rethrow branch below instead of
                                // creating a second interrupt, even if building this one fails.
                                interrupted.add(cuepointIdentifier);
                                this.seenIds.add(cuepointIdentifier);
                                // Streams with DAI may derive the delay from the remaining playback time
                                boolean useStreamDelay = false;
                                // delayMs is only used as computed here when the stream-delay
                                // branch runs; otherwise it is replaced by the default duration
                                // below.
                                long delayMs = 0L;
                                // Stream delay needs daiConfig enabled and key 45688270 true; it
                                // starts from timeoutMs, and key 45700053 also allows a longer
                                // delay from the time left. Example: timeoutMs 5000,
                                // playbackDuration 60000, lastKnownPosition 20000 and threshold
                                // 10000 give max(5000, 40000 - 10000) = 30000 ms; with
                                // lastKnownPosition 55000 the second term is -5000 and 5000 is
                                // kept.
                                if (playerResponse != null) {
                                    PlayerConfigProto playerSettings = playerResponse.getPlayerConfig().settings;
                                    if ((playerSettings.presenceBits & 0x20000) != 0) {
                                        DaiConfigProto dai = playerSettings.daiConfig;
                                        if ((dai == null ? DaiConfigProto.DEFAULT_INSTANCE : dai).enabled) {
                                            FeatureSet features = this.playerContext.features;
                                            int offset = features.offsetA;
                                            if (offset + 204 >= 0) {
                                                boolean flag3 = FeatureFlags.state.enabled;
                                            }
                                            FlagState state = FeatureFlags.state;
                                            boolean flag4 = state.enabled;
                                            PlayerConfig config = features.config;
                                            if (config != null) {
                                                ExperimentConfig settings = config.getSettings().experiments;
                                                ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                                expConfig.getClass();
                                                ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45688270L);
                                                if (val != null && val.valueCase == 1 && (Boolean) val.value) {
                                                    useStreamDelay = true;
                                                    delayMs = this.timeoutMs;
                                                    offset += 220;
                                                    if (offset >= 0) {
                                                        boolean flag5 = state.enabled;
                                                    }
                                                    boolean flag6 = state.enabled;
                                                    ExperimentConfig settings2 = config.getSettings().experiments;
                                                    ExperimentConfig expConfig2 = settings2 != null ? settings2 : ExperimentConfig.DEFAULT_INSTANCE;
                                                    expConfig2.getClass();
                                                    ConfigValue val2 = (ConfigValue) Collections.unmodifiableMap(expConfig2.values).get(45700053L);
                                                    if (val2 != null && val2.valueCase == 1 && (Boolean) val2.value) {
                                                        long remaining = playbackDuration - lastKnownPosition;
                                                        if (features.offsetB + 27 >= 0) {
                                                            boolean flag7 = state.enabled;
                                                        }
                                                        boolean flag8 = state.enabled;
                                                        ExperimentConfig settings3 = config.getSettings().experiments;
                                                        ExperimentConfig expConfig3 = settings3 != null ? settings3 : ExperimentConfig.DEFAULT_INSTANCE;
                                                        expConfig3.getClass();
                                                        ConfigValue val3 = (ConfigValue) Collections.unmodifiableMap(expConfig3.values).get(45700054L);
                                                        delayMs = Math.max(delayMs,
                                                                remaining - (val3 != null
                                                                ? val3.valueCase == 2 ? ((Long) val3.value).longValue() : 0L
                                                                : 10000L));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Without the stream-delay branch the interrupt gets
                                // CuepointInterrupt.DEFAULT_DURATION in milliseconds, whether or
                                // not daiConfig is enabled.
                                if (!useStreamDelay) {
                                    delayMs = CuepointInterrupt.DEFAULT_DURATION.toMillis();
                                }
                                // The chosen delay is logged as a decimal string before the
                                // interrupt is built.
                                this.logEvent("iblt", Long.toString(delayMs));
                                FeatureSet features = this.playerContext.features;
                                if (features.offsetB + 27 >= 0) {
                                    boolean flag9 = FeatureFlags.state.enabled;
                                }
                                FlagState state = FeatureFlags.state;
                                boolean flag10 = state.enabled;
                                PlayerConfig config = features.config;
                                if (config != null) {
                                    ExperimentConfig settings = config.getSettings().experiments;
                                    ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                    expConfig.getClass();
                                    ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                                    // An absent key keeps the 10000 default from above; a non-Long
                                    // payload sets 0.
                                    if (val != null) {
                                        if (val.valueCase == 2) {
                                            thresholdMs = (Long) val.value;
                                        } else {
                                            thresholdMs = 0L;
                                        }
                                    }
                                }
                                int offset = features.offsetA;
                                if (offset + 199 >= 0) {
                                    boolean flag11 = state.enabled;
                                }
                                boolean flag12 = state.enabled;
                                if (config != null) {
                                    ExperimentConfig settings = config.getSettings().experiments;
                                    ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                                    expConfig.getClass();
                                    ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45686127L);
                                    if (val != null && val.valueCase == 1) {
                                        loggingEnabled = (Boolean) val.value;
                                    }
                                }
                                offset += 221;
                                Object defaultDuration = CuepointInterrupt.DEFAULT_DURATION;
                                if (offset >= 0) {
                                    boolean flag13 = state.enabled;
                                }
                                boolean holdEnabled = features.isEnabled(45700055L);
                                Consumer listener = this.interruptListener;
                                // The only place pendingInterrupt gets a new interrupt; it and
                                // activeCuepointId are set before the throw so later progress,
                                // hold and completion calls can find it.
                                CuepointInterrupt interrupt = this.pendingInterrupt = new CuepointInterrupt(delayMs, cuepoint, holdEnabled, listener, loggingEnabled, positionSupplier, thresholdMs);
                                this.activeCuepointId = cuepointIdentifier;
                                // Thrown without recording the sequence, like every interrupt
                                // leaving this method.
                                throw interrupt;
                            }
                            // Repeat signal for the identifier that owns the stored interrupt: the
                            // same instance is rethrown while it is still pending. If it is no
                            // longer pending, or another identifier is active, the call falls
                            // through and returns normally.
                            if (interrupted.contains(cuepointIdentifier) && cuepointIdentifier.equals(this.activeCuepointId)) {
                                CuepointInterrupt pending = this.pendingInterrupt;
                                if (pending != null && pending.isPending()) {
                                    throw pending;
                                }
                            }
                        }
                    } else {
                        // A missing identifier header or an unparsable cuepoint clears any stored
                        // interrupt and the retry state.
                        this.resetState();
                    }
                    this.recordSequence(traverser);
                    return;
                }
                this.recordSequence(traverser);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fires the stored interrupt once position exceeds its remainingMs minus the threshold from
     * key 45700054. Example: remainingMs 30000 and threshold 10000 fire at any position above
     * 20000; with threshold 0 the position must exceed 30000. Firing does not clear
     * pendingInterrupt; that is left to onInterrupted or resetState.
     */
    public final void onPlaybackProgress(long position) {
        synchronized (this) {
            CuepointInterrupt pending = this.pendingInterrupt;
            if (pending != null && pending.isPending()) {
                long remainingMs = pending.getRemainingMs();
                FeatureSet features = this.playerContext.features;
                if (features.offsetB + 27 >= 0) {
                    boolean flagA = FeatureFlags.state.enabled;
                }
                boolean flagB = FeatureFlags.state.enabled;
                PlayerConfig config = features.config;
                long delay = 10000;
                if (config != null) {
                    ExperimentConfig settings = config.getSettings().experiments;
                    ExperimentConfig expConfig = settings != null ? settings : ExperimentConfig.DEFAULT_INSTANCE;
                    expConfig.getClass();
                    ConfigValue val = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45700054L);
                    if (val != null) {
                        delay = val.valueCase == 2 ? ((Long) val.value).longValue() : 0L;
                    }
                }

                if (position > remainingMs - delay) {
                    // The event carries the interrupt's duration, not the position.
                    this.logEvent("raub", Long.toString(pending.getDurationMs()));
                    pending.fire();
                }
            }
        }
    }

    /**
     * With no stored interrupt nothing happens, not even a reset of the retry counters. Otherwise
     * resetState always runs, after first moving the active identifier into completedIds with an
     * event when the interrupt is no longer pending.
     */
    public final synchronized void onInterrupted() {
        CuepointInterrupt pending = this.pendingInterrupt;
        if (pending != null) {
            // A still-pending interrupt is dropped without being marked completed. When this class
            // sets activeCuepointId it has already added it to interruptedIds.
            if (!pending.isPending() && this.activeCuepointId != null && this.interruptedIds.contains(this.activeCuepointId)) {
                this.logEvent("pbltt", this.activeCuepointId);
                this.completedIds.add(this.activeCuepointId);
            }
            this.resetState();
        }
    }

    /**
     * True only while a stored interrupt exists and reports isPending; zero-delay retry interrupts
     * are never stored, so they never make this true.
     */
    public final boolean isInterruptPending() {
        synchronized (this) {
            if (this.pendingInterrupt != null && this.pendingInterrupt.isPending()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Membership test on identifiers completed through onInterrupted; the set only grows.
     */
    public final synchronized boolean isCompleted(String id) {
        return completedIds.contains(id);
    }

    /**
     * Asks the stored interrupt whether to fire at this position, passing a hold window in
     * milliseconds. It returns false with no stored interrupt, and also drops the interrupt
     * through resetState when the last seen session now blocks the active identifier. The window
     * is key 45631608 of the ad ClientConfig when it holds a positive Long, else 200.
     */
    public final boolean shouldHoldPlayback(long position) {
        synchronized (this) {
            CuepointInterrupt pending = this.pendingInterrupt;
            if (pending == null) {
                return false;
            }
            PlaybackSession session = this.playbackSession;
            if (session != null) {
                String activeId = this.activeCuepointId;
                // Blocking that happens after the interrupt was created still cancels it here,
                // matching the blocked check onCuepointSignal makes before creating one.
                if (activeId != null && session.blockedIds.contains(activeId)) {
                    this.resetState();
                    return false;
                }
            }
            FeatureSet featureSet = this.playerContext.adFeatures;
            int offset = featureSet.offsetB + 34;
            if (offset >= 0) {
                boolean flagA = FeatureFlags.state.enabled;
            }
            FlagState state = FeatureFlags.state;
            boolean flagB = state.enabled;
            ExperimentValues values = featureSet.values;
            long holdMs = 0;
            long duration;
            if (values != null) {
                ClientConfig config;
                // Loaded as in onCuepointSignal: the cached config when present, otherwise a fresh
                // read of the source with only NullPointerException escaping, and the default
                // instance when the read yields nothing.
                if (values.cached == null) {
                    ProtoSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                        source.read(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable error) {
                        ErrorReporter.report(error);
                        GlobalErrorHolder.report(error);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(error);
                        throw npe;
                    }
                    Object loaded = holder.get();
                    config = (ClientConfig) (loaded != null ? loaded : fallback);
                } else {
                    config = values.cached;
                }
                ExperimentConfig expConfig = config.config;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                expConfig.getClass();
                ConfigValue cfgValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45631608L);
                if (cfgValue != null && cfgValue.valueCase == 2) {
                    duration = (Long) cfgValue.value;
                } else {
                    duration = 0L;
                }
            } else {
                duration = 0L;
            }
            // The key is read a second time into holdMs only when the first read gave a positive
            // value; zero, negative, missing or non-Long values give 200 instead. Example: 500
            // gives holdMs 500; -1 gives 200.
            if (duration > 0) {
                if (offset >= 0) {
                    boolean flagC = state.enabled;
                }
                boolean flagD = state.enabled;
                if (values != null) {
                    ClientConfig config2;
                    if (values.cached == null) {
                        ProtoSource source = values.source;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder handler = GlobalErrorHolder.handler;
                            source.read(holder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable error) {
                            ErrorReporter.report(error);
                            GlobalErrorHolder.report(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object loaded = holder.get();
                        config2 = (ClientConfig) (loaded != null ? loaded : fallback);
                    } else {
                        config2 = values.cached;
                    }
                    ExperimentConfig expConfig2 = config2.config;
                    if (expConfig2 == null) {
                        expConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    expConfig2.getClass();
                    ConfigValue cfgValue2 = (ConfigValue) Collections.unmodifiableMap(expConfig2.values).get(45631608L);
                    if (cfgValue2 != null && cfgValue2.valueCase == 2) {
                        holdMs = (Long) cfgValue2.value;
                    }
                }
            } else {
                holdMs = 200L;
            }
            // The decision itself belongs to CuepointInterrupt.shouldFire; this method only
            // supplies the position and the window.
            return pending.shouldFire(position, holdMs);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as it is; at the
        // call site T is inferred as RuntimeException, so the caller needs no throws clause. This
        // method never returns, and the caller's throw statement exists only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
