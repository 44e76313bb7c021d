/*
 * Turns a PlayerConfigMessage endpoint into a completion that runs it, after decorating the
 * endpoint with tag, thumbnail, shared-transition, logging and touch-event data drawn from the
 * sending view and the command context. The constructor reads many experiment values from the
 * supplied config source and copies them into process-wide static fields, so each new converter
 * overwrites what an earlier one wrote, unless one of the flags makes it return early.
 * convertCommand encodes a native message to bytes, parses it as a Command and extracts the
 * endpoint extension before calling convert; convertUntyped casts and forwards directly. convert
 * fills a sender data map and an endpoint builder, then hands both to an ExecuteCommandAction
 * wrapped in an ActionCompletion, while a ProtoParseException becomes an ErrorCompletion instead.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Collections;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Converter for the extension returned by getExtension; the instance fields below are only used by
 * convert, while the constructor's real output is the static settings it writes.
 */
public final class ElementsConverter implements CommandConverter {
    /**
     * Holds the CommandExecutor passed to the constructor; nothing in this class reads it back, so
     * it is only reachable through this public field.
     */
    public final CommandExecutor configStore;
    /**
     * Supplier whose get() must return a SharedElementCoordinator, since convert casts the result
     * to that type when it registers the sender view as a shared-element source.
     */
    public final ElementsTransformer handlerSupplier;
    /**
     * Receives each MotionEvent carried by a command context, keyed by a fresh random UUID that
     * convert also writes into the endpoint, so the event can be looked up later from the endpoint
     * alone.
     */
    private final MotionEventStore motionEventStore;
    /**
     * Target of the debug and warning messages convert emits when it cannot attach visual-element
     * logging data to the endpoint.
     */
    private final ElementsLogger errorLogger;
    /**
     * Flag reader consulted on every convert call for the two shared-transition experiments;
     * unlike the constructor's flags, these are read fresh each time rather than cached in
     * statics.
     */
    public final FlagReader clientFlags;

    /**
     * Copies the experiment values into the static settings read by the layout and rendering code.
     */
    public ElementsConverter(CommandExecutor commandExecutor, OptionsProvider optionsProvider,
            ElementsExperiments experiments, FlagReader clientFlags, MotionEventStore motionEventStore,
            Context context, ElementsTransformer elementsTransformer, Optional optional, ElementsLogger elementsLogger) {
        // The instance fields are assigned before any experiment lookup, so they are set even when
        // the constructor returns early below.
        this.configStore = commandExecutor;
        this.motionEventStore = motionEventStore;
        this.errorLogger = elementsLogger;
        this.handlerSupplier = elementsTransformer;
        this.clientFlags = clientFlags;
        if (experiments.booleanFlagBase + 211 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        FlagValues flagState = Flags.state;
        boolean stateEnabled = flagState.enabled;
        // A null config source makes every lookup in this constructor fall back to its default:
        // false for booleans, 0 for longs and 0.0 for doubles.
        ConfigSource configSource = experiments.configSource;
        if (configSource != null) {
            // A config without an experiments block is treated as the default one, so the map
            // lookups below never run on a null message.
            ExperimentConfig experimentConfig = configSource.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // The key is autoboxed to a Long, so the values map must be keyed by Long; an Integer
            // key with the same number would not match.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45646579L);
            // Only a boolean-typed entry (case 1) that holds true triggers the early return; an
            // absent key, another value case or false all continue with the setup.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                // Returning here skips every static assignment below, so all static settings keep
                // whatever an earlier converter or their initial values set.
                return;
            }
        }
        // An empty Optional means false; a present value must be a Boolean or the cast throws
        // ClassCastException.
        boolean booleanValue = (Boolean) optional.orElse(Boolean.FALSE);
        // The options are read once here and used later for the forced-layout check and the
        // account option.
        ElementsLayoutOptions options = optionsProvider.getOptions();
        // The startup defaults are copied into the static fields before any flag is consulted, so
        // they are set on every construction that gets past the early return.
        StartupDefaults defaults = StartupDefaults.INSTANCE;
        ElementsGlobals.startupFirst = defaults.first;
        ElementsGlobals.startupSecond = defaults.second;
        ElementsGlobals.startupThird = defaults.third;
        int booleanBase = experiments.booleanFlagBase;
        if (booleanBase + 211 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        ConfigSource source = experiments.configSource;
        // The labelled block lets the same early-return flag skip only the concurrency sizing
        // instead of the whole constructor.
        concurrencySetup: {
            if (source != null) {
                ExperimentConfig experimentConfig = source.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45646579L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    // Leaving the block here keeps the previous concurrency configuration in
                    // place; none of the later flag reads are affected.
                    break concurrencySetup;
                }
            }
            // Device size is measured from the core count and total memory; together they pick a
            // concurrency level below.
            int cpuCount = DeviceInfo.getCpuCount();
            // The service name is the value of Context.ACTIVITY_SERVICE; the system may return
            // null, which is handled as unknown memory.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            long totalMemoryMb;
            memoryRead: {
                // This inner label marks the path that reports unknown memory, reached either when
                // there is no ActivityManager or when reading memory info throws.
                memoryUnavailable: {
                    if (activityManager != null) {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        try {
                            activityManager.getMemoryInfo(memoryInfo);
                        } catch (NullPointerException e) {
                            // A NullPointerException while reading memory info is treated like a
                            // missing ActivityManager: memory counts as zero rather than failing
                            // construction.
                            break memoryUnavailable;
                        }
                        // totalMem is in bytes, so dividing by 1048576 gives whole megabytes; for
                        // example 8589934592 bytes yields 8192, and any remainder is truncated
                        // away.
                        totalMemoryMb = memoryInfo.totalMem / 1048576L;
                        break memoryRead;
                    }
                }
                // Zero memory can never pass the 6144 MB test below, so an unreadable memory size
                // caps the level at 2.
                totalMemoryMb = 0L;
            }
            int level;
            // More than six cores gives level 2, otherwise level 1; memory alone never raises the
            // level.
            if (cpuCount > 6) {
                level = 2;
            } else {
                level = 1;
            }
            // Level 3 needs both more than 6144 MB and more than six cores. Example: 8 cores with
            // 8192 MB gives 3, 8 cores with 4096 MB gives 2, and 4 cores with 12288 MB gives 1.
            if (totalMemoryMb > 6144L && cpuCount > 6) {
                level = 3;
            }
            // The same new ConcurrencyConfig is written to two static fields, so both readers see
            // one object; the computed level fills the first two arguments.
            ConcurrencySettings.config = ElementsGlobals.concurrencyConfig = new ConcurrencyConfig(level, level, -2);
        }
        if (booleanBase + 159 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45532131;
        // Boolean experiments follow this pattern: the value is used only when the key is present
        // with case 1, and every other outcome, including a null source, gives false.
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45532131L);
            if (configValue != null && configValue.valueCase == 1) {
                value45532131 = (Boolean) configValue.value;
            } else {
                value45532131 = false;
            }
        } else {
            value45532131 = false;
        }
        // Each boolean result is stored in its own static field right after it is computed; the
        // same read-then-store shape repeats for the keys that follow.
        ElementsGlobals.experiment45532131 = value45532131;
        // This static is reset to false on every construction that gets this far, independent of
        // any experiment value.
        ElementsGlobals.clearedFlag = false;
        if (booleanBase + 432 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45787186;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45787186L);
            if (configValue != null && configValue.valueCase == 1) {
                value45787186 = (Boolean) configValue.value;
            } else {
                value45787186 = false;
            }
        } else {
            value45787186 = false;
        }
        // Unlike the early-return check, this key's value is stored as-is, so a present false and
        // a missing key both end as false.
        ElementsGlobals.experiment45787186 = value45787186;
        if (booleanBase + 443 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45795830;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45795830L);
            if (configValue != null && configValue.valueCase == 1) {
                value45795830 = (Boolean) configValue.value;
            } else {
                value45795830 = false;
            }
        } else {
            value45795830 = false;
        }
        ElementsGlobals.experiment45795830 = value45795830;
        if (booleanBase + 465 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45811748;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45811748L);
            if (configValue != null && configValue.valueCase == 1) {
                value45811748 = (Boolean) configValue.value;
            } else {
                value45811748 = false;
            }
        } else {
            value45811748 = false;
        }
        // The keys are looked up one by one against the same source, so a source whose config
        // changes between calls could yield values from different snapshots.
        ElementsGlobals.experiment45811748 = value45811748;
        if (booleanBase + 511 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45841771;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45841771L);
            if (configValue != null && configValue.valueCase == 1) {
                value45841771 = (Boolean) configValue.value;
            } else {
                value45841771 = false;
            }
        } else {
            value45841771 = false;
        }
        ElementsGlobals.experiment45841771 = value45841771;
        if (booleanBase + 217 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45650902;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45650902L);
            if (configValue != null && configValue.valueCase == 1) {
                value45650902 = (Boolean) configValue.value;
            } else {
                value45650902 = false;
            }
        } else {
            value45650902 = false;
        }
        // Last of the plain boolean statics before the layout toggle, which combines an option
        // with an experiment.
        ElementsGlobals.experiment45650902 = value45650902;
        ElementsLayoutOptions accountInfo = options;
        boolean layoutEnabled;
        // When the options force layout on, the experiment is not consulted at all and the toggle
        // is true.
        if (!accountInfo.forceEnabled) {
            if (booleanBase + 276 >= 0) {
                boolean enabled = flagState.enabled;
            }
            stateEnabled = flagState.enabled;
            if (source != null) {
                ExperimentConfig experimentConfig = source.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45684364L);
                // Without forcing, the toggle needs a present boolean entry that is true; a
                // missing source or key leaves it off.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    layoutEnabled = true;
                } else {
                    layoutEnabled = false;
                }
            } else {
                layoutEnabled = false;
            }
        } else {
            layoutEnabled = true;
        }
        LayoutToggle.enabled = layoutEnabled;
        // The account option is copied from the options unconditionally, whatever the forced flag
        // or experiments say.
        ElementsGlobals.accountOption = accountInfo.option;
        if (booleanBase + 1 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45360801;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45360801L);
            if (configValue != null && configValue.valueCase == 1) {
                value45360801 = (Boolean) configValue.value;
            } else {
                value45360801 = false;
            }
        } else {
            value45360801 = false;
        }
        // The render toggle takes its value directly from a boolean experiment, defaulting to
        // false like the others.
        RenderToggle.enabled = value45360801;
        if (booleanBase + 72 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45389455;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45389455L);
            if (configValue != null && configValue.valueCase == 1) {
                value45389455 = (Boolean) configValue.value;
            } else {
                value45389455 = false;
            }
        } else {
            value45389455 = false;
        }
        ElementsGlobals.experiment45389455 = value45389455;
        // Both statics receive the same Optional-derived value computed near the start of the
        // constructor.
        ElementsGlobals.optionalFeatureEnabled = booleanValue;
        OptionalFeature.enabled = booleanValue;
        // Long-typed experiments use a separate base from the boolean ones; their entries are read
        // only when the value case is 2.
        int longBase = experiments.longFlagBase;
        if (longBase + 23 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        long value45631131;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45631131L);
            // A long entry is used only under case 2; anything else, including a boolean stored
            // under the same key, yields 0.
            if (configValue != null && configValue.valueCase == 2) {
                value45631131 = (Long) configValue.value;
            } else {
                value45631131 = 0L;
            }
        } else {
            value45631131 = 0L;
        }
        // Narrowing to int keeps only the low 32 bits, so for example 4294967301 becomes 5; values
        // within int range pass through unchanged.
        ElementsGlobals.experiment45631131 = (int) value45631131;
        if (longBase + 24 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        long value45634826;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45634826L);
            if (configValue != null && configValue.valueCase == 2) {
                value45634826 = (Long) configValue.value;
            } else {
                value45634826 = 0L;
            }
        } else {
            value45634826 = 0L;
        }
        // Same long read and int narrowing as the previous key; a missing entry leaves the static
        // at 0.
        ElementsGlobals.experiment45634826 = (int) value45634826;
        if (booleanBase + 177 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45622447;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45622447L);
            if (configValue != null && configValue.valueCase == 1) {
                value45622447 = (Boolean) configValue.value;
            } else {
                value45622447 = false;
            }
        } else {
            value45622447 = false;
        }
        ElementsGlobals.experiment45622447 = value45622447;
        if (booleanBase + 218 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45652204;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652204L);
            if (configValue != null && configValue.valueCase == 1) {
                value45652204 = (Boolean) configValue.value;
            } else {
                value45652204 = false;
            }
        } else {
            value45652204 = false;
        }
        ElementsGlobals.experiment45652204 = value45652204;
        // Double-typed experiments use their own base; their entries are read only when the value
        // case is 4.
        int doubleBase = experiments.doubleFlagBase;
        if (doubleBase + 5 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        // This variable starts at 0.0 so the second double lookup below only needs to overwrite it
        // when a case-4 entry is present.
        double value45670360 = 0.0;
        double value45670359;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45670359L);
            if (configValue != null && configValue.valueCase == 4) {
                value45670359 = (Double) configValue.value;
            } else {
                value45670359 = 0.0;
            }
        } else {
            value45670359 = 0.0;
        }
        // The double is narrowed to float, so a value such as 0.1 is stored as the nearest float
        // rather than exactly.
        ElementsGlobals.experiment45670359 = (float) value45670359;
        if (doubleBase + 6 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45670360L);
            if (configValue != null && configValue.valueCase == 4) {
                value45670360 = (Double) configValue.value;
            }
        }
        // Stays 0.0 when the source is null, the key is missing or the entry is not a double.
        ElementsGlobals.experiment45670360 = (float) value45670360;
        // The long base is advanced in place for this check; it is not read again afterwards.
        longBase += 37;
        if (longBase >= 0) {
            boolean enabled = flagState.enabled;
        }
        // The flag state is read again here and used by the remaining checks in the constructor.
        FlagValues currentState = Flags.state;
        stateEnabled = currentState.enabled;
        long value45673320;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45673320L);
            if (configValue != null && configValue.valueCase == 2) {
                value45673320 = (Long) configValue.value;
            } else {
                value45673320 = 0L;
            }
        } else {
            value45673320 = 0L;
        }
        // Same long-to-int narrowing as the earlier long experiments, with 0 as the fallback.
        ElementsGlobals.experiment45673320 = (int) value45673320;
        if (booleanBase + 283 >= 0) {
            boolean enabled = currentState.enabled;
        }
        // The remaining experiments are read through getFlag; one call passes only the key, the
        // others pass an int before the key, and each result goes straight into a static.
        ElementsGlobals.experiment45687340 = experiments.getFlag(45687340L);
        ElementsGlobals.experiment45706461 = experiments.getFlag(300, 45706461L);
        ElementsGlobals.experiment45708674 = experiments.getFlag(304, 45708674L);
        ElementsGlobals.experiment45799063 = experiments.getFlag(451, 45799063L);
        ElementsGlobals.experiment45795775 = experiments.getFlag(441, 45795775L);
        ElementsGlobals.experiment45807884 = experiments.getFlag(461, 45807884L);
        ElementsGlobals.experiment45828375 = experiments.getFlag(491, 45828375L);
        ElementsGlobals.experiment45852816 = experiments.getFlag(525, 45852816L);
        ElementsGlobals.experiment45866719 = experiments.getFlag(556, 45866719L);
        // This static is only ever set to true here; when the experiment is off it keeps whatever
        // value it already had.
        if (experiments.getFlag(370, 45743441L)) {
            UpbMessageValueUtils.a = true;
        }
        if (booleanBase + 405 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45771860L);
            if (configValue != null && configValue.valueCase == 1) {
                ((Boolean) configValue.value).booleanValue();
            }
        }
        if (booleanBase + 409 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45774140;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45774140L);
            if (configValue != null && configValue.valueCase == 1) {
                value45774140 = (Boolean) configValue.value;
            } else {
                value45774140 = false;
            }
        } else {
            value45774140 = false;
        }
        // The flow-layout settings are process-wide statics on FlowLayoutManager, so every flow
        // layout sees the values of the most recent construction.
        FlowLayoutManager.a_2 = value45774140;
        if (booleanBase + 411 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45776197;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45776197L);
            if (configValue != null && configValue.valueCase == 1) {
                value45776197 = (Boolean) configValue.value;
            } else {
                value45776197 = false;
            }
        } else {
            value45776197 = false;
        }
        // Same boolean pattern as above, feeding the next FlowLayoutManager static; a missing
        // entry gives false.
        FlowLayoutManager.b = value45776197;
        if (booleanBase + 415 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45778183;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45778183L);
            if (configValue != null && configValue.valueCase == 1) {
                value45778183 = (Boolean) configValue.value;
            } else {
                value45778183 = false;
            }
        } else {
            value45778183 = false;
        }
        FlowLayoutManager.c = value45778183;
        if (booleanBase + 388 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45763000;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763000L);
            if (configValue != null && configValue.valueCase == 1) {
                value45763000 = (Boolean) configValue.value;
            } else {
                value45763000 = false;
            }
        } else {
            value45763000 = false;
        }
        // The flow-layout keys are not read in numeric order; each static is tied to its key only
        // by this assignment.
        FlowLayoutManager.d = value45763000;
        if (booleanBase + 435 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45788981;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45788981L);
            if (configValue != null && configValue.valueCase == 1) {
                value45788981 = (Boolean) configValue.value;
            } else {
                value45788981 = false;
            }
        } else {
            value45788981 = false;
        }
        FlowLayoutManager.e = value45788981;
        if (booleanBase + 418 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45781115;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45781115L);
            if (configValue != null && configValue.valueCase == 1) {
                value45781115 = (Boolean) configValue.value;
            } else {
                value45781115 = false;
            }
        } else {
            value45781115 = false;
        }
        // Another FlowLayoutManager static from a boolean experiment, false unless a true case-1
        // entry is present.
        FlowLayoutManager.h = value45781115;
        if (booleanBase + 421 >= 0) {
            boolean enabled = flagState.enabled;
        }
        stateEnabled = flagState.enabled;
        boolean value45782308;
        if (source != null) {
            ExperimentConfig experimentConfig = source.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45782308L);
            if (configValue != null && configValue.valueCase == 1) {
                value45782308 = (Boolean) configValue.value;
            } else {
                value45782308 = false;
            }
        } else {
            value45782308 = false;
        }
        FlowLayoutManager.i = value45782308;
        // The boolean base is advanced in place for this last check; no later code reads it.
        booleanBase += 428;
        if (booleanBase >= 0) {
            boolean enabled = currentState.enabled;
        }
        // The rest of the flow-layout statics are filled through getFlag, one key each, in the
        // same way as the earlier getFlag block.
        FlowLayoutManager.j = experiments.getFlag(45784701L);
        FlowLayoutManager.g = experiments.getFlag(429, 45784754L);
        FlowLayoutManager.n = experiments.getFlag(453, 45799402L);
        FlowLayoutManager.k = experiments.getFlag(455, 45802384L);
        FlowLayoutManager.m = experiments.getFlag(471, 45817358L);
        FlowLayoutManager.l = experiments.getFlag(472, 45817359L);
        FlowLayoutManager.o = experiments.getFlag(467, 45816905L);
        FlowLayoutManager.r = experiments.getFlag(474, 45819304L);
        FlowLayoutManager.p = experiments.getFlag(480, 45824779L);
        FlowLayoutManager.f = experiments.getFlag(490, 45828360L);
        FlowLayoutManager.q = experiments.getFlag(501, 45833509L);
        FlowLayoutManager.s = experiments.getFlag(514, 45847465L);
        FlowLayoutManager.t = experiments.getFlag(534, 45857380L);
    }

    /**
     * Identifies the extension this converter handles; convertCommand registers the same extension
     * so that parsing keeps it as a typed field.
     */
    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        return CommandEndpoints.ENDPOINT;
    }

    @Override
    public final ConverterOptions getConverterOptions() {
        // A fresh builder is made on every call, so callers never share or mutate one options
        // instance.
        ConverterOptionsBuilder createBuilder = (ConverterOptionsBuilder) ConverterOptions.DEFAULT.newBuilderForType();
        createBuilder.ensureMutable();
        ConverterOptions converterOptions = (ConverterOptions) createBuilder.instance();
        converterOptions.mode = 0;
        // Setting the presence bit marks mode as explicitly present, so a value of 0 is recorded
        // as set rather than left as the default.
        converterOptions.presenceBits |= 1;
        return (ConverterOptions) createBuilder.build();
    }

    /**
     * Builds the sender data map and a decorated endpoint builder, then wraps both in an
     * ExecuteCommandAction. The context must be an ElementCommandContext, and its conversion
     * context must be a ConversionContextImpl, or the casts throw.
     */
    public final Completion convert(PlayerConfigMessage endpoint, CommandTraceArgs traceArgs) {
        // The cast fails with ClassCastException for any other context type; everything below
        // reads fields of this concrete type.
        ElementCommandContext commandContext = (ElementCommandContext) traceArgs;
        WeakReference weakReference = commandContext.senderView;
        View view;
        // The sender view is held weakly, so it may already have been collected; a null view
        // disables every view-based step below.
        if (weakReference == null) {
            view = null;
        } else {
            view = (View) weakReference.get();
        }
        // This map becomes the sender data passed to the action; entries are added in order, so
        // later puts with the same key replace earlier ones.
        final HashMap hashMap = new HashMap();
        Object obj = commandContext.tag;
        // The tag is stored only when the holder is present and its inner tag is non-null;
        // otherwise the key is left out of the map.
        if (obj instanceof InnertubeTagHolder) {
            Object obj2 = ((TagHolder) obj).tag;
            if (obj2 != null) {
                hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", obj2);
            }
        }
        if (view != null) {
            hashMap.put("com.google.android.libraries.youtube.rendering.elements.sender_view", view);
        }
        // All decoration goes into this builder; the incoming endpoint message itself is not
        // modified.
        PlayerConfigBuilder builder = (PlayerConfigBuilder) endpoint.toBuilder();
        if (view != null) {
            GeneratedMessageLite.GeneratedExtension videoExtension = VideoCommandExtension.EXTENSION;
            ExtendableMessage endpointInstance = (ExtendableMessage) builder.instance();
            GeneratedMessageLite.GeneratedExtension checkIsLite = ProtoMessage.checkIsLite(videoExtension);
            // Every extension access in this method first checks that the extension belongs to the
            // message's type and throws IllegalArgumentException on a mismatch.
            if (checkIsLite.getContainingTypeDefaultInstance() != endpointInstance.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Thumbnail data is gathered only for endpoints carrying the video extension and only
            // when a sender view exists.
            if (endpointInstance.hasExtension(checkIsLite)) {
                // Searches the sender view and its descendants for the first view tagged with a
                // ThumbnailSource.
                View thumbnailView = findThumbnailView(view);
                if (thumbnailView != null) {
                    hashMap.put("VideoPresenterConstants.VIDEO_THUMBNAIL_VIEW_KEY", thumbnailView);
                    // The tag is read again from the found view; it is a ThumbnailSource whenever
                    // findThumbnailView returned this view.
                    Object tag = thumbnailView.getTag(R.id.elements_source_info_tag);
                    ThumbnailDetails thumbnailDetails;
                    if (tag instanceof ThumbnailSource) {
                        ThumbnailSource thumbnailSource = (ThumbnailSource) tag;
                        // Each source image becomes one Thumbnail with URL, width and height,
                        // added to the details in the source's iteration order.
                        ThumbnailDetailsBuilder detailsBuilder = (ThumbnailDetailsBuilder) ThumbnailDetails.DEFAULT.newBuilderForType();
                        for (ThumbnailImage image : (Iterable<ThumbnailImage>) thumbnailSource.images) {
                            ThumbnailBuilder thumbnailBuilder = (ThumbnailBuilder) Thumbnail.DEFAULT.newBuilderForType();
                            int urlCase = image.urlCase;
                            // A URL stored under a case other than 1 is treated as an empty
                            // string, producing a thumbnail with an empty URL.
                            String url = "";
                            // Protocol-relative URLs get an explicit https scheme.
                            String prefix = (urlCase == 1 ? (String) image.url : "").startsWith("//") ? "https:" : "";
                            if (image.urlCase == 1) {
                                url = (String) image.url;
                            }
                            // Only URLs beginning with two slashes get the scheme prefix; all
                            // others are kept unchanged.
                            String fullUrl = prefix.concat(String.valueOf(url));
                            thumbnailBuilder.ensureMutable();
                            Thumbnail urlInstance = (Thumbnail) thumbnailBuilder.instance();
                            // Each field write sets its own presence bit (1 for URL, 2 for width,
                            // 4 for height) so the values count as explicitly set even when zero.
                            urlInstance.presenceBits |= 1;
                            urlInstance.url = fullUrl;
                            int width = image.width;
                            thumbnailBuilder.ensureMutable();
                            Thumbnail widthInstance = (Thumbnail) thumbnailBuilder.instance();
                            widthInstance.presenceBits |= 2;
                            widthInstance.width = width;
                            int height = image.height;
                            thumbnailBuilder.ensureMutable();
                            Thumbnail heightInstance = (Thumbnail) thumbnailBuilder.instance();
                            heightInstance.presenceBits |= 4;
                            heightInstance.height = height;
                            detailsBuilder.ensureMutable();
                            ThumbnailDetails detailsInstance = (ThumbnailDetails) detailsBuilder.instance();
                            Thumbnail thumbnail = (Thumbnail) thumbnailBuilder.build();
                            thumbnail.getClass();
                            ProtoList thumbnails = detailsInstance.thumbnails;
                            // The thumbnail list may be an immutable shared list, so it is copied
                            // into a mutable one before the first add.
                            if (!thumbnails.isModifiable()) {
                                detailsInstance.thumbnails = ProtoMessage.mutableCopy(thumbnails);
                            }
                            detailsInstance.thumbnails.add(thumbnail);
                        }
                        thumbnailDetails = (ThumbnailDetails) detailsBuilder.build();
                    } else {
                        thumbnailDetails = null;
                    }
                    // Details are added to the sender map only when the tag was a ThumbnailSource;
                    // a view without thumbnails adds only the view key.
                    if (thumbnailDetails != null) {
                        hashMap.put("VideoPresenterConstants.VIDEO_THUMBNAIL_DETAILS_KEY", thumbnailDetails);
                    }
                }
            }
        }
        boolean sharedTransition;
        // The block decides whether a shared-element transition source was registered; the result
        // is passed to the action as its last argument.
        transitionCheck: {
            if (view != null) {
                // A view key of -1 means no key, and then the continuity-key path is skipped in
                // favour of the transition-name path.
                if (commandContext.viewKey != -1) {
                    FlagReader flags = this.clientFlags;
                    if (flags.booleanFlagBase + 409 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean stateEnabled = Flags.state.enabled;
                    ConfigSource configSource = (ConfigSource) flags.configSource;
                    if (configSource != null) {
                        ExperimentConfig experimentConfig = configSource.getConfig().experiments;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT;
                        }
                        experimentConfig.getClass();
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45834423L);
                        // With this experiment on, the outcome is settled here: either a
                        // continuity key registers the view, or the transition is false without
                        // trying the transition-name path.
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            SenderStateOuterClass$SenderState senderState = commandContext.senderState;
                            if (senderState != null) {
                                GeneratedMessageLite.GeneratedExtension continuityExtension = SenderContinuity.EXTENSION;
                                GeneratedMessageLite.GeneratedExtension hasLite = ProtoMessage.checkIsLite(continuityExtension);
                                if (hasLite.getContainingTypeDefaultInstance() != senderState.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (senderState.hasExtension(hasLite)) {
                                    GeneratedMessageLite.GeneratedExtension continuityLite = ProtoMessage.checkIsLite(continuityExtension);
                                    if (continuityLite.getContainingTypeDefaultInstance() != senderState.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    String continuityKey = ((SenderContinuity) senderState.getExtension(continuityLite)).continuityKey;
                                    // An empty or null continuity key registers nothing, and the
                                    // method records no shared transition.
                                    if (!TextUtils.isEmpty(continuityKey)) {
                                        hashMap.put("com.google.android.libraries.youtube.rendering.elements.sender_continuity_key",
                                                continuityKey);
                                        SharedElementCoordinator coordinator = (SharedElementCoordinator) this.handlerSupplier.get();
                                        ContinuitySourceTask task = new ContinuitySourceTask(coordinator, view);
                                        // On the main thread the source is set right away; on any
                                        // other thread the same task is posted to the
                                        // coordinator's handler, and the result is true in both
                                        // cases.
                                        if (MainThread.isMainThread(Thread.currentThread())) {
                                            SharedElementCoordinator taskCoordinator = task.coordinator;
                                            View taskView = task.view;
                                            taskCoordinator.setSource(new SharedElementSource(taskView));
                                            sharedTransition = true;
                                            break transitionCheck;
                                        }
                                        coordinator.handler.post(task);
                                        sharedTransition = true;
                                        break transitionCheck;
                                    }
                                }
                            }
                            sharedTransition = false;
                            break transitionCheck;
                        }
                    }
                }
                // Reached when there is no view key, the continuity experiment is off, or there is
                // no config source; it tries the transition-name path instead.
                FlagReader flags = this.clientFlags;
                if (flags.booleanFlagBase + 335 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean stateEnabled = Flags.state.enabled;
                ConfigSource configSource = (ConfigSource) flags.configSource;
                if (configSource == null) {
                    sharedTransition = false;
                } else {
                    ExperimentConfig experimentConfig = configSource.getConfig().experiments;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    experimentConfig.getClass();
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45780147L);
                    if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                        sharedTransition = false;
                    } else {
                        ViewAccessor viewAccessor = ViewAccessors.DEFAULT;
                        String transitionName = view.getTransitionName();
                        // Only views whose transition name starts with "source-" are registered; a
                        // null name counts as no match.
                        if (transitionName == null || !transitionName.startsWith("source-")) {
                            sharedTransition = false;
                        } else {
                            SharedElementCoordinator coordinator = (SharedElementCoordinator) this.handlerSupplier.get();
                            TransitionSourceTask task = new TransitionSourceTask(coordinator, view);
                            if (MainThread.isMainThread(Thread.currentThread())) {
                                SharedElementCoordinator taskCoordinator = task.coordinator;
                                View taskView = task.view;
                                // The task's view can be null here, in which case the
                                // coordinator's source is cleared rather than set.
                                taskCoordinator.setSource(taskView != null ? new SharedElementSource(taskView) : null);
                            } else {
                                coordinator.handler.post(task);
                            }
                            // True as soon as the task is scheduled, even if it has only been
                            // posted and has not run yet.
                            sharedTransition = true;
                        }
                    }
                }
            } else {
                sharedTransition = false;
            }
        }
        // Walks up the ancestor chain and merges the first sender map found in a tag; putAll
        // overwrites any key already in the map, including the sender view and thumbnail entries.
        if (view != null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                Map map = (Map) ((View) parent).getTag(R.id.elements_sender_map_tag);
                if (map != null) {
                    hashMap.putAll(map);
                    break;
                }
            }
        }
        ElementsCallbacks elementsCallbacks = commandContext.callbacks;
        // With logging callbacks, the current screen's CSN is written into the endpoint's logging
        // extension, merging into any logging params it already has.
        if (elementsCallbacks instanceof LoggingCallbacks) {
            String csn = ((LoggingCallbacks) elementsCallbacks).screen.getCsn();
            GeneratedMessageLite.GeneratedExtension loggingExtension = LoggingExtensions.EXTENSION;
            ExtendableMessage endpointInstance = (ExtendableMessage) builder.instance();
            GeneratedMessageLite.GeneratedExtension hasLite = ProtoMessage.checkIsLite(loggingExtension);
            if (hasLite.getContainingTypeDefaultInstance() != endpointInstance.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            LoggingParamsBuilder paramsBuilder;
            if (endpointInstance.hasExtension(hasLite)) {
                ExtendableMessage currentInstance = (ExtendableMessage) builder.instance();
                GeneratedMessageLite.GeneratedExtension readLite = ProtoMessage.checkIsLite(loggingExtension);
                if (readLite.getContainingTypeDefaultInstance() != currentInstance.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Existing logging params are copied into a builder so that only the CSN changes
                // and other fields are kept.
                paramsBuilder = (LoggingParamsBuilder) ((LoggingParams) currentInstance.getExtension(readLite)).toBuilder();
            } else {
                paramsBuilder = (LoggingParamsBuilder) LoggingParams.DEFAULT.newBuilderForType();
            }
            paramsBuilder.ensureMutable();
            LoggingParams params = (LoggingParams) paramsBuilder.instance();
            // A null CSN throws NullPointerException here, so the screen must have a CSN in this
            // path.
            csn.getClass();
            params.presenceBits |= 1;
            params.csn = csn;
            GeneratedMessageLite.GeneratedExtension setExtension = LoggingExtensions.EXTENSION;
            LoggingParams builtParams = (LoggingParams) paramsBuilder.build();
            GeneratedMessageLite.GeneratedExtension setLite = ProtoMessage.checkIsLite(setExtension);
            if (setLite.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder.ensureMutable();
            builder.setExtension(setLite, builtParams);
        }
        ElementsLogger elementsLogger = this.errorLogger;
        ConversionContext conversionContext = commandContext.conversionContext;
        // The conversion context must be a ConversionContextImpl or the cast throws; an attached
        // config's logger takes precedence over the context's own.
        ConversionContextImpl viewState = (ConversionContextImpl) conversionContext;
        ElementsConfig elementsConfig = viewState.elementsConfig;
        if ((elementsConfig != null ? ((ElementsConfigImpl) elementsConfig).interactionLogger : viewState.interactionLogger) != null) {
            WeakReference nodeRef = viewState.renderedNode;
            ElementNode node;
            if (nodeRef == null) {
                node = null;
            } else {
                node = (ElementNode) nodeRef.get();
            }
            if (node != null) {
                // A VE type of -1 means the node has no visual element, and no decoration is
                // added.
                int veType = NodeVisualElements.getVeType(node);
                if (veType != -1) {
                    ElementNodeProperties properties = node.properties;
                    if (properties == null) {
                        properties = ElementNodeProperties.DEFAULT;
                    }
                    GeneratedMessageLite.GeneratedExtension dataLite = ProtoMessage.checkIsLite(NodeLoggingData.EXTENSION);
                    if (dataLite.getContainingTypeDefaultInstance() != properties.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    NodeLoggingData loggingData = (NodeLoggingData) properties.getExtension(dataLite);
                    LoggingInfo loggingInfo;
                    // The node's logging data is encoded and parsed back as LoggingInfo; a missing
                    // encoding or a parse error leaves loggingInfo null.
                    if (loggingData != null) {
                        ProtoBytes encoded = LoggingDataEncoder.encode(loggingData);
                        if (encoded != null) {
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                loggingInfo = (LoggingInfo) ProtoMessage.parseFrom(LoggingInfo.DEFAULT, encoded, generatedRegistry);
                            } catch (ProtoParseException parseError) {
                                loggingInfo = null;
                            }
                        } else {
                            loggingInfo = null;
                        }
                    } else {
                        loggingInfo = null;
                    }
                    int veCounter;
                    // The counter comes from the root render context only when both presence bits
                    // are set; otherwise the node's index is used with its sign removed, so an
                    // index of -4 gives 4.
                    if (loggingInfo != null && (loggingInfo.presenceBits & 8) != 0) {
                        ElementNodeProperties counterProperties = node.properties;
                        if (counterProperties == null) {
                            counterProperties = ElementNodeProperties.DEFAULT;
                        }
                        GeneratedMessageLite.GeneratedExtension counterLite = ProtoMessage.checkIsLite(NodeLoggingData.EXTENSION);
                        if (counterLite.getContainingTypeDefaultInstance() != counterProperties.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        LoggingInfo storedInfo = ((NodeLoggingData) counterProperties.getExtension(counterLite)).loggingInfo;
                        LoggingRenderContext renderContext = (storedInfo == null ? LoggingInfo.DEFAULT : storedInfo).renderContext;
                        if (((renderContext == null ? LoggingRenderContext.DEFAULT : renderContext).presenceBits & 2) != 0) {
                            ElementNodeProperties rootProperties = node.properties;
                            if (rootProperties == null) {
                                rootProperties = ElementNodeProperties.DEFAULT;
                            }
                            GeneratedMessageLite.GeneratedExtension rootLite = ProtoMessage.checkIsLite(NodeLoggingData.EXTENSION);
                            if (rootLite.getContainingTypeDefaultInstance() != rootProperties.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            LoggingInfo rootInfo = ((NodeLoggingData) rootProperties.getExtension(rootLite)).loggingInfo;
                            LoggingRenderContext rootContext = (rootInfo == null ? LoggingInfo.DEFAULT : rootInfo).renderContext;
                            veCounter = (rootContext == null ? LoggingRenderContext.DEFAULT : rootContext).rootVeCounter;
                        } else {
                            veCounter = Math.abs(node.index);
                        }
                    } else {
                        veCounter = Math.abs(node.index);
                    }
                    // Writes the VE type and counter into the endpoint builder before the later
                    // logging steps run.
                    VisualElementDecorator.decorate(builder, veType, veCounter);
                }
            }
        } else {
            // Without an interaction logger in the context, decoration falls back to the
            // supplier's logger, which must be a RenderNextLogger to be used.
            Supplier supplier = commandContext.loggerSupplier;
            if (supplier != null) {
                VisibilityCallback visibilityCallback = (VisibilityCallback) supplier.get();
                if (visibilityCallback instanceof RenderNextLogger) {
                    RenderNextLogger renderNextLogger = (RenderNextLogger) visibilityCallback;
                    int nodeId = commandContext.nodeId;
                    // A node id of -1 falls back to the view key; if both are -1 the command is
                    // left undecorated and a debug message is logged.
                    if (nodeId == -1) {
                        nodeId = commandContext.viewKey;
                    }
                    if (nodeId != -1) {
                        SparseArray sparseArray = commandContext.nodes;
                        String csn = renderNextLogger.screen.getCsn();
                        // A null CSN does not abort: the failure is logged and the visual-element
                        // decoration below still runs.
                        if (csn != null) {
                            GeneratedMessageLite.GeneratedExtension loggingExtension = LoggingExtensions.EXTENSION;
                            ExtendableMessage endpointInstance = (ExtendableMessage) builder.instance();
                            GeneratedMessageLite.GeneratedExtension hasLite = ProtoMessage.checkIsLite(loggingExtension);
                            if (hasLite.getContainingTypeDefaultInstance() != endpointInstance.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            LoggingParamsBuilder paramsBuilder;
                            if (endpointInstance.hasExtension(hasLite)) {
                                ExtendableMessage currentInstance = (ExtendableMessage) builder.instance();
                                GeneratedMessageLite.GeneratedExtension readLite = ProtoMessage.checkIsLite(loggingExtension);
                                if (readLite.getContainingTypeDefaultInstance() != currentInstance.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                paramsBuilder = (LoggingParamsBuilder) ((LoggingParams) currentInstance.getExtension(readLite)).toBuilder();
                            } else {
                                paramsBuilder = (LoggingParamsBuilder) LoggingParams.DEFAULT.newBuilderForType();
                            }
                            paramsBuilder.ensureMutable();
                            LoggingParams params = (LoggingParams) paramsBuilder.instance();
                            params.presenceBits |= 1;
                            params.csn = csn;
                            GeneratedMessageLite.GeneratedExtension setExtension = LoggingExtensions.EXTENSION;
                            LoggingParams builtParams = (LoggingParams) paramsBuilder.build();
                            GeneratedMessageLite.GeneratedExtension setLite = ProtoMessage.checkIsLite(setExtension);
                            if (setLite.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            builder.ensureMutable();
                            builder.setExtension(setLite, builtParams);
                        } else {
                            ElementsLogger nodeLogger = renderNextLogger.logger;
                            if (nodeLogger != null) {
                                nodeLogger.logDebug(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
                                        "Failed to decorate service endpoint because CSN is null");
                            }
                        }
                        // The node is looked up by id in the context's node array; a missing node
                        // skips decoration without logging.
                        LoggedNode loggedNode = renderNextLogger.findNode(nodeId, sparseArray);
                        if (loggedNode != null) {
                            int veType = loggedNode.getVisualElement().veType;
                            // Only positive VE types decorate; -1 logs a debug message, while 0
                            // and other negatives are skipped silently.
                            if (veType > 0) {
                                int veCounter = loggedNode.getVisualElement().veCounter;
                                VisualElementDecorator.decorate(builder, veType, veCounter);
                                GeneratedMessageLite.GeneratedExtension loggingExtension = LoggingExtensions.EXTENSION;
                                ExtendableMessage endpointInstance = (ExtendableMessage) builder.instance();
                                GeneratedMessageLite.GeneratedExtension hasLite = ProtoMessage.checkIsLite(loggingExtension);
                                if (hasLite.getContainingTypeDefaultInstance() != endpointInstance.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                LoggingParamsBuilder paramsBuilder;
                                if (endpointInstance.hasExtension(hasLite)) {
                                    ExtendableMessage currentInstance = (ExtendableMessage) builder.instance();
                                    GeneratedMessageLite.GeneratedExtension readLite = ProtoMessage.checkIsLite(loggingExtension);
                                    if (readLite.getContainingTypeDefaultInstance() != currentInstance.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    paramsBuilder = (LoggingParamsBuilder) ((LoggingParams) currentInstance.getExtension(readLite)).toBuilder();
                                } else {
                                    paramsBuilder = (LoggingParamsBuilder) LoggingParams.DEFAULT.newBuilderForType();
                                }
                                // The VE reference sets presence bit 2 for the type and 8 for the
                                // counter, and replaces any visual element already in the logging
                                // params.
                                VisualElementRefBuilder refBuilder = (VisualElementRefBuilder) VisualElementRef.DEFAULT.newBuilderForType();
                                refBuilder.ensureMutable();
                                VisualElementRef typeInstance = (VisualElementRef) refBuilder.instance();
                                typeInstance.presenceBits |= 2;
                                typeInstance.veType = veType;
                                refBuilder.ensureMutable();
                                VisualElementRef counterInstance = (VisualElementRef) refBuilder.instance();
                                counterInstance.presenceBits |= 8;
                                counterInstance.veCounter = veCounter;
                                VisualElementRef visualElementRef = (VisualElementRef) refBuilder.build();
                                paramsBuilder.ensureMutable();
                                LoggingParams params = (LoggingParams) paramsBuilder.instance();
                                visualElementRef.getClass();
                                params.visualElement = visualElementRef;
                                params.presenceBits |= 2;
                                GeneratedMessageLite.GeneratedExtension setExtension = LoggingExtensions.EXTENSION;
                                LoggingParams builtParams = (LoggingParams) paramsBuilder.build();
                                GeneratedMessageLite.GeneratedExtension setLite = ProtoMessage.checkIsLite(setExtension);
                                if (setLite.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                builder.ensureMutable();
                                builder.setExtension(setLite, builtParams);
                            } else if (veType == -1) {
                                ElementsLogger nodeLogger = renderNextLogger.logger;
                                if (nodeLogger != null) {
                                    nodeLogger.logDebug(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
                                            "Failed to decorate command because veType was invalid for nodeId: %d", nodeId);
                                }
                            }
                        }
                    } else {
                        // Logged through the converter's own logger, because the node-level logger
                        // exists only inside a RenderNextLogger.
                        elementsLogger.logDebug(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
                                "Failed to decorate command because RenderNext nodeId and viewKey are invalid (-1)");
                    }
                } else if (visibilityCallback == null) {
                    elementsLogger.logDebug(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
                            "Failed to decorate command because RenderNext ElementsInteractionLogger is null");
                } else {
                    elementsLogger.logDebug(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
                            "Failed to decorate command because RenderNext ElementsInteractionLogger is of unexpected type: %s",
                            visibilityCallback.getClass().getName());
                }
            } else if (!conversionContext.equals(ConversionContext.DEFAULT_CONTEXT)) {
                elementsLogger.logWarning(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, conversionContext,
                        "Failed to decorate command because ElementsInteractionLogger is null in ConversionContext");
            }
        }
        // Runs regardless of which logging branch was taken above, so it can overwrite the visual
        // element they set.
        WeakReference renderedRef = ((ConversionContextImpl) commandContext.conversionContext).renderedNode;
        ElementNode renderedNode;
        if (renderedRef == null) {
            renderedNode = null;
        } else {
            renderedNode = (ElementNode) renderedRef.get();
        }
        if (renderedNode != null) {
            ElementNodeProperties properties = renderedNode.properties;
            if (properties == null) {
                properties = ElementNodeProperties.DEFAULT;
            }
            GeneratedMessageLite.GeneratedExtension dataExtension = NodeLoggingData.EXTENSION;
            GeneratedMessageLite.GeneratedExtension hasLite = ProtoMessage.checkIsLite(dataExtension);
            if (hasLite.getContainingTypeDefaultInstance() != properties.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (properties.hasExtension(hasLite)) {
                ElementNodeProperties currentProperties = renderedNode.properties;
                if (currentProperties == null) {
                    currentProperties = ElementNodeProperties.DEFAULT;
                }
                GeneratedMessageLite.GeneratedExtension dataLite = ProtoMessage.checkIsLite(dataExtension);
                if (dataLite.getContainingTypeDefaultInstance() != currentProperties.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                NodeLoggingData loggingData = (NodeLoggingData) currentProperties.getExtension(dataLite);
                LoggingInfo loggingInfo = loggingData.loggingInfo;
                // Presence bit 8 on the logging info is required before the root render context is
                // consulted.
                if (((loggingInfo == null ? LoggingInfo.DEFAULT : loggingInfo).presenceBits & 8) != 0) {
                    VisualElementRefBuilder refBuilder = (VisualElementRefBuilder) VisualElementRef.DEFAULT.newBuilderForType();
                    LoggingInfo currentInfo = loggingData.loggingInfo;
                    LoggingRenderContext renderContext = (currentInfo == null ? LoggingInfo.DEFAULT : currentInfo).renderContext;
                    if (renderContext == null) {
                        renderContext = LoggingRenderContext.DEFAULT;
                    }
                    GeneratedMessageLite.GeneratedExtension clientDataExtension = ClientDataExtensions.EXTENSION;
                    ExtendableMessage endpointInstance = (ExtendableMessage) builder.instance();
                    GeneratedMessageLite.GeneratedExtension clientLite = ProtoMessage.checkIsLite(clientDataExtension);
                    if (clientLite.getContainingTypeDefaultInstance() != endpointInstance.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ClientData clientData = (ClientData) endpointInstance.getExtension(clientLite);
                    // Both the root VE type (bit 1 of the render context) and a counter in the
                    // endpoint's client data (bit 4) must be present; if either is missing the
                    // endpoint is left as it is.
                    int hasRootVeType = renderContext.presenceBits & 1;
                    int hasCounter = clientData.presenceBits & 4;
                    if (hasRootVeType != 0 && hasCounter != 0) {
                        int rootVeType = renderContext.rootVeType;
                        refBuilder.ensureMutable();
                        VisualElementRef typeInstance = (VisualElementRef) refBuilder.instance();
                        typeInstance.presenceBits |= 2;
                        typeInstance.veType = rootVeType;
                        // The counter comes from the endpoint's client data, not from the node,
                        // while the type comes from the node's root render context.
                        int counter = clientData.counter;
                        refBuilder.ensureMutable();
                        VisualElementRef counterInstance = (VisualElementRef) refBuilder.instance();
                        counterInstance.presenceBits |= 8;
                        counterInstance.veCounter = counter;
                        GeneratedMessageLite.GeneratedExtension loggingExtension = LoggingExtensions.EXTENSION;
                        ExtendableMessage loggingInstance = (ExtendableMessage) builder.instance();
                        GeneratedMessageLite.GeneratedExtension loggingHasLite = ProtoMessage.checkIsLite(loggingExtension);
                        if (loggingHasLite.getContainingTypeDefaultInstance() != loggingInstance.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        LoggingParamsBuilder paramsBuilder;
                        if (loggingInstance.hasExtension(loggingHasLite)) {
                            ExtendableMessage currentInstance = (ExtendableMessage) builder.instance();
                            GeneratedMessageLite.GeneratedExtension readLite = ProtoMessage.checkIsLite(loggingExtension);
                            if (readLite.getContainingTypeDefaultInstance() != currentInstance.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            paramsBuilder = (LoggingParamsBuilder) ((LoggingParams) currentInstance.getExtension(readLite)).toBuilder();
                        } else {
                            paramsBuilder = (LoggingParamsBuilder) LoggingParams.DEFAULT.newBuilderForType();
                        }
                        // The root VE reference replaces any visual element already stored in the
                        // endpoint's logging params.
                        VisualElementRef visualElementRef = (VisualElementRef) refBuilder.build();
                        paramsBuilder.ensureMutable();
                        LoggingParams params = (LoggingParams) paramsBuilder.instance();
                        visualElementRef.getClass();
                        params.visualElement = visualElementRef;
                        params.presenceBits |= 2;
                        GeneratedMessageLite.GeneratedExtension setExtension = LoggingExtensions.EXTENSION;
                        LoggingParams builtParams = (LoggingParams) paramsBuilder.build();
                        GeneratedMessageLite.GeneratedExtension setLite = ProtoMessage.checkIsLite(setExtension);
                        if (setLite.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        builder.ensureMutable();
                        builder.setExtension(setLite, builtParams);
                    }
                }
            }
        }
        // Further decoration from the trace info and sender view runs after all logging fields are
        // set, so it sees their final values.
        EndpointDecorator.decorate(builder, commandContext.getTraceInfo(), view);
        InteractionTraceInfo traceInfo = (InteractionTraceInfo) commandContext.getTraceInfo();
        FlagStore interactionLogger = InteractionLoggers.create(traceInfo.interactionSource, traceInfo.interactionNode,
                traceInfo.interactionState, traceInfo.interactionParent);
        // The interaction logger is added to the sender map only when one could be created from
        // the trace info.
        if (interactionLogger.isPresent()) {
            hashMap.put("com.google.android.libraries.youtube.logging.interaction_logger", interactionLogger.get());
        }
        MotionEventStore motionEventStore = this.motionEventStore;
        MotionEvent motionEvent = commandContext.motionEvent;
        // The motion event itself stays in the store; only its random UUID travels in the
        // endpoint, so the store holds the event until something else removes it.
        if (motionEvent != null) {
            String uuid = UUID.randomUUID().toString();
            motionEventStore.events.put(uuid, motionEvent);
            PlayerConfigSettings metadata = ((PlayerConfigMessage) builder.instance()).settings;
            // Settings are rebuilt from the existing ones or from the default, so other settings
            // fields are kept while the motion-event reference is added.
            ExtendableBuilder metadataBuilder = (ExtendableBuilder) (metadata == null ? PlayerConfigSettings.DEFAULT_INSTANCE : metadata).toBuilder();
            GeneratedMessageLite.GeneratedExtension motionExtension = MotionEventRef.EXTENSION;
            MotionEventRefBuilder eventBuilder = (MotionEventRefBuilder) MotionEventRef.DEFAULT.newBuilderForType();
            eventBuilder.ensureMutable();
            MotionEventRef eventInstance = (MotionEventRef) eventBuilder.instance();
            uuid.getClass();
            eventInstance.presenceBits |= 1;
            eventInstance.eventId = uuid;
            MotionEventRef motionEventRef = (MotionEventRef) eventBuilder.build();
            GeneratedMessageLite.GeneratedExtension motionLite = ProtoMessage.checkIsLite(motionExtension);
            if (motionLite.getContainingTypeDefaultInstance() != metadataBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            metadataBuilder.ensureMutable();
            metadataBuilder.setExtension(motionLite, motionEventRef);
            PlayerConfigSettings builtMetadata = (PlayerConfigSettings) metadataBuilder.build();
            builder.ensureMutable();
            PlayerConfigMessage endpointInstance = (PlayerConfigMessage) builder.instance();
            builtMetadata.getClass();
            endpointInstance.settings = builtMetadata;
            // Bit 2 of the endpoint's field bits marks the settings as present after replacing
            // them.
            endpointInstance.bitField0_ |= 2;
        }
        // The action receives the builder rather than a built message, together with the sender
        // map and the shared-transition result.
        ExecuteCommandAction action = new ExecuteCommandAction(this, hashMap, traceArgs, builder, sharedTransition);
        ActionCompletion completion = new ActionCompletion(action);
        HookFunction completionHook = AssemblyHooks.completionHook;
        return completion;
    }

    /**
     * Pre-order depth-first search: the view itself is checked first, then each child subtree in
     * index order; the first tagged view wins and null means none was found.
     */
    private static View findThumbnailView(View view) {
        if (view.getTag(R.id.elements_source_info_tag) instanceof ThumbnailSource) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // The child count is re-read on each pass; recursion depth equals the depth of the
            // view tree.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View findThumbnailView = findThumbnailView(viewGroup.getChildAt(i));
                if (findThumbnailView != null) {
                    return findThumbnailView;
                }
            }
        }
        return null;
    }

    /**
     * Converts an object of unknown type by forwarding it to convert with the same context.
     */
    @Override
    public final Completion convertUntyped(Object obj, CommandTraceArgs commandContext) {
        // The object must be a PlayerConfigMessage, or the cast throws ClassCastException.
        return convert((PlayerConfigMessage) obj, commandContext);
    }

    /**
     * Parses the native command into a Command and converts its endpoint extension; a
     * ProtoParseException from parsing or conversion yields an ErrorCompletion, and any other
     * exception reaches the caller.
     */
    @Override
    public final Completion convertCommand(ElementsCommand elementsCommand, CommandTraceArgs traceArgs) {
        ProtoParseException parseException;
        parse: {
            Object endpoint;
            try {
                UpbMessage message = elementsCommand.message;
                // The native message is serialized to bytes through its own encoder, so the parse
                // below works on the wire format.
                byte[] encoded = message.jniEncode(message.a, message.b.b);
                // The endpoint extension is registered so that parsing keeps it as a typed
                // extension and getExtension can return it.
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
                generatedRegistry.add(CommandEndpoints.ENDPOINT);
                CommandOuterClass.Command command = (CommandOuterClass.Command) ProtoMessage.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE,
                        encoded, generatedRegistry);
                GeneratedMessageLite.GeneratedExtension checkIsLite = ProtoMessage.checkIsLite(CommandEndpoints.ENDPOINT);
                if (checkIsLite.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                endpoint = command.getExtension(checkIsLite);
            } catch (Throwable e) {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    throw e;
                } catch (ProtoParseException caught) {
                    parseException = caught;
                    break parse;
                }
            }
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                // The extension value must be a PlayerConfigMessage for this cast to succeed.
                return convert((PlayerConfigMessage) endpoint, traceArgs);
            } catch (ProtoParseException caught) {
                parseException = caught;
            }
        }
        // Reached only after a ProtoParseException; the exception is kept inside the returned
        // completion instead of being thrown.
        ErrorCompletion errorCompletion = new ErrorCompletion(parseException);
        HookFunction completionHook = AssemblyHooks.completionHook;
        return errorCompletion;
    }
}
