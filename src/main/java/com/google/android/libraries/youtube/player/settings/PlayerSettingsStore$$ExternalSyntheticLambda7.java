package com.google.android.libraries.youtube.player.settings;

import com.google.common.base.Supplier;

import java.util.Collections;

import javax.inject.Provider;

import unnamed.ConfigData;
import unnamed.ConfigValue;
import unnamed.ConfigWrapper;
import unnamed.EmptyStream;
import unnamed.EventStream;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.MappedFlowable;
import unnamed.PlayerComponent;
import unnamed.ScheduledStream;
import unnamed.SettingsMapper;
import unnamed.SettingsModule;
import unnamed.Function3;
import unnamed.RxFunctions;
import unnamed.StreamHooks;
import unnamed.WrappedStream;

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
        ConfigWrapper configWrapper = ((PlayerComponent) this.componentProvider.get()).configWrapper;
        if (configWrapper.state + 364 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled = ExperimentFlags.instance.enabled;
        ExperimentConfig config = configWrapper.config;
        EventStream stream;
        // With no experiment config the empty stream is returned.
        if (config != null) {
            ConfigData data = config.getClientConfig().experimentData;
            if (data == null) {
                // Missing experiment data falls back to the default instance so the flag lookup
                // still runs.
                data = ConfigData.DEFAULT_INSTANCE;
            }
            // Experiment flag 45767247 switches from an empty stream to the mapped settings stream.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(data.values).get(45767247L);
            // The Boolean cast relies on valueCase 1. Any other value kind, or false, falls
            // through to the empty stream.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                SettingsModule settingsModule = this.settings;
                SettingsMapper mapper = new SettingsMapper();
                // Each call builds a new chain: the module's settings stream mapped through a
                // fresh SettingsMapper, then wrapped, then scheduled with the default function.
                MappedFlowable mappedStream = new MappedFlowable(settingsModule.settingsStream, mapper);
                Function3 mapHook = StreamHooks.assemblyHook;
                WrappedStream wrappedStream = new WrappedStream(mappedStream);
                Function3 wrapHook = StreamHooks.assemblyHook;
                Function3 defaultFunction = RxFunctions.IDENTITY;
                stream = new ScheduledStream(wrappedStream, defaultFunction);
                Function3 resultHook = StreamHooks.assemblyHook;
                return stream;
            }
        }
        int bufferSize = EventStream.bufferSize;
        // Returned whenever the flag is absent, not a Boolean, or false.
        stream = new EmptyStream();
        Function3 emptyHook = StreamHooks.assemblyHook;
        return stream;
    }
}
