package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentSettingsFactoryTest {
    private static ConfigValue value(int valueCase, Object value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = valueCase;
        configValue.value = value;
        return configValue;
    }

    private static CastConfig produce(ClientSettings settings, Optional stage) {
        ClientExperiments source = () -> settings;
        return ExperimentSettingsFactory.produce(source, null, new ExperimentFlagReader(source),
                new ExperimentFlagSet(source), stage);
    }

    private static ClientSettings settingsWithFlagDetails(String serverEvent) {
        FlagDetails details = new FlagDetails();
        details.skippableAds = true;
        details.mdxImpactedSessionsServerEvent = serverEvent;
        CastSettings castSettings = new CastSettings();
        castSettings.bits = 4;
        castSettings.flagDetails = details;
        ReceiverSessionConfig session = new ReceiverSessionConfig();
        session.castSettings = castSettings;
        ImageSettings image = new ImageSettings();
        image.sessionConfig = session;
        ClientSettings settings = new ClientSettings();
        settings.imageSettings = image;
        return settings;
    }

    @Test
    public void castConfigTakesTheSettingsSnapshotAndExperimentFlags() {
        ClientSettings settings = settingsWithFlagDetails("impacted");
        FlagSnapshot snapshot = new FlagSnapshot();
        snapshot.heartbeatMinutes = 5;
        snapshot.maxDetectedScreens = 3;
        settings.flagSnapshot = snapshot;
        Map values = new HashMap();
        values.put(45354314L, value(1, true));
        values.put(45400396L, value(2, 30L));
        values.put(45407158L, value(2, -7L));
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = values;
        settings.experimentConfig = experiments;

        CastConfig config = produce(settings, Optional.of(RolloutState.LAUNCHED));

        assertTrue(config.enableSkippableAds);
        assertEquals("impacted", config.mdxImpactedSessionsServerEvent);
        assertEquals(5, config.mdxHeartbeatIntervalMinutes);
        assertEquals(3, config.mdxNotificationsMaxDetectedScreensNum);
        assertTrue(config.disableRelaunchingCastAppForSingleUserSessions);
        assertEquals(30L, config.dialRefreshIntervalSeconds);
        // Unset or negative: the retry count is 14, the refresh delay 10 s, the threshold 0.
        assertEquals(14, config.connectionFailureMaxRetryAttempt);
        assertEquals(10L, config.dialRefreshDelaySeconds);
        assertEquals(0L, config.activeMdxUserThresholdDays);
        // A launched stage turns the output switcher on from API 33 on.
        assertTrue(config.enableMediaRouteOutputSwitcher);
    }

    @Test
    public void emptySettingsGiveTheDefaultsAndDetailsWithoutServerEventAbort() {
        CastConfig config = produce(ClientSettings.DEFAULT_INSTANCE, Optional.empty());
        assertFalse(config.enableMediaRouteOutputSwitcher);
        assertEquals(3L, config.requestsPerDialSearch);
        assertTrue(config.expectedDisconnectReasonList.isEmpty());

        assertThrows(NullPointerException.class,
                () -> produce(settingsWithFlagDetails(null), Optional.empty()));
    }
}
