/*
 * Applies Elements experiment settings to an update processor and returns null, so it is run only
 * for its side effects. It reads experiment values from three flag sources: the client config for
 * baseline logging, the elements config and the experiments supplier for omitted-resource
 * handling, and the experiments supplier again for ensure-loaded. Each lookup takes the source's
 * experiment config, falls back to the default config when it is null, and reads a value by
 * experiment id. It writes handleOmittedEnabled and preloadEnabled on the processor, and the final
 * check stops both from staying true together.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;

import java.util.Collections;

import unnamed.ConfigSource;
import unnamed.ExperimentFlags;
import unnamed.FlagState;
import unnamed.GlobalFlags;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import unnamed.ElementsUpdateProcessor;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.LatencyActionInfoBuilder;
import unnamed.LatencyActionInfo;
import unnamed.LatencyAction;
import unnamed.LogType;
import unnamed.ElementsErrorBuilder;
import unnamed.ElementsError;
import unnamed.ElementsExperiments;
import unnamed.ElementsLogger;

public final class ElementsUpdateTransportProcessor$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ ElementsUpdateProcessor f$0;

    public ElementsUpdateTransportProcessor$$ExternalSyntheticLambda5(ElementsUpdateProcessor processor) {
        this.f$0 = processor;
    }

    /**
     * Order matters: handleOmittedEnabled must be set before the ensure-loaded step, which reads
     * it to detect the conflict.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        ElementsUpdateProcessor processor = this.f$0;

        // Experiment 45400787: log an Elements performance baseline.
        ExperimentFlags performanceFlags = processor.clientConfig;
        if (performanceFlags.counter + 30 >= 0) {
            boolean enabled = GlobalFlags.state.enabled;
        }
        FlagState state = GlobalFlags.state;
        boolean enabled = state.enabled;
        ConfigSource configSource = performanceFlags.configSource;
        // With no config source the baseline step is skipped and nothing is logged.
        if (configSource != null) {
            ExperimentConfig config = configSource.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45400787L);
            // A flag counts as on only when the value exists, its case is 1 (read here as a
            // Boolean) and it is true; a missing entry or any other case means off.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // One nonce from the processor is used both for the baseline and as the latency
                // action's label, so the two log entries carry the same string.
                String str = (String) processor.actionNonceSupplier.get();
                NetLatencyLogger latencyLogger = processor.actionLogger;
                latencyLogger.logBaseline(str);
                LatencyActionInfoBuilder createBuilder = (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT.newBuilderForType();
                createBuilder.ensureMutable();
                LatencyActionInfo actionInfo = (LatencyActionInfo) createBuilder.instance();
                // Each field write is paired with its presence bit, 4 for the action and 8 for the
                // label, on the builder's instance.
                actionInfo.action = LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE.number;
                actionInfo.bitField |= 4;
                createBuilder.ensureMutable();
                LatencyActionInfo actionInfo2 = (LatencyActionInfo) createBuilder.instance();
                str.getClass();
                actionInfo2.bitField |= 8;
                actionInfo2.label = str;
                latencyLogger.logActionInfo((LatencyActionInfo) createBuilder.build());
            }
        }

        // Omitted resources are handled unless experiment 45421774 or 45782274 is on.
        ExperimentFlags omittedFlags = processor.elementsConfig;
        if (omittedFlags.counter + 124 >= 0) {
            boolean omittedEnabled = state.enabled;
        }
        boolean omittedEnabled = state.enabled;
        ConfigSource omittedSource = omittedFlags.configSource;
        boolean handleOmitted;
        // Labelled block so that, when 45421774 is on, handleOmitted is settled as false without
        // consulting the experiments supplier.
        check: {
            if (omittedSource != null) {
                ExperimentConfig config = omittedSource.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.defaultInstance;
                }
                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45421774L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    handleOmitted = false;
                    break check;
                }
            }
            // Reached when the elements config source is null or 45421774 is off or unset.
            ExperimentFlags clientFlags = (ElementsExperiments) processor.experimentsSupplier.get();
            if (clientFlags.counter + 11 >= 0) {
                boolean clientEnabled = state.enabled;
            }
            boolean clientEnabled = state.enabled;
            ConfigSource clientSource = clientFlags.configSource;
            // A null source, a missing value or a case other than 1 all leave handleOmitted true.
            if (clientSource != null) {
                ExperimentConfig config = clientSource.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.defaultInstance;
                }
                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45782274L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    handleOmitted = false;
                } else {
                    handleOmitted = true;
                }
            } else {
                handleOmitted = true;
            }
        }
        // Worked cases: 45421774 on gives false; 45421774 off and 45782274 on gives false; both
        // off or unset gives true.
        processor.handleOmittedEnabled = handleOmitted;

        // Experiment 45782287: replace omit handling with ensure-loaded.
        ExperimentFlags ensureLoadedFlags = (ElementsExperiments) processor.experimentsSupplier.get();
        if (ensureLoadedFlags.counter + 12 >= 0) {
            boolean ensureLoadedEnabled = state.enabled;
        }
        boolean ensureLoadedEnabled = state.enabled;
        ConfigSource ensureLoadedSource = ensureLoadedFlags.configSource;
        boolean replaceHandleOmit;
        if (ensureLoadedSource != null) {
            ExperimentConfig config = ensureLoadedSource.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.defaultInstance;
            }
            config.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45782287L);
            // Unlike the other lookups, the Boolean is copied directly, so a present false value
            // gives false, and a missing entry or another case also defaults to false.
            if (value != null && value.valueCase == 1) {
                replaceHandleOmit = (Boolean) value.value;
            } else {
                replaceHandleOmit = false;
            }
        } else {
            replaceHandleOmit = false;
        }
        processor.preloadEnabled = replaceHandleOmit;
        // Both true is logged as a configuration error and settled in favour of ensure-loaded:
        // handleOmittedEnabled is cleared while preloadEnabled stays true.
        if (replaceHandleOmit && processor.handleOmittedEnabled) {
            ElementsLogger logger = processor.errorLogger;
            ElementsErrorBuilder createBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder.ensureMutable();
            ElementsError logEntry = (ElementsError) createBuilder.instance();
            logEntry.logType = LogType.LOG_TYPE_CONFIGURATION_ERROR.value;
            logEntry.bitField |= 2;
            logger.logInfo((ElementsError) createBuilder.build(),
                    "Both enableReplaceHandleOmitWithEnsureLoaded and enableHandleOmittedResources are true, which is undefined behavior. Disabling handleOmittedResources.");
            processor.handleOmittedEnabled = false;
        }
        // Callers get nothing back; they rely on the processor fields written above.
        return null;
    }
}
