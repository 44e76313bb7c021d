package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WebView data store's flag-fetch step: experiment 45821810 set true in the client context's
 * hot config fetches the flag source's snapshot in its scope and completes with null; false or
 * missing, it completes at once and fetches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureExperimentCheckTest {
    private final AtomicInteger fetches = new AtomicInteger();
    private final FlagSourceImpl flags = new FlagSourceImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), () -> {
        fetches.incrementAndGet();
        FlagSnapshot snapshot = new FlagSnapshot();
        snapshot.enabled = true;
        snapshot.initialized = true;
        return snapshot;
    });

    private ListenableFuture check(Boolean experiment) throws Exception {
        AdInfoMessage hotConfig = new AdInfoMessage();
        hotConfig.experiments = new ConfigMap();
        if (experiment != null) {
            ExperimentValue value = new ExperimentValue();
            value.valueCase = 1;
            value.value = experiment;
            hotConfig.experiments.values = Collections.singletonMap(45821810L, value);
        }
        ClientContext clientContext = new ClientContext();
        clientContext.cached = hotConfig;
        WebViewDataStoreManager manager = new WebViewDataStoreManager(RuntimeEnvironment.getApplication(),
                Runnable::run, Runnable::run, flags, new DataStoreMetrics(Optional.empty(), Optional.empty(), null),
                new ConfigSources(null, clientContext));
        return new FeatureExperimentCheck(manager).apply(null);
    }

    @Test
    public void experimentOnFetchesTheFlagsThenCompletesWithNull() throws Exception {
        assertFalse(flags.isEnabled());
        ListenableFuture future = check(true);
        assertTrue(future.isDone());
        assertNull(future.get());
        assertEquals(1, fetches.get());
        assertTrue(flags.isEnabled());
        assertTrue(flags.isFirst());
    }

    @Test
    public void experimentOffOrMissingFetchesNothing() throws Exception {
        assertNull(check(false).get());
        assertNull(check(null).get());
        assertEquals(0, fetches.get());
        assertFalse(flags.isEnabled());
    }
}
