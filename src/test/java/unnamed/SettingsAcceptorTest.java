package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAcceptorTest {

    private static SyncController controller(Boolean experimentFlag) {
        ConfigState flags = new ConfigState();
        if (experimentFlag != null) {
            ExperimentConfig experiments = new ExperimentConfig();
            experiments.bundleSelectorMap = new HashMap();
            experiments.bundleSelectorMap.put(45758683L, new FlagValue(experimentFlag));
            ClientConfig config = new ClientConfig();
            config.readStateStrategy = experiments;
            flags.context = new ConfigSource();
            flags.context.cachedConfig = config;
        }
        DefaultFlagsProvider provider = new DefaultFlagsProvider();
        provider.featureFlagConfig = flags;
        SyncController controller = new SyncController() {
            @Override
            public Object fetchSettings() {
                return null;
            }

            @Override
            public Object readState() {
                return null;
            }
        };
        controller.configProvider = () -> provider;
        controller.featureFlagValue = new SettableValue();
        return controller;
    }

    private static SyncSettingsResponse response(boolean hasFlag, boolean flag) {
        SyncSettingsResponse response = new SyncSettingsResponse();
        response.bitField0 = hasFlag ? 0x10000 : 0;
        response.featureFlag = flag;
        return response;
    }

    @Test
    public void responseValueWinsOverTheExperimentFlag() {
        SyncController controller = controller(true);
        new SettingsAcceptor(controller).accept(response(true, false));
        assertEquals(Optional.of(false), controller.featureFlagState);
        assertEquals(Optional.of(false), controller.featureFlagValue.value.get());
    }

    @Test
    public void withoutAResponseValueOnlyAnOnExperimentFlagSetsTheState() {
        SyncController on = controller(true);
        new SettingsAcceptor(on).accept(response(false, false));
        assertEquals(Optional.of(true), on.featureFlagValue.value.get());

        SyncController off = controller(false);
        new SettingsAcceptor(off).accept(response(false, true));
        assertEquals(Optional.empty(), off.featureFlagState);
        assertNull(off.featureFlagValue.value.get());

        SyncController noConfig = controller(null);
        new SettingsAcceptor(noConfig).accept(response(false, true));
        assertNull(noConfig.featureFlagValue.value.get());
    }
}
