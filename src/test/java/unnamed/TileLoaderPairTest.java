package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileLoaderPairTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final List<Integer> loaded = new ArrayList<>();
    private final List<TileLoader> finished = new ArrayList<>();

    private TileLoaderPair pair(Map flags) {
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        config.experiments.values = flags;
        ClientContext clientContext = new ClientContext();
        clientContext.cachedConfig = config;
        SessionState sessionState = new SessionState();
        sessionState.clientState = new ClientState(clientContext);
        ThumbnailContext context = new ThumbnailContext(sessionState, sessionState, null);
        ProviderHolder2 executorHolder = new ProviderHolder2();
        executorHolder.delegate = () -> (Executor) queued::add;
        TileLoaderPair pair = (TileLoaderPair) new TileLoaderPairFactory(executorHolder, () -> context).get();
        pair.listeners.add((IntConsumer) loaded::add);
        pair.observers.add((Consumer<TileLoader>) finished::add);
        return pair;
    }

    private static ConfigValue longFlag(long value) {
        ConfigValue flag = new ConfigValue();
        flag.valueCase = 2;
        flag.value = value;
        return flag;
    }

    private void runQueued() {
        List<Runnable> loads = new ArrayList<>(queued);
        queued.clear();
        loads.forEach(Runnable::run);
    }

    @Test
    public void flagsLoadThroughThePrimaryWithTheSettingsOfTheFlags() {
        TileLoaderPair pair = pair(Map.of(45737899L, longFlag(640L), 45737900L, longFlag(4294967296L)));
        assertEquals(640, pair.primaryLoader.state.first);
        assertEquals(352, pair.fallbackLoader.state.first);
        assertEquals(750, pair.primaryLoader.state.third);

        pair.applyFlags(1);
        pair.applyFlags(1);
        pair.applyFlags(2);
        runQueued();

        // The second 1 is covered by the running load; 2 restarts it with both flags.
        assertEquals(List.of(3), loaded);
        assertEquals(List.of(pair.primaryLoader), finished);
        assertEquals(3, pair.primaryLoader.result.value);
        assertEquals(3, pair.primaryLoader.state.flagsB);
    }

    @Test
    public void aFailedPrimaryHandsItsFlagsToTheFallbackUntilTheResetCommand() {
        TileLoaderPair pair = pair(Map.of());
        boolean[] failed = {false};
        pair.listeners.add((IntConsumer) flags -> {
            if (!failed[0]) {
                failed[0] = true;
                throw new IllegalStateException("first load failed");
            }
        });
        pair.applyFlags(4);
        runQueued();
        assertEquals(4, pair.fallbackLoader.state.mask);
        runQueued();
        assertEquals(List.of(pair.fallbackLoader), finished);

        pair.applyFlags(8);
        runQueued();
        assertEquals(List.of(4, 4, 8), loaded);
        assertSame(pair.fallbackLoader, finished.get(1));

        pair.applyFlags(0x80000 | 16);
        runQueued();
        assertEquals(0, pair.fallbackLoader.state.flagsB & 4);
        assertEquals(List.of(4, 4, 8, 5, 16), loaded);
        assertSame(pair.primaryLoader, finished.get(finished.size() - 1));
    }
}
