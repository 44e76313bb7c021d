/*
 * Builds an experiment-flags request from the process's experiment configuration, and sets up the
 * shared runtime that blocks use. buildConfigRequest reads each setting from the config source's
 * values map by numeric id. It writes each value either into the top-level message or into nested
 * messages that it attaches as extensions, then adds an optional request id and the caller's
 * overrides. runEnvironmentInit logs a baseline for the blocks-performance latency action, then
 * runs setUpEnvironment inside a named latency span. setUpEnvironment completes ReadyState.READY
 * and hands the module cache, executor registry and logger to BlocksRuntimeProxy.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class SharedEnvironment {
    /**
     * Providers are stored rather than their values, so the module cache, executor registry and
     * logger are fetched only when runEnvironmentInit or setUpEnvironment calls get.
     */
    private final Provider jsModuleCacheProvider;
    private final NetLatencyLogger netLatencyLogger;
    /**
     * Read as a ProcessState in both methods; its source field supplies every config value and may
     * be null, in which case every setting falls back to its default.
     */
    private final ExperimentFlags experiments;
    private final Provider executorRegistryProvider;
    private final Provider loggerProvider;

    public SharedEnvironment(final Provider jsModuleCacheProvider, final NetLatencyLogger netLatencyLogger, final ExperimentFlags experiments, final Provider executorRegistryProvider, final Provider loggerProvider) {
        this.jsModuleCacheProvider = jsModuleCacheProvider;
        this.netLatencyLogger = netLatencyLogger;
        this.experiments = experiments;
        this.executorRegistryProvider = executorRegistryProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns a built ExperimentFlags in which every flag field has its presence bit set even when
     * the config lacks it, because each setter ORs in its bit whatever value was read. Boolean
     * settings become false, long settings 0 and the string setting the empty string when the
     * source is null, the id is missing, or the stored value has another kind. A non-null
     * requestId goes into a Timestamp extension; overrides must hold Integer keys and values and
     * may be empty.
     */
    public final ExperimentFlagsRequest buildConfigRequest(final Map overrides, final Long requestId) {
        // ExperimentFlags.DEFAULT serves only as the template; every field below is written into
        // this builder's own copy.
        final ExperimentFlagsRequestBuilder requestBuilder = (ExperimentFlagsRequestBuilder) ExperimentFlagsRequest.DEFAULT.newBuilderForType();
        final ProcessState state = this.experiments;
        if (state.tier + 13 >= 0) {
            boolean enabled = Flags.DEFAULT.enabled;
        }

        // Each block below reads one experiment value by its numeric id.
        final FlagValues flags = Flags.DEFAULT;
        boolean enabled = flags.enabled;
        // Captured once and checked before every lookup, so a null source yields all defaults,
        // leaving only the fixed mode, the request id and the overrides.
        final ConfigSource source = state.source;
        boolean flagValue;
        if (source != null) {
            // settings().config may be null; falling back to ExperimentConfig.DEFAULT keeps the
            // map lookup below from failing.
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            // Values are keyed by Long id; a missing id gives null, which the next check turns
            // into the default.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45428544L);
            // kind 1 marks a boolean; any other kind under this id, for example a long, is treated
            // as absent and yields false rather than a failed cast.
            if (value != null && value.valueCase == 1) {
                flagValue = (Boolean) value.value;
            } else {
                flagValue = false;
            }
        } else {
            flagValue = false;
        }
        // copyOnWrite must come before each direct write to instance, as protobuf-lite builders
        // require, so the builder owns a mutable message before fields change.
        requestBuilder.ensureMutable();
        ExperimentFlagsRequest request = (ExperimentFlagsRequest) requestBuilder.instance();
        // bitField records which fields are present: 1 for enabledA, 4 for enabledB and 8 for
        // enabledC.
        request.bitField |= 1;
        request.enabledA = flagValue;
        if (state.tier + 16 >= 0) {
            enabled = flags.enabled;
        }

        enabled = flags.enabled;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45430213L);
            if (value != null && value.valueCase == 1) {
                flagValue = (Boolean) value.value;
            } else {
                flagValue = false;
            }
        } else {
            flagValue = false;
        }

        requestBuilder.ensureMutable();
        request = (ExperimentFlagsRequest) requestBuilder.instance();
        request.bitField |= 4;
        request.enabledB = flagValue;
        if (state.tier + 24 >= 0) {
            enabled = flags.enabled;
        }

        enabled = flags.enabled;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45712556L);
            if (value != null && value.valueCase == 1) {
                flagValue = (Boolean) value.value;
            } else {
                flagValue = false;
            }
        } else {
            flagValue = false;
        }

        requestBuilder.ensureMutable();
        request = (ExperimentFlagsRequest) requestBuilder.instance();
        request.bitField |= 8;
        request.enabledC = flagValue;
        // The settings from here up to the build go into a separate SubConfig message, which is
        // attached to the request as an extension instead of as plain fields.
        GeneratedMessageLite.GeneratedExtension subConfigExtension = SubConfig.EXTENSION;
        SubConfigBuilder subConfigBuilder = (SubConfigBuilder) SubConfig.DEFAULT.newBuilderForType();
        if (state.tier + 5 >= 0) {
            enabled = flags.enabled;
        }

        enabled = flags.enabled;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45399471L);
            if (value != null && value.valueCase == 1) {
                flagValue = (Boolean) value.value;
            } else {
                flagValue = false;
            }
        } else {
            flagValue = false;
        }

        subConfigBuilder.ensureMutable();
        SubConfig subConfig = (SubConfig) subConfigBuilder.instance();
        // SubConfig presence bits are 1 for enabledA, 2 for enabledB and 4 for timeoutMs.
        subConfig.bitField |= 1;
        subConfig.enabledA = flagValue;
        if (state.tier + 2 >= 0) {
            enabled = flags.enabled;
        }

        enabled = flags.enabled;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45370239L);
            if (value != null && value.valueCase == 1) {
                flagValue = (Boolean) value.value;
            } else {
                flagValue = false;
            }
        } else {
            flagValue = false;
        }

        subConfigBuilder.ensureMutable();
        subConfig = (SubConfig) subConfigBuilder.instance();
        subConfig.bitField |= 2;
        subConfig.enabledB = flagValue;
        if (state.depth >= 0) {
            enabled = flags.enabled;
        }

        enabled = flags.enabled;
        // The only long setting of SubConfig; a missing id or a value whose kind is not 2 leaves
        // 0.
        long longValue;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45370410L);
            if (value != null && value.valueCase == 2) {
                longValue = (Long) value.value;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }

        subConfigBuilder.ensureMutable();
        subConfig = (SubConfig) subConfigBuilder.instance();
        subConfig.bitField |= 4;
        subConfig.timeoutMs = longValue;
        // Built before attaching, so the extension holds a finished SubConfig and later builder
        // changes cannot reach it.
        SubConfig builtSubConfig = (SubConfig) subConfigBuilder.build();

        // checkIsLite narrows the descriptor; the containingType check then throws
        // IllegalArgumentException before anything is written if this extension does not extend
        // ExperimentFlags.
        GeneratedMessageLite.GeneratedExtension checkedSubConfigExtension = ProtoLists.checkIsLite(subConfigExtension);
        if (checkedSubConfigExtension.getContainingTypeDefaultInstance() != requestBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            requestBuilder.ensureMutable();
            // setExtension replaces any earlier value for the same descriptor on this builder.
            requestBuilder.setExtension(checkedSubConfigExtension, builtSubConfig);
            GeneratedMessageLite.GeneratedExtension actionExtension = FlagsActionMessage.EXTENSION;
            // ActionMessage wraps an ActionInfo whose mode is always 2, independent of the config;
            // bit 1 marks mode as present.
            FlagsActionMessageBuilder actionMessage = (FlagsActionMessageBuilder) FlagsActionMessage.DEFAULT.newBuilderForType();
            FlagsActionInfoBuilder actionInfo = (FlagsActionInfoBuilder) FlagsActionInfo.DEFAULT.newBuilderForType();
            actionInfo.ensureMutable();
            FlagsActionInfo info = (FlagsActionInfo) actionInfo.instance();
            info.mode = 2;
            info.bitField |= 1;
            if (state.limit >= 0) {
                enabled = flags.enabled;
            }

            enabled = flags.enabled;
            // Starts empty, so the name stays empty when the source is null, the id is missing, or
            // the value is not a string.
            String name = "";
            if (source != null) {
                ExperimentConfig config = source.settings().config;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }

                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45401853L);
                if (value != null) {
                    String configured;
                    // kind 3 marks a string; any other kind yields the empty string.
                    if (value.valueCase == 3) {
                        configured = (String) value.value;
                    } else {
                        configured = "";
                    }

                    // A null string stored under kind 3 is ignored and the empty default kept, so
                    // the null check on name below never throws.
                    if (configured != null) {
                        name = configured;
                    }
                }
            }

            actionInfo.ensureMutable();
            info = (FlagsActionInfo) actionInfo.instance();
            name.getClass();
            info.bitField |= 2;
            info.name = name;
            if (state.tier + 12 >= 0) {
                enabled = flags.enabled;
            }

            enabled = flags.enabled;
            if (source != null) {
                ExperimentConfig config = source.settings().config;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }

                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45427956L);
                if (value != null && value.valueCase == 1) {
                    flagValue = (Boolean) value.value;
                } else {
                    flagValue = false;
                }
            } else {
                flagValue = false;
            }

            actionInfo.ensureMutable();
            info = (FlagsActionInfo) actionInfo.instance();
            // ActionInfo presence bits used here are 1 for mode, 2 for name, 8 for enabledA, 16
            // for timeoutMs and 32 for enabledB.
            info.bitField |= 8;
            info.enabledA = flagValue;
            if (state.depth + 4 >= 0) {
                enabled = flags.enabled;
            }

            enabled = flags.enabled;
            if (source != null) {
                ExperimentConfig config = source.settings().config;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }

                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45429070L);
                // A long lookup like the SubConfig timeout but under its own id; a missing or
                // non-long value gives 0.
                if (value != null && value.valueCase == 2) {
                    longValue = (Long) value.value;
                } else {
                    longValue = 0L;
                }
            } else {
                longValue = 0L;
            }

            actionInfo.ensureMutable();
            info = (FlagsActionInfo) actionInfo.instance();
            info.bitField |= 16;
            info.timeoutMs = longValue;
            if (state.tier + 22 >= 0) {
                enabled = flags.enabled;
            }

            enabled = flags.enabled;
            if (source != null) {
                ExperimentConfig config = source.settings().config;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }

                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45670892L);
                if (value != null && value.valueCase == 1) {
                    flagValue = (Boolean) value.value;
                } else {
                    flagValue = false;
                }
            } else {
                flagValue = false;
            }

            actionInfo.ensureMutable();
            info = (FlagsActionInfo) actionInfo.instance();
            info.bitField |= 32;
            info.enabledB = flagValue;
            actionMessage.ensureMutable();
            FlagsActionMessage message = (FlagsActionMessage) actionMessage.instance();
            // The finished ActionInfo is stored on the message, with bit 2 marking info as
            // present.
            FlagsActionInfo builtInfo = (FlagsActionInfo) actionInfo.build();
            builtInfo.getClass();
            message.info = builtInfo;
            message.bitField |= 2;
            FlagsActionMessage builtMessage = (FlagsActionMessage) actionMessage.build();

            // Same guard as for SubConfig: unless this extension extends ExperimentFlags,
            // IllegalArgumentException is thrown and no request is returned.
            GeneratedMessageLite.GeneratedExtension checkedActionExtension = ProtoLists.checkIsLite(actionExtension);
            if (checkedActionExtension.getContainingTypeDefaultInstance() != requestBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else {
                requestBuilder.ensureMutable();
                requestBuilder.setExtension(checkedActionExtension, builtMessage);
                // A null requestId leaves the Timestamp extension off entirely instead of writing
                // 0.
                if (requestId != null) {
                    GeneratedMessageLite.GeneratedExtension timestampExtension = Timestamp.EXTENSION;
                    TimestampBuilder timestampBuilder = (TimestampBuilder) Timestamp.DEFAULT.newBuilderForType();
                    // The null check above keeps this unboxing from throwing.
                    long id = (Long) requestId;
                    timestampBuilder.ensureMutable();
                    Timestamp timestamp = (Timestamp) timestampBuilder.instance();
                    timestamp.bitField |= 1;
                    timestamp.timestamp = id;
                    Timestamp builtTimestamp = (Timestamp) timestampBuilder.build();

                    GeneratedMessageLite.GeneratedExtension checkedTimestampExtension = ProtoLists.checkIsLite(timestampExtension);
                    if (checkedTimestampExtension.getContainingTypeDefaultInstance() != requestBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    requestBuilder.ensureMutable();
                    requestBuilder.setExtension(checkedTimestampExtension, builtTimestamp);
                }

                // Overrides are applied last and only for entries whose key and value are both
                // non-null and differ; for example {5→5} is skipped while {5→7} stores 7 under 5.
                // A key or value that is not an Integer throws ClassCastException.
                for (final Map.Entry override : (Set<Map.Entry>) overrides.entrySet()) {
                    if (override.getKey() != null
                            && override.getValue() != null
                            && !((Integer) override.getKey()).equals(override.getValue())
                    ) {
                        Integer key = (Integer) override.getKey();
                        key.intValue();
                        Integer value = (Integer) override.getValue();
                        value.intValue();
                        requestBuilder.ensureMutable();
                        request = (ExperimentFlagsRequest) requestBuilder.instance();
                        MutableMap current = request.overrides;
                        // When the message's map is not marked mutable, a new MutableMap replaces
                        // it before put. The new map is copied from the old one unless that one is
                        // empty.
                        if (!current.mutable) {
                            request.overrides = !current.isEmpty() ? new MutableMap(current) : new MutableMap();
                        }

                        request.overrides.put(key, value);
                    }
                }

                // The returned message carries the three flags, the SubConfig and ActionMessage
                // extensions, the optional Timestamp and the applied overrides.
                return (ExperimentFlagsRequest) requestBuilder.build();
            }
        }
    }

    /**
     * When the boolean setting read from the config is true, the baseline is logged with the label
     * from logger.labelSupplier, and a LatencyActionInfo with that action and label is logged as
     * well. Otherwise, including when the source is null, the baseline is logged with an empty
     * label and no action info. The environment is then set up under the
     * DataPushSharedEnvironmentInit span.
     */
    public final void runEnvironmentInit() {
        // Fetched once, so the span is started, ended and logged on one logger instance, the same
        // one setUpEnvironment receives.
        final LatencyLogger logger = (LatencyLogger) this.loggerProvider.get();
        final ProcessState state = this.experiments;
        if (state.tier + 7 >= 0) {
            boolean enabled = Flags.DEFAULT.enabled;
        }

        boolean enabled = Flags.DEFAULT.enabled;
        final ConfigSource source = state.source;
        if (source != null) {
            ExperimentConfig config = source.settings().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }

            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45400147L);
            // All three conditions must hold; a missing value, a non-boolean kind or false each
            // take the else branch.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                String actionLabel = (String) logger.labelSupplier.get();
                this.netLatencyLogger.logBaseline(actionLabel);
                LatencyActionInfoBuilder latencyActionInfo = (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT.newBuilderForType();
                LatencyAction latencyAction = LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE;
                latencyActionInfo.ensureMutable();
                LatencyActionInfo info = (LatencyActionInfo) latencyActionInfo.instance();
                info.action = latencyAction.number;
                info.bitField |= 4;
                latencyActionInfo.ensureMutable();
                info = (LatencyActionInfo) latencyActionInfo.instance();
                // A null label throws NullPointerException here, after the baseline has already
                // been logged with it.
                actionLabel.getClass();
                info.bitField |= 8;
                info.label = actionLabel;
                this.netLatencyLogger.logActionInfo((LatencyActionInfo) latencyActionInfo.build());
            } else {
                this.netLatencyLogger.logBaseline(LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE, "");
            }
        } else {
            this.netLatencyLogger.logBaseline(LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE, "");
        }

        // setUpEnvironment is called directly through the task's fields, so it runs on this thread
        // between the start and the end of the span.
        SetUpTask setUpTask = new SetUpTask(this, logger);
        // setUpEnvironment starts a span of the same name again before this method ends it.
        logger.startLatencyActionSpan("DataPushSharedEnvironmentInit");
        setUpTask.environment.setUpEnvironment(setUpTask.logger);
        // The span is logged only when endLatencyActionSpan returns true.
        if (logger.endLatencyActionSpan("DataPushSharedEnvironmentInit")) {
            logger.logLatencyActionSpan("DataPushSharedEnvironmentInit");
        }
    }

    /**
     * READY is completed before the three setters run. Because a SettableFuture can be set only
     * once, a second call leaves READY unchanged but still passes the providers' current values to
     * BlocksRuntimeProxy.
     */
    public final void setUpEnvironment(final LatencyLogger logger) {
        logger.startLatencyActionSpan("DataPushSharedEnvironmentInit");
        SettableFuture ready = ElementsLibrary.loadedFuture;
        NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT, "elements");
        ElementsLibrary.loadedFuture.set((Object) null);
        BlocksRuntimeProxy.setJsModuleCache((JSModuleCache) this.jsModuleCacheProvider.get());
        BlocksRuntimeProxy.setExecutorRegistry((ExecutorRegistry) this.executorRegistryProvider.get());
        BlocksRuntimeProxy.setLogger(logger);
    }
}
