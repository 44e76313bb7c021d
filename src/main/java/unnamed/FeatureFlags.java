/*
 * Turns experiment flag entries in client config messages into typed answers (booleans, ints, a
 * long, a float and a throttle config) and sets a few process-wide limits when an instance is
 * built. Most getters pick primaryConfig or secondaryConfig and take its ExperimentValues. They
 * use cachedConfig when it is set, and otherwise subscribe an RxBlockingFirstObserver to the
 * updates stream; then they look up one numeric key in the experiment config's values map. An
 * entry counts only when its valueCase matches the type being read, so a reader without values, a
 * missing key or a wrongly typed entry yields false, 0 or a fallback rather than an error. The
 * rollout, upgrade and throttle checks read flag info and stream info on rawFlags instead of a
 * keyed entry. The constructor subscribes to rawFlags updates and writes the static sampleLimit,
 * retryLimit, batchSize and flagState.enabled; isCacheEnabled and isLoggingEnabled read their flag
 * once per instance and then hold a subscription for it.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;

import java.util.Observable;

/**
 * Instances share more than they appear to. The constructor writes static limits and flagState.
 * The limits in effect are those left by whichever instance last saw positive flags, while
 * flagState.enabled follows the most recent construction outright, even when its flag is absent.
 */
public abstract class FeatureFlags extends Observable {
    /**
     * One FlagState object, also reachable as defaultFlags and state. The constructor sets its
     * enabled field from key 45645412 on the secondary reader, so a read through any of the three
     * names sees the same value.
     */
    public static final FlagState flagState = new FlagState();
    public static final FlagState defaultFlags = flagState;
    public static final FlagState state = flagState;
    /** The user's flag set, read only in the stream listeners' offset checks. */
    public static final FlagSet userFlags = FlagSet.DEFAULT;
    /**
     * featureActiveSubscription and featureEnabledSubscription start null and act as
     * once-per-instance guards. isCacheEnabled and isLoggingEnabled read their flag and subscribe
     * only while the matching field is null, and set the field after the subscribe call returns.
     */
    private RxDisposable featureActiveSubscription;
    private RxDisposable featureEnabledSubscription;
    /**
     * Cached result of isCacheEnabled, taken from key 45374900 on the secondary reader at the
     * first call. The field is public and mutable, and FeatureActiveObserver is given this
     * instance, so the value returned later need not be the one first read.
     */
    public boolean featureActive;
    /**
     * Cached result of isLoggingEnabled, taken from key 45376743 on the secondary reader, with the
     * same first-call-then-cached behaviour as featureActive; FeatureEnabledObserver is given this
     * instance.
     */
    public boolean featureEnabled;
    /**
     * Built-in limits, static and shared by every instance: 500, 5 and 2 until a constructor sees
     * a positive flag for them. A later instance whose flags are zero or absent leaves earlier
     * overrides in place; it does not restore these starting values.
     */
    public static int sampleLimit = 500;
    public static int retryLimit = 5;
    public static int batchSize = 2;
    /**
     * Source for getThrottleConfig, isRolloutActive and isUpgradeRequired, and the stream the
     * constructor subscribes to. The constructor reads its updates field at once, so a null
     * argument fails construction with a NullPointerException.
     */
    public final ExperimentValues rawFlags;
    /** The backend of the numbered flags (such as 1073829102, which the latency logging reads). */
    public Backend flagStore;
    public final ConfigProvider eventSource;
    public final TaskRunner taskRunner;
    /**
     * The two readers behind the keyed getters; each is handled as a FlagReader that supplies
     * configProvider, values and observe. Which reader a getter uses decides which config its key
     * is looked up in, so moving a getter from one reader to the other changes where its value
     * comes from.
     */
    public final PrimaryFlagReader primaryConfig;
    public final SecondaryFlagReader secondaryConfig;
    public final TimerConfig timerConfig;
    public final LoggerConfig loggerConfig;
    public final TimeoutConfig timeoutConfig;
    public final HealthMonitor monitor;
    /**
     * Read by the rollout checks: getSelected must be in a non-empty allowedFormats list, and
     * isSupported decides whether a platform-restricted flag still needs an upgrade.
     */
    protected final FormatSelector platformInfo;
    public final PayloadSerializer serializer;
    public final EventDispatcher eventBus;
    public final StorageProvider storage;
    public final CallbackRegistry callbackRegistry;

    public abstract void reload();

    /**
     * Besides storing its arguments, the constructor writes the shared statics sampleLimit,
     * retryLimit, batchSize and flagState.enabled, so building any instance changes what every
     * other instance sees. experimentValues, primaryFlagReader and secondaryFlagReader are
     * dereferenced here and must be non-null; the other collaborators are stored without checks.
     */
    public FeatureFlags(ExperimentValues experimentValues, ConfigProvider configProvider, TaskRunner taskRunner,
            PrimaryFlagReader primaryFlagReader, SecondaryFlagReader secondaryFlagReader, TimerConfig timerConfig,
            LoggerConfig loggerConfig, TimeoutConfig timeoutConfig, HealthMonitor healthMonitor,
            FormatSelector formatSelector, PayloadSerializer payloadSerializer, EventDispatcher eventDispatcher,
            StorageProvider storageProvider, CallbackRegistry callbackRegistry) {
        this.rawFlags = experimentValues;
        this.eventSource = configProvider;
        this.taskRunner = taskRunner;
        this.primaryConfig = primaryFlagReader;
        this.secondaryConfig = secondaryFlagReader;
        this.timerConfig = timerConfig;
        this.loggerConfig = loggerConfig;
        this.timeoutConfig = timeoutConfig;
        this.monitor = healthMonitor;
        this.platformInfo = formatSelector;
        this.serializer = payloadSerializer;
        this.eventBus = eventDispatcher;
        this.storage = storageProvider;
        this.callbackRegistry = callbackRegistry;
        // Observe changes of the raw flag values.
        RxObservable updates = experimentValues.updates;
        // rawFlags updates are subscribed through RxObservableHide, and RawFlagsObserver receives
        // this instance. Every field is assigned above this point, so a callback that arrives
        // during the subscribe call already finds the collaborators set.
        RxObservableHide source = new RxObservableHide(updates);
        RxMapper assemblyHook = RxStreamHooks.l;
        int observerMode = RxFlowable.a;
        RawFlagsObserver rawFlagsObserver = new RawFlagsObserver(this);
        Scheduler2 onError = RxCoreFunctions.e;
        RxAction onComplete = RxCoreFunctions.c;
        RxLambdaObserver subscriber = new RxLambdaObserver(rawFlagsObserver, onError, onComplete);
        // This failure handling repeats at every subscribe in the class. A NullPointerException
        // propagates unchanged. Any other Throwable is passed to RxFatalErrors.a and
        // RxStreamHooks.a, and if those calls return it is rethrown inside a NullPointerException
        // whose cause is the original.
        try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            RxObservableHideObserver wrappedSubscriber = new RxObservableHideObserver(subscriber);
            source.a.i(wrappedSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        if (secondaryFlagReader.longFlagOffset + 14 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        FlagState settings = FlagState.current;
        boolean settingsEnabled = settings.enabled;
        // The three limits are read from each reader's configProvider state, not from its values
        // stream. A null provider, a missing key or a wrongly typed entry gives 0, and 0 leaves
        // the limit as it was. A null experimentConfig is replaced by
        // ExperimentConfig.DEFAULT_INSTANCE before the lookup.
        ConfigProvider sampleLimitProvider = secondaryFlagReader.configProvider;
        // Initialised up front because the last lookup, for key 45416784, assigns this variable
        // only on a hit and has no else branches to give it a value otherwise.
        long primaryBatchSizeFlag = 0L;
        long sampleLimitFlag;
        if (sampleLimitProvider != null) {
            ExperimentConfig experimentConfig = sampleLimitProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Collections.unmodifiableMap throws NullPointerException for a null map, so
            // experimentConfig.values must be non-null. The read-only view is created afresh for
            // each lookup and cannot change the stored flags.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45399931L);
            // Only valueCase 2 is read, as a Long. A present entry of any other case gives 0 just
            // like an absent one, so a flag stored with the wrong type quietly keeps the current
            // limit.
            if (configValue != null && configValue.valueCase == 2) {
                sampleLimitFlag = (Long) configValue.value;
            } else {
                sampleLimitFlag = 0L;
            }
        } else {
            sampleLimitFlag = 0L;
        }
        if (secondaryFlagReader.longFlagOffset + 15 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled2 = settings.enabled;
        // Same lookup for retryLimit at key 45399932. getState() is called again for each limit,
        // so if the provider's state changes between calls, the three keys can come from different
        // snapshots.
        ConfigProvider retryLimitProvider = secondaryFlagReader.configProvider;
        long retryLimitFlag;
        if (retryLimitProvider != null) {
            ExperimentConfig experimentConfig = retryLimitProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45399932L);
            if (configValue != null && configValue.valueCase == 2) {
                retryLimitFlag = (Long) configValue.value;
            } else {
                retryLimitFlag = 0L;
            }
        } else {
            retryLimitFlag = 0L;
        }
        if (secondaryFlagReader.longFlagOffset + 16 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled3 = settings.enabled;
        // Same lookup for batchSize at key 45399933, still through the secondary reader's
        // provider.
        ConfigProvider batchSizeProvider = secondaryFlagReader.configProvider;
        long batchSizeFlag;
        if (batchSizeProvider != null) {
            ExperimentConfig experimentConfig = batchSizeProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45399933L);
            if (configValue != null && configValue.valueCase == 2) {
                batchSizeFlag = (Long) configValue.value;
            } else {
                batchSizeFlag = 0L;
            }
        } else {
            batchSizeFlag = 0L;
        }
        // Positive flag values replace the built-in limits.
        int sampleLimitValue = (int) sampleLimitFlag;
        // The long is narrowed with (int) before the positivity test, which keeps its low 32 bits.
        // 4294967297 becomes 1 and is applied; 4294967296 becomes 0, and 2147483648 becomes
        // -2147483648, so both of those are skipped.
        if (sampleLimitValue > 0) {
            sampleLimit = sampleLimitValue;
        }
        int retryLimitValue = (int) retryLimitFlag;
        if (retryLimitValue > 0) {
            retryLimit = retryLimitValue;
        }
        int batchSizeValue = (int) batchSizeFlag;
        if (batchSizeValue > 0) {
            batchSize = batchSizeValue;
        }
        if (primaryFlagReader.longFlagOffset + 12 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled4 = settings.enabled;
        // The primary reader's lookups mirror the secondary ones, with keys 45416782, 45416783 and
        // 45416784 for sample limit, retry limit and batch size.
        ConfigProvider primarySampleLimitProvider = primaryFlagReader.configProvider;
        long primarySampleLimitFlag;
        if (primarySampleLimitProvider != null) {
            ExperimentConfig experimentConfig = primarySampleLimitProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45416782L);
            if (configValue != null && configValue.valueCase == 2) {
                primarySampleLimitFlag = (Long) configValue.value;
            } else {
                primarySampleLimitFlag = 0L;
            }
        } else {
            primarySampleLimitFlag = 0L;
        }
        if (primaryFlagReader.longFlagOffset + 13 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled5 = settings.enabled;
        ConfigProvider primaryRetryLimitProvider = primaryFlagReader.configProvider;
        long primaryRetryLimitFlag;
        if (primaryRetryLimitProvider != null) {
            ExperimentConfig experimentConfig = primaryRetryLimitProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45416783L);
            if (configValue != null && configValue.valueCase == 2) {
                primaryRetryLimitFlag = (Long) configValue.value;
            } else {
                primaryRetryLimitFlag = 0L;
            }
        } else {
            primaryRetryLimitFlag = 0L;
        }
        if (primaryFlagReader.longFlagOffset + 14 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled6 = settings.enabled;
        ConfigProvider primaryBatchSizeProvider = primaryFlagReader.configProvider;
        if (primaryBatchSizeProvider != null) {
            ExperimentConfig experimentConfig = primaryBatchSizeProvider.getState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45416784L);
            if (configValue != null && configValue.valueCase == 2) {
                primaryBatchSizeFlag = (Long) configValue.value;
            }
        }
        // Primary values are applied after secondary ones, so the primary wins whenever it is
        // positive. Secondary 800 with primary 300 leaves sampleLimit at 300; secondary 800 with
        // primary 0 leaves it at 800. With both at 0, the value from an earlier instance, or 500,
        // stays.
        int primarySampleLimitValue = (int) primarySampleLimitFlag;
        if (primarySampleLimitValue > 0) {
            sampleLimit = primarySampleLimitValue;
        }
        int primaryRetryLimitValue = (int) primaryRetryLimitFlag;
        if (primaryRetryLimitValue > 0) {
            retryLimit = primaryRetryLimitValue;
        }
        int primaryBatchSizeValue = (int) primaryBatchSizeFlag;
        if (primaryBatchSizeValue > 0) {
            batchSize = primaryBatchSizeValue;
        }
        // This local shadows the static field state but holds the same object as flagState, so the
        // final write is visible through flagState, defaultFlags and state alike.
        FlagState state = flagState;
        if (secondaryFlagReader.booleanFlagOffset + 225 >= 0) {
            boolean settingsCheck = settings.enabled;
        }
        boolean settingsEnabled7 = settings.enabled;
        // Unlike the limits, key 45645412 is read through the secondary reader's values.
        // cachedConfig is used when set; otherwise the value comes from the updates stream. Only
        // valueCase 1, read as a Boolean, counts, and anything else leaves enabled false.
        ExperimentValues flagValues = secondaryFlagReader.values;
        boolean enabled = false;
        if (flagValues != null) {
            ClientConfig clientConfig;
            if (flagValues.cachedConfig == null) {
                // Nothing cached yet: block until the config stream delivers a value.
                RxObservable configUpdates = flagValues.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    configUpdates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                // A null from the observer's e() is replaced by ClientConfig.DEFAULT_INSTANCE, so
                // the experimentConfig read that follows always has an object to read from.
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = flagValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45645412L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        // Written whatever the lookup found, unlike the limits: a missing or mistyped flag resets
        // the shared flagState.enabled to false, even if an earlier instance had set it true.
        state.enabled = enabled;
    }

    /**
     * Reads key 45652234 from the secondary reader as a Long (valueCase 2) and narrows it to int.
     * A reader without values, an absent key or another value type gives 0.
     */
    public final int getBatchCount() {
        FlagReader reader = this.secondaryConfig;
        if (reader.longFlagOffset + 39 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        long count = 0L;
        if (values != null) {
            ClientConfig clientConfig;
            // cachedConfig is preferred. Only while it is null is a new RxBlockingFirstObserver
            // subscribed to updates, and that happens on every call until something sets
            // cachedConfig.
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652234L);
            if (configValue != null && configValue.valueCase == 2) {
                count = (Long) configValue.value;
            }
        }
        // Narrowing keeps the low 32 bits, so a stored 3000000000 comes back as -1294967296, and
        // callers comparing against zero would read it as negative.
        return (int) count;
    }

    /**
     * Reads key 45791378 from the primary reader as a Long narrowed to int. It returns 0 when the
     * reader has no values, the key is absent or the entry is not valueCase 2.
     */
    public final int getWindowSize() {
        FlagReader reader = this.primaryConfig;
        if (reader.longFlagOffset + 51 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        long size = 0L;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45791378L);
            if (configValue != null && configValue.valueCase == 2) {
                size = (Long) configValue.value;
            }
        }
        // For example, a stored 5000000000 narrows to 705032704 and 4294967296 narrows to 0, which
        // is indistinguishable from an unset flag.
        return (int) size;
    }

    /**
     * Reads key 45774466 from the primary reader. Unlike the int getters it returns the stored
     * long without narrowing, so values above Integer.MAX_VALUE come through intact; 0 means unset
     * or mistyped.
     */
    public final long getDurationMillis() {
        FlagReader reader = this.primaryConfig;
        if (reader.longFlagOffset + 48 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        long duration = 0L;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45774466L);
            if (configValue != null && configValue.valueCase == 2) {
                duration = (Long) configValue.value;
            }
        }
        return duration;
    }

    /**
     * Reads key 45820951 from the secondary reader as a Long (valueCase 2), narrowed to int, and
     * resolves the config afresh on every call.
     */
    public final int getTimeoutSeconds() {
        FlagReader reader = this.secondaryConfig;
        if (reader.longFlagOffset + 57 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        long timeout = 0L;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45820951L);
            if (configValue != null && configValue.valueCase == 2) {
                timeout = (Long) configValue.value;
            }
        }
        // 0 stands both for a stored 0 and for no usable entry, so callers cannot tell an explicit
        // zero from a missing flag.
        return (int) timeout;
    }

    /**
     * Reads key 45817986 from the primary reader. valueCase 4 is the case read, as a Double; other
     * cases and absence give 0.0.
     */
    public final float getRatio() {
        FlagReader reader = this.primaryConfig;
        if (reader.doubleFlagOffset + 5 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        double ratio = 0.0;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45817986L);
            if (configValue != null && configValue.valueCase == 4) {
                ratio = (Double) configValue.value;
            }
        }
        // Narrowed to float, so a stored 0.1 comes back as the nearest float, about 0.100000001,
        // and magnitudes beyond Float.MAX_VALUE become infinity.
        return (float) ratio;
    }

    /**
     * Reads from rawFlags rather than a reader, and resolves the config twice: once to test the
     * stream info bit and once to read throttleConfig. Each resolution uses cachedConfig if it is
     * set at that moment, otherwise the updates stream.
     */
    public final ThrottleConfig getThrottleConfig() {
        ExperimentValues values = this.rawFlags;
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
            RxObservable updates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                updates.e(blockingSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = blockingSubscriber.e();
            clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
        } else {
            clientConfig = values.cachedConfig;
        }
        ExperimentFlags experimentFlags = clientConfig.experimentFlags;
        // A null experimentFlags and a null streamInfo are each replaced by their
        // DEFAULT_INSTANCE, so the bit test never dereferences null.
        StreamInfo streamInfo = (experimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : experimentFlags).streamInfo;
        ThrottleConfig throttleConfig;
        // bitField0 is tested against 524288, which is 1 << 19. When that bit is set the stored
        // throttleConfig is returned, with ThrottleConfig.DEFAULT_INSTANCE standing in for a null
        // one; when it is clear, a config is built from fixed values.
        if (((streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : streamInfo).bitField0 & 524288) != 0) {
            ClientConfig currentConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                currentConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                currentConfig = values.cachedConfig;
            }
            ExperimentFlags currentFlags = currentConfig.experimentFlags;
            StreamInfo currentStreamInfo = (currentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : currentFlags).streamInfo;
            throttleConfig = (currentStreamInfo == null ? StreamInfo.DEFAULT_INSTANCE : currentStreamInfo).throttleConfig;
            if (throttleConfig == null) {
                throttleConfig = ThrottleConfig.DEFAULT_INSTANCE;
            }
        } else {
            // The fixed fallback sets intervalMillis 1000, backoffMultiplier 2.0f and
            // jitterFraction 0.5f. Each write is paired with setting its own bitField0 bit (1, 2
            // and 8 respectively); a field added here follows the same pairing of value and bit.
            ThrottleConfigBuilder builder = (ThrottleConfigBuilder) ThrottleConfig.DEFAULT_INSTANCE.newBuilderForType();
            builder.ensureMutable();
            // ensureMutable is called before every write, and builder.instance() is fetched again
            // after each call instead of reusing the earlier reference.
            ThrottleConfig intervalInstance = (ThrottleConfig) builder.instance();
            intervalInstance.bitField0 |= 1;
            intervalInstance.intervalMillis = 1000;
            builder.ensureMutable();
            ThrottleConfig multiplierInstance = (ThrottleConfig) builder.instance();
            multiplierInstance.bitField0 |= 2;
            multiplierInstance.backoffMultiplier = 2.0f;
            builder.ensureMutable();
            ThrottleConfig jitterInstance = (ThrottleConfig) builder.instance();
            jitterInstance.bitField0 |= 8;
            jitterInstance.jitterFraction = 0.5f;
            // The fallback is built anew on every call that takes this branch; nothing caches it
            // between calls.
            throttleConfig = (ThrottleConfig) builder.build();
        }
        return throttleConfig;
    }

    /**
     * Answers whether the proto-typed flag at key 45624040 on the primary reader lists 45382718.
     * The flag is stored as bytes (valueCase 5) and parsed into a LongListMessage with the empty
     * ExtensionRegistryLite, and parse failures are logged under the tag ExperimentFlagUtil, not
     * thrown.
     */
    public final boolean isFlagEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.protoFlagOffset >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        if (values == null) {
            LongListMessage message = LongListMessage.DEFAULT_INSTANCE;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ImmutableByteString emptyBytes = ImmutableByteString.d;
                ImmutableByteString defaultBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    defaultBytes = ImmutableByteString.d;
                } catch (InvalidProtocolBufferException ex) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            ex);
                }
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                message = (LongListMessage) RuntimeMessage.parseFrom(LongListMessage.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException ex) {
                Log.e("ExperimentFlagUtil",
                        "Unable to parse default value of proto typed experiment flag: "
                        .concat(String.valueOf(ex.getMessage())), null);
            }
        } else {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45624040L);
            ImmutableByteString flagBytes;
            if (configValue != null) {
                if (configValue.valueCase == 5) {
                    flagBytes = (ImmutableByteString) configValue.value;
                } else {
                    flagBytes = ImmutableByteString.d;
                }
            } else {
                flagBytes = null;
            }
            LongListMessage message = LongListMessage.DEFAULT_INSTANCE;
            parsed: {
                if (flagBytes != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        message = (LongListMessage) RuntimeMessage.parseFrom(message, flagBytes, generatedRegistry);
                        break parsed;
                    } catch (InvalidProtocolBufferException ex) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse proto typed experiment flag: "
                                .concat(String.valueOf(ex.getMessage())), null);
                    }
                }
                // Fall back to the flag's default value.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ImmutableByteString emptyBytes = ImmutableByteString.d;
                    ImmutableByteString defaultBytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        defaultBytes = ImmutableByteString.d;
                    } catch (InvalidProtocolBufferException ex) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                ex);
                    }
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    message = (LongListMessage) RuntimeMessage.parseFrom(LongListMessage.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
                } catch (InvalidProtocolBufferException ex) {
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(ex.getMessage())), null);
                }
            }
        }
        FlagReader currentReader = this.primaryConfig;
        if (currentReader.protoFlagOffset >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean currentSettingsEnabled = FlagState.current.enabled;
        ExperimentValues currentValues = currentReader.values;
        LongListMessage flagList;
        // With no reader values, flagList is parsed from ImmutableByteString.d. If that parse
        // fails, the failure is logged and flagList stays LongListMessage.DEFAULT_INSTANCE.
        if (currentValues == null) {
            flagList = LongListMessage.DEFAULT_INSTANCE;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ImmutableByteString emptyBytes = ImmutableByteString.d;
                ImmutableByteString defaultBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    defaultBytes = ImmutableByteString.d;
                } catch (InvalidProtocolBufferException ex) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            ex);
                }
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                flagList = (LongListMessage) RuntimeMessage.parseFrom(LongListMessage.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException ex) {
                Log.e("ExperimentFlagUtil",
                        "Unable to parse default value of proto typed experiment flag: "
                        .concat(String.valueOf(ex.getMessage())), null);
            }
        } else {
            ClientConfig clientConfig;
            if (currentValues.cachedConfig == null) {
                RxObservable updates = currentValues.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = currentValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45624040L);
            ImmutableByteString flagBytes;
            // A present key stored with another type parses ImmutableByteString.d instead of its value. An absent
            // key (null) skips parsing and goes straight to the default path.
            if (configValue != null) {
                if (configValue.valueCase == 5) {
                    flagBytes = (ImmutableByteString) configValue.value;
                } else {
                    flagBytes = ImmutableByteString.d;
                }
            } else {
                flagBytes = null;
            }
            // flagList is reset to DEFAULT_INSTANCE before parsing. Even when both the stored
            // bytes and the fallback fail to parse, the method still answers, from the default
            // message.
            flagList = LongListMessage.DEFAULT_INSTANCE;
            // The labelled block lets a successful parse of the stored bytes break past the
            // fallback. A failed parse is logged and falls through to parsing
            // ImmutableByteString.d, and an absent key goes straight to that fallback.
            parsed: {
                if (flagBytes != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        flagList = (LongListMessage) RuntimeMessage.parseFrom(flagList, flagBytes, generatedRegistry);
                        break parsed;
                    } catch (InvalidProtocolBufferException ex) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse proto typed experiment flag: "
                                .concat(String.valueOf(ex.getMessage())), null);
                    }
                }
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ImmutableByteString emptyBytes = ImmutableByteString.d;
                    ImmutableByteString defaultBytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        defaultBytes = ImmutableByteString.d;
                    } catch (InvalidProtocolBufferException ex) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                ex);
                    }
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    flagList = (LongListMessage) RuntimeMessage.parseFrom(LongListMessage.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
                } catch (InvalidProtocolBufferException ex) {
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(ex.getMessage())), null);
                }
            }
        }
        // Only 45382718 is checked; anything else in the parsed list is ignored. When the key is
        // missing or unparsable, the fallback message decides the answer.
        return flagList.b.contains(45382718L);
    }

    /**
     * Returns featureActive. The first call per instance reads key 45374900 from the secondary
     * reader as a Boolean (valueCase 1) and stores it. It then subscribes a FeatureActiveObserver
     * to reader.observe for that key and records the subscriber in featureActiveSubscription.
     */
    public final boolean isCacheEnabled() {
        if (this.featureActiveSubscription == null) {
            FlagReader reader = this.secondaryConfig;
            int settingsIndex = reader.booleanFlagOffset + 51;
            if (settingsIndex >= 0) {
                boolean settingsCheck = FlagState.current.enabled;
            }
            FlagState settings = FlagState.current;
            boolean settingsEnabled = settings.enabled;
            ExperimentValues values = reader.values;
            boolean enabled = false;
            if (values != null) {
                ClientConfig clientConfig;
                if (values.cachedConfig == null) {
                    RxObservable updates = values.updates;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        updates.e(blockingSubscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object latest = blockingSubscriber.e();
                    clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
                } else {
                    clientConfig = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45374900L);
                if (configValue != null && configValue.valueCase == 1) {
                    enabled = (Boolean) configValue.value;
                }
            }
            // Stored before subscribing, so the value is already in place if the observer is
            // called during the subscribe call.
            this.featureActive = enabled;
            if (settingsIndex >= 0) {
                boolean settingsCheck = settings.enabled;
            }
            // Keep the cached value in sync with later flag changes.
            RxObservable flagUpdates = reader.observe(45374900L);
            FeatureActiveObserver observer = new FeatureActiveObserver(this);
            Scheduler2 onError = RxCoreFunctions.e;
            RxAction onComplete = RxCoreFunctions.c;
            RxLambdaObserver subscriber = new RxLambdaObserver(observer, onError, onComplete);
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                flagUpdates.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Set only after the subscribe call returns. If subscribing throws, the field stays
            // null and the next call reads and subscribes again.
            this.featureActiveSubscription = subscriber;
        }
        // Calls after the first skip the lookup and return whatever featureActive holds now,
        // without resolving the config again.
        return this.featureActive;
    }

    /**
     * Same first-call pattern as isCacheEnabled, for key 45376743 on the secondary reader. The
     * value goes into featureEnabled, and a FeatureEnabledObserver is subscribed to later changes
     * of that key.
     */
    public final boolean isLoggingEnabled() {
        if (this.featureEnabledSubscription == null) {
            FlagReader reader = this.secondaryConfig;
            int settingsIndex = reader.booleanFlagOffset + 62;
            if (settingsIndex >= 0) {
                boolean settingsCheck = FlagState.current.enabled;
            }
            FlagState settings = FlagState.current;
            boolean settingsEnabled = settings.enabled;
            ExperimentValues values = reader.values;
            boolean enabled = false;
            if (values != null) {
                ClientConfig clientConfig;
                if (values.cachedConfig == null) {
                    RxObservable updates = values.updates;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        updates.e(blockingSubscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object latest = blockingSubscriber.e();
                    clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
                } else {
                    clientConfig = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45376743L);
                if (configValue != null && configValue.valueCase == 1) {
                    enabled = (Boolean) configValue.value;
                }
            }
            // Stored before the subscription is made, so an observer called during subscribe sees
            // the initial value already in place.
            this.featureEnabled = enabled;
            if (settingsIndex >= 0) {
                boolean settingsCheck = settings.enabled;
            }
            // observe is given the same key that was just read, so the initial read and the
            // subscription follow one flag; changing the key means changing both places.
            RxObservable flagUpdates = reader.observe(45376743L);
            FeatureEnabledObserver observer = new FeatureEnabledObserver(this);
            Scheduler2 onError = RxCoreFunctions.e;
            RxAction onComplete = RxCoreFunctions.c;
            RxLambdaObserver subscriber = new RxLambdaObserver(observer, onError, onComplete);
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                flagUpdates.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Recorded only on success; until this field is set, each call repeats the read and
            // the subscribe.
            this.featureEnabledSubscription = subscriber;
        }
        // Every call after the first returns the field directly, whatever value it holds by then.
        return this.featureEnabled;
    }

    /**
     * Reads key 45807264 from the secondary reader as a Boolean, afresh on every call and with no
     * caching, unlike isCacheEnabled on the same reader.
     */
    public final boolean isBackgroundEnabled() {
        FlagReader reader = this.secondaryConfig;
        if (reader.booleanFlagOffset + 358 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            // Once cachedConfig is set, no stream subscription happens here; before that, each
            // call subscribes a new RxBlockingFirstObserver to updates.
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45807264L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        // false covers both an explicit false and the absence of a usable entry; the two are not
        // told apart.
        return enabled;
    }

    /**
     * Reads key 45793122 from the primary reader as a Boolean, returning false when the reader has
     * no values, the key is missing or the entry has another type.
     */
    public final boolean isSyncEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 414 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45793122L);
            // valueCase 1 is the only case read. A number stored under this key (valueCase 2)
            // reads as false; it is not converted.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45791376 from the primary reader as a Boolean. isEnabled returns this method's
     * result, so changing the key or reader here changes both answers.
     */
    public final boolean isDebugEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 407 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // A lookup on a config whose experimentConfig was null runs against
            // ExperimentConfig.DEFAULT_INSTANCE's map instead of failing.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45791376L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * isDebugEnabled under the name the template components gate their debugger timeline events
     * with (the debugger's gate, as ElementDebugSettings names it).
     */
    public final boolean isEnabled() {
        return isDebugEnabled();
    }

    /**
     * Reads key 45791377 from the primary reader as a Boolean, resolving the config on every call.
     * A reader with null values returns false without touching any stream.
     */
    public final boolean isPreloadEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 408 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            // A null experimentConfig on the resolved config is replaced by the default instance,
            // so the map lookup below still runs.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45791377L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45792990 from the primary reader as a Boolean; false is both the unset and the
     * mistyped result.
     */
    public final boolean isCompressionEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 413 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The values map is wrapped read-only before get, and the key is boxed to a Long for
            // the lookup.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45792990L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45791374 from the primary reader as a Boolean, resolving the config afresh each
     * time it is called.
     */
    public final boolean isOfflineMode() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 405 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        // values is checked before cachedConfig, so a reader without values answers false without
        // subscribing to anything.
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45791374L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * True only when isRolloutActive is true and the flag info is either not platformRestricted or
     * not supported by platformInfo. For example, active, restricted and supported gives false;
     * active, restricted and unsupported gives true; active and unrestricted gives true.
     */
    public final boolean isUpgradeRequired() {
        boolean rolloutActive = isRolloutActive();
        boolean required = false;
        // When the rollout is not active, the config is not resolved here at all and the answer is
        // false.
        if (rolloutActive) {
            ExperimentValues values = this.rawFlags;
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentFlags experimentFlags = clientConfig.experimentFlags;
            FlagInfo flagInfo = (experimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : experimentFlags).flagInfo;
            // isSupported is called only for restricted flags, because || stops at a true left
            // side; a null flagInfo is read as FlagInfo.DEFAULT_INSTANCE.
            if (!(flagInfo == null ? FlagInfo.DEFAULT_INSTANCE : flagInfo).platformRestricted || !this.platformInfo.isSupported()) {
                required = true;
            }
        }
        return required;
    }

    /**
     * Decides in up to three steps over rawFlags' flag info. rolloutEnabled, or failing that
     * rolloutOverride, must be true, and a non-empty allowedFormats must contain
     * platformInfo.getSelected(). For example, rolloutEnabled false with rolloutOverride true and
     * the selected format listed gives true, while rolloutOverride false gives false before
     * formats are checked.
     */
    public final boolean isRolloutActive() {
        ExperimentValues values = this.rawFlags;
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
            RxObservable updates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                updates.e(blockingSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = blockingSubscriber.e();
            clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
        } else {
            clientConfig = values.cachedConfig;
        }
        ExperimentFlags experimentFlags = clientConfig.experimentFlags;
        FlagInfo flagInfo = (experimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : experimentFlags).flagInfo;
        boolean rolloutEnabled = (flagInfo == null ? FlagInfo.DEFAULT_INSTANCE : flagInfo).rolloutEnabled;
        // inactive is false and is never reassigned; both early returns use it to answer false.
        boolean inactive = false;
        // The override is read only when rolloutEnabled is false; with rolloutEnabled true it has
        // no effect.
        if (!rolloutEnabled) {
            ClientConfig overrideConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                overrideConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                overrideConfig = values.cachedConfig;
            }
            ExperimentFlags overrideFlags = overrideConfig.experimentFlags;
            FlagInfo overrideInfo = (overrideFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : overrideFlags).flagInfo;
            // A null flagInfo reads as the default instance here too, so its rolloutOverride
            // decides.
            if (!(overrideInfo == null ? FlagInfo.DEFAULT_INSTANCE : overrideInfo).rolloutOverride) {
                return inactive;
            }
        }
        // Each step resolves the config again, so if cachedConfig is set between steps, later
        // steps read a different snapshot from earlier ones.
        ClientConfig formatConfig;
        if (values.cachedConfig == null) {
            RxObservable updates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                updates.e(blockingSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = blockingSubscriber.e();
            formatConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
        } else {
            formatConfig = values.cachedConfig;
        }
        ExperimentFlags formatFlags = formatConfig.experimentFlags;
        FlagInfo formatInfo = (formatFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : formatFlags).flagInfo;
        // An empty list allows every format.
        if (!(formatInfo == null ? FlagInfo.DEFAULT_INSTANCE : formatInfo).allowedFormats.isEmpty()) {
            // The list was found non-empty on one resolution and is read again from another; both
            // come from cachedConfig when it is set.
            ClientConfig allowedConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                allowedConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                allowedConfig = values.cachedConfig;
            }
            ExperimentFlags allowedFlags = allowedConfig.experimentFlags;
            FlagInfo allowedInfo = (allowedFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : allowedFlags).flagInfo;
            FlagInfo resolvedInfo = allowedInfo == null ? FlagInfo.DEFAULT_INSTANCE : allowedInfo;
            FormatSelector selector = this.platformInfo;
            // Membership uses equals on getSelected()'s result, and getSelected is called only
            // when the list is non-empty.
            if (!resolvedInfo.allowedFormats.contains(selector.getSelected())) {
                return inactive;
            }
        }
        // Reached when the rollout is enabled or overridden and the format list is empty or
        // contains the selected format.
        return true;
    }

    /**
     * Reads key 45838557 from the primary reader as a Boolean (valueCase 1), falling back to false
     * for a reader without values, an absent key or another value type.
     */
    public final boolean isTracingEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 484 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            // A config taken from the stream is not stored back into cachedConfig here, so the
            // next call takes the same path again while cachedConfig stays null.
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45838557L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45849092 from the primary reader as a Boolean and resolves the config on every
     * call, with no caching in this class.
     */
    public final boolean isRetryEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 503 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The entry counts only as valueCase 1; a Long or bytes entry under this key leaves
            // the answer false.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45849092L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45863098 from the primary reader as a Boolean; false when the reader has no values
     * or no matching entry.
     */
    public final boolean isVerboseLogging() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 540 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45863098L);
            // valueCase 1 guards the Boolean cast, so an entry of another type is skipped instead
            // of failing the cast.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45853422 from the primary reader as a Boolean, resolving the config on every call.
     */
    public final boolean isPrefetchEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 509 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        // A reader whose values is null short-circuits to false before any config or stream is
        // touched.
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45853422L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45848351 from the primary reader as a Boolean; an absent or mistyped entry reads
     * as false.
     */
    public final boolean isAnalyticsEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 502 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The lookup boxes the key to a Long; the entry's valueCase, not its presence alone,
            // decides whether it is used.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45848351L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45849242 from the primary reader as a Boolean, with false for a reader without
     * values, a missing key or another value type.
     */
    public final boolean isCrashReportingEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 504 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45849242L);
            // Only valueCase 1 is read; any other stored type returns false rather than being
            // converted.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45843430 from the primary reader as a Boolean, resolving the config afresh each
     * time it is called.
     */
    public final boolean isNotificationsEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 493 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        // With values present but cachedConfig null, the config comes from the updates stream
        // through a new RxBlockingFirstObserver, with ClientConfig.DEFAULT_INSTANCE when that
        // yields null.
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45843430L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45858895 from the primary reader as a Boolean; false is both the unset and the
     * mistyped result.
     */
    public final boolean isOfflineSyncEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 524 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The read-only map view is built per call, and a null values map on the experiment
            // config would make unmodifiableMap throw NullPointerException.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45858895L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45792568 from the primary reader as a Boolean, with the same fallbacks as the
     * other primary boolean getters: false for a reader without values, an absent key or an entry
     * that is not valueCase 1.
     */
    public final boolean isExperimentalEnabled() {
        FlagReader reader = this.primaryConfig;
        if (reader.booleanFlagOffset + 409 >= 0) {
            boolean settingsCheck = FlagState.current.enabled;
        }
        boolean settingsEnabled = FlagState.current.enabled;
        ExperimentValues values = reader.values;
        boolean enabled = false;
        if (values != null) {
            ClientConfig clientConfig;
            if (values.cachedConfig == null) {
                RxObservable updates = values.updates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver blockingSubscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updates.e(blockingSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = blockingSubscriber.e();
                clientConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
            } else {
                clientConfig = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45792568L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        // Returns false unless a valueCase 1 entry was found for key 45792568, in which case its
        // stored Boolean is returned.
        return enabled;
    }
}
