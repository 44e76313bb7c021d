package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsSyncHelperTest {

    private final List<String> told = new ArrayList<>();

    private final SettingsSyncCallbacks callbacks = new SettingsSyncCallbacks() {
        @Override
        public void notifyEnabled(boolean enabled) {
            told.add("enabled " + enabled);
        }

        @Override
        public void notifyEnabledCleared() {
            told.add("enabled cleared");
        }

        @Override
        public void notifyName(String name) {
            told.add("name " + name);
        }

        @Override
        public void notifyNameCleared() {
            told.add("name cleared");
        }
    };

    private static DefaultFlagsProvider flags(boolean syncOn) {
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = Map.of(45767901L, new FlagValue(syncOn));
        ClientConfig config = new ClientConfig();
        config.experiments = experiments;
        ConfigState state = new ConfigState();
        state.context = new ConfigSource();
        state.context.cachedConfig = config;
        DefaultFlagsProvider provider = new DefaultFlagsProvider();
        provider.syncFlagConfig = state;
        return provider;
    }

    @Test
    public void withTheSyncFlagOffOnlyTheLocalValuesChange() throws Exception {
        // The identity's settings store is not reached.
        IdentityFetcher fetcher = () -> {
            throw new AssertionError("the identity was fetched");
        };
        SettableValue enabled = new SettableValue();
        SettableValue name = new SettableValue();
        DefaultFlagsProvider provider = flags(false);

        ListenableFuture done = SettingsSyncHelper.syncSettings(enabled, name, () -> fetcher,
                () -> provider, DirectExecutor.INSTANCE, callbacks, Optional.empty(), "");

        assertNull(done.get());
        assertEquals(Optional.empty(), enabled.value.get());
        assertEquals(Optional.empty(), name.value.get());
        assertEquals(List.of("enabled cleared", "name cleared"), told);
    }
}
