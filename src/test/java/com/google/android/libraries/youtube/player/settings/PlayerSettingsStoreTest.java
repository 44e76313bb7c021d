package com.google.android.libraries.youtube.player.settings;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ConsumerObserver;
import unnamed.ExperimentConfig;
import unnamed.FlagReader;
import unnamed.ObservableSink;
import unnamed.PlayerFlags;
import unnamed.PlayerSettings2;
import unnamed.PublishStream;
import unnamed.SettingsModule;
import unnamed.SettingsSubMessage;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsStoreTest {

    private static PlayerFlags flags(boolean settingsStreamOn) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = settingsStreamOn;
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = Map.of(45767247L, value);
        ClientConfig config = new ClientConfig();
        config.experimentConfig = experiments;
        ConfigSource source = new ConfigSource();
        source.cachedConfig = config;
        FlagReader reader = new FlagReader();
        reader.configSource = source;
        PlayerFlags flags = new PlayerFlags(null);
        flags.innertubeFlags = reader;
        return flags;
    }

    private static PlayerSettings2 settings(SettingsSubMessage subMessage) {
        PlayerSettings2 settings = new PlayerSettings2(null);
        settings.cachedSubMessage = subMessage;
        return settings;
    }

    @Test
    public void storedSettingsArePassedOnWithoutRepeatsOnlyWhileTheExperimentIsOn() {
        PublishStream stored = new PublishStream();
        SettingsSubMessage first = new SettingsSubMessage(null, 0);
        SettingsSubMessage second = new SettingsSubMessage(null, 0);
        List<Object> events = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        ObservableSink stream = (ObservableSink) new PlayerSettingsStore$$ExternalSyntheticLambda7(
                new SettingsModule(stored), () -> flags(true)).get();
        stream.subscribe(new ConsumerObserver(events::add, done::add, () -> done.add("complete")));
        stored.emit(settings(first));
        stored.emit(settings(first));
        stored.emit(settings(second));
        assertEquals(List.of(first, second), events);
        assertEquals(List.of(), done);

        ObservableSink off = (ObservableSink) new PlayerSettingsStore$$ExternalSyntheticLambda7(
                new SettingsModule(stored), () -> flags(false)).get();
        List<Object> offEvents = new ArrayList<>();
        off.subscribe(new ConsumerObserver(offEvents::add, offEvents::add, () -> offEvents.add("complete")));
        stored.emit(settings(first));
        assertEquals(List.of("complete"), offEvents);
    }
}
