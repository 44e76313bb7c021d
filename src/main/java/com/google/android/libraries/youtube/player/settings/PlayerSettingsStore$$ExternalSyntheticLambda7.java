package com.google.android.libraries.youtube.player.settings;

import com.google.common.base.Supplier;

import java.util.Collections;

import javax.inject.Provider;

import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.DistinctOperator;
import unnamed.EmptyProtoSource;
import unnamed.EventStream;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FlagReader;
import unnamed.MappedFlowable;
import unnamed.ObservableSink;
import unnamed.ObservableWrapper;
import unnamed.PlayerFlags;
import unnamed.SettingsMapper;
import unnamed.SettingsModule;
import unnamed.Function3;
import unnamed.RxFunctions;
import unnamed.StreamHooks;

/**
 * Chooses the settings event stream at get() time: the mapped settings stream when the flag is on,
 * otherwise an empty stream.
 */
public final class PlayerSettingsStore$$ExternalSyntheticLambda7 implements Supplier {
    public final SettingsModule settings;
    public final Provider componentProvider;

    public PlayerSettingsStore$$ExternalSyntheticLambda7(SettingsModule settings, Provider componentProvider) {
        this.settings = settings;
        this.componentProvider = componentProvider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The component is fetched on every call, so the config current at that moment decides
        // which stream is built.
        // The provider hands the player's flags; their flag reader is read as OnlinePlaybackRequester
        // lambda 15 reads one.
        FlagReader configWrapper = ((PlayerFlags) this.componentProvider.get()).innertubeFlags;
        if (configWrapper.index + 364 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled = ExperimentFlags.instance.enabled;
        ConfigSource config = (ConfigSource) configWrapper.configSource;
        ObservableSink stream;
        // With no experiment config the empty stream is returned.
        if (config != null) {
            ExperimentConfig data = config.getClientConfig().experimentConfig;
            if (data == null) {
                // Missing experiment data falls back to the default instance so the flag lookup
                // still runs.
                data = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Experiment flag 45767247 switches from an empty stream to the mapped settings stream.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(data.values).get(45767247L);
            // The Boolean cast relies on valueCase 1. Any other value kind, or false, falls
            // through to the empty stream.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                SettingsModule settingsModule = this.settings;
                SettingsMapper mapper = new SettingsMapper();
                // Each call builds a new chain: the module's settings stream mapped through a
                // fresh SettingsMapper, then wrapped, then passed on without repeats, keyed by the
                // default function.
                MappedFlowable mappedStream = new MappedFlowable(settingsModule.settingsStream, mapper);
                Function3 mapHook = StreamHooks.assemblyHook;
                ObservableWrapper wrappedStream = new ObservableWrapper(mappedStream);
                Function3 wrapHook = StreamHooks.assemblyHook;
                Function3 defaultFunction = RxFunctions.IDENTITY;
                stream = new DistinctOperator(wrappedStream, defaultFunction);
                Function3 resultHook = StreamHooks.assemblyHook;
                return stream;
            }
        }
        int bufferSize = EventStream.bufferSize;
        // Returned whenever the flag is absent, not a Boolean, or false.
        stream = EmptyProtoSource.INSTANCE;
        Function3 emptyHook = StreamHooks.assemblyHook;
        return stream;
    }
}
