package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda10;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceFactoryTest {
    private final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
    private final ScheduledExecutorService retry = Executors.newSingleThreadScheduledExecutor();
    private final ClientConfig config = new ClientConfig();
    private CacheContext mediaContext;

    @After
    public void stop() {
        scheduled.shutdown();
        retry.shutdown();
    }

    private static ComponentProvider holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private MediaSourceFactory factory() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore store = new ConfigStore(new File(app.getFilesDir(), "config"));
        store.cachedConfig = config;
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = config;
        mediaContext = new CacheContextImpl(app, store);
        mediaContext.mediaExperiments = new ExperimentAccessor();
        mediaContext.mediaExperiments.experimentValues = values;
        TransportChannel channel = new TransportChannel() {};
        PlayerConfigModel.PlayerConfigSupplier supplier = () -> null;
        PlaybackTracker tracker = () -> null;
        return new MediaSourceFactory(new AppComponent(app), holder((Executor) Runnable::run), holder(scheduled), holder(retry),
                () -> null, holder(null), () -> "format",
                new RequestContextFactory(() -> null, () -> null, new OptionalProvider(Optional.empty()), () -> MediaConfig.DEFAULT_INSTANCE),
                () -> supplier, new ConfigResolverFactory(new OptionalProvider(Optional.empty()), DefaultConfigResolver::new),
                new ConfigStoreFactory(holder(store)), new ExperimentValuesFactory(() -> values), () -> null, () -> tracker,
                new StreamDependenciesFactory(() -> null), () -> null, () -> mediaContext, holder(null),
                new OptionalProvider(null), new OptionalProvider(new PlaybackSessionDescriptor() {}), holder(new ErrorLogger()),
                new TransportFactory(holder(new TransportComponent(() -> channel))));
    }

    private StreamingConfig streaming(String endpoint) {
        StreamingConfig streaming = new StreamingConfig();
        streaming.endpointName = endpoint;
        config.mediaSettings = new MediaSettings();
        config.mediaSettings.presenceBits = 1 << 29;
        config.mediaSettings.streamingConfig = streaming;
        return streaming;
    }

    /** A streaming config with an endpoint builds a fetcher from its values, with the retry count clamped at 0. */
    @Test
    public void aStreamingConfigBuildsTheSegmentFetcher() {
        StreamingConfig streaming = streaming("edge");
        streaming.retryCount = -2;
        streaming.timeoutSeconds = 30;
        streaming.useSecondaryExecutor = true;
        streaming.firstThreshold = 5;
        streaming.secondThreshold = 3;
        config.streamingEndpoints = new StreamingEndpoints();
        config.streamingEndpoints.entries.add("a");

        SegmentFetcher fetcher = (SegmentFetcher) factory().get();

        assertEquals("edge", fetcher.endpointName);
        assertEquals(List.of("a"), fetcher.endpoints);
        assertSame(retry, fetcher.executor);
        assertEquals(5, fetcher.minBufferLength);
        assertEquals(3, fetcher.downloadRetryCount);
        assertSame(mediaContext, fetcher.mediaContext);
        MedialibModule$$ExternalSyntheticLambda10 request = (MedialibModule$$ExternalSyntheticLambda10) fetcher.requestFactory;
        assertEquals(0, request.retryCount);
        assertEquals(30000L, request.timeoutMs);
        assertEquals("format", request.formatName);
        assertSame(streaming, request.streamingConfig);

        // Without endpoints listed and on the primary executor.
        streaming.useSecondaryExecutor = false;
        config.streamingEndpoints = null;
        fetcher = (SegmentFetcher) factory().get();
        assertSame(scheduled, fetcher.executor);
        assertTrue(fetcher.endpoints.isEmpty());
    }

    /** Flag 45812092 switches to the simple fetcher; no streaming config or no endpoint name gives none. */
    @Test
    public void theFlagOrAMissingConfigChooseOtherwise() {
        streaming("edge");
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        Map flags = new HashMap();
        flags.put(45812092L, on);
        config.flagSet = new FlagSet();
        config.flagSet.values = flags;
        assertTrue(factory().get() instanceof SimpleSegmentFetcher);

        config.flagSet = null;
        streaming("");
        assertNull(factory().get());
        streaming("edge");
        config.mediaSettings.presenceBits = 0;
        assertNull(factory().get());
    }
}
