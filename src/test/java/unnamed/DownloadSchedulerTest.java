package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadSchedulerTest {
    private static final byte[] STREAM = new byte[1000];

    static {
        for (int i = 0; i < STREAM.length; i++) {
            STREAM[i] = (byte) i;
        }
    }

    /** The network as the download's source factory reaches it: every request reads STREAM. */
    private static final class StreamSource implements DataSource2 {
        private final ByteArrayDataSource bytes = new ByteArrayDataSource(STREAM);

        @Override
        public void addTransferListener(TransferListener listener) {
        }

        @Override
        public long open(DataSpec dataSpec) {
            try {
                return bytes.open(dataSpec);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            return bytes.read(buffer, offset, length);
        }

        @Override
        public Uri getUri() {
            return bytes.getUri();
        }

        @Override
        public Map getResponseHeaders() {
            return bytes.getResponseHeaders();
        }

        @Override
        public void close() {
            bytes.close();
        }
    }

    private static final Clock3 CLOCK = new Clock3() {
        @Override public long now() { return System.currentTimeMillis(); }
        @Override public Instant instantNow() { return Instant.ofEpochMilli(now()); }
        @Override public long elapsedMillis() { return 0; }
        @Override public Duration elapsedRealtime() { return Duration.ZERO; }
        @Override public Duration uptime() { return Duration.ZERO; }
        @Override public long nanoTime() { return 0; }
    };

    private static final class Callback implements DownloadCallback {
        final List<String> calls = new ArrayList<>();
        boolean download = true;

        @Override public boolean shouldDownload() { return download; }
        @Override public void onBegin() { calls.add("begin"); }
        @Override public void onItemStart() { calls.add("item"); }
        @Override public void onComplete() { calls.add("complete"); }
        @Override public void onError() { calls.add("error"); }
        @Override public void onCancelled() { calls.add("cancelled"); }
        @Override public void onProgress(FormatStreamModel stream, long downloadedBytes) { }
    }

    private static ExoCacheSupplier cacheSupplier(File dir, ConfigStore configStore, CacheContext cacheContext) {
        MediaCacheConfig cacheConfig = new MediaCacheConfig();
        cacheConfig.maxBytes = 1 << 20;
        cacheConfig.fallbackBytes = 1 << 20;
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.imageSettings = new ImageSettings();
        clientConfig.imageSettings.cacheConfig = cacheConfig;
        configStore.cachedConfig = clientConfig;
        return new ExoCacheSupplier(configStore, () -> dir, used -> used * 2, null, null, null, cacheContext, RuntimeEnvironment.getApplication());
    }

    private static PlayerResponseModel response(FormatStreamModel video) {
        PlayerResponseModel response = new PlayerResponseModel();
        response.videoId = "video1";
        response.streamingData = new VideoStreamingData();
        response.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        return response;
    }

    private static FormatStreamModel stream(String uri) {
        FormatStreamProto proto = new FormatStreamProto();
        proto.itag = 18;
        proto.mimeType = "video/mp4";
        proto.contentLength = STREAM.length;
        proto.totalBytes = STREAM.length;
        FormatStreamModel stream = new FormatStreamModel(proto, "video1", false, uri);
        stream.durationMs = 10000;
        return stream;
    }

    private ExoCacheSupplier supplier;

    private DownloadScheduler scheduler(FormatStreamModel video) throws IOException {
        File dir = Files.createTempDirectory("media").toFile();
        ConfigStore configStore = new ConfigStore(dir);
        CacheContext cacheContext = new CacheContextImpl(RuntimeEnvironment.getApplication(), configStore);
        cacheContext.experimentState = new ExperimentState();
        cacheContext.requestPolicyFlag = new FlagReader();
        cacheContext.videoAwareSourceFlag = new FlagReader();
        supplier = cacheSupplier(dir, configStore, cacheContext);
        SourceFactory sources = new SourceFactory() {
            @Override
            public DataSource2 create(PlayerConfigModel playerConfig) {
                return new StreamSource();
            }

            @Override
            public DataSource2 createWithNonce(PlayerConfigModel playerConfig, String clientPlaybackNonce, Optional videoId) {
                return new StreamSource();
            }
        };
        DownloaderComponents components = new DownloaderComponents(supplier, null, sources, sources, CLOCK,
                new SegmentMapFactory(sources, cacheContext), new PriorityTaskManager(), Optional.empty(), cacheContext);
        return new DownloadScheduler(components,
                (streamingData, playerConfig, preference) -> new SelectedStreams(new FormatStreamModel[] {video}, null), Runnable::run);
    }

    @Test
    public void aScheduledDownloadFillsTheMediaCacheWithTheSelectedStream() throws Exception {
        FormatStreamModel video = stream("https://media.invalid/videoplayback");
        Callback callback = new Callback();

        DownloadJob job = scheduler(video).enqueue(response(video), 0, 10000, callback);

        assertEquals(List.of("begin", "item", "complete"), callback.calls);
        String key = "video1." + CacheKeys.formatId(18, "video/mp4") + ".1000";
        MediaCacheBackend cache = supplier.get();
        assertTrue(cache.covers(key, 0, STREAM.length));
        CacheDataSource read = new CacheDataSource(((ExoCacheImpl) cache).cache, null);
        read.open(new DataSpec.Builder().setUri("https://media.invalid/videoplayback").setKey(key).build());
        byte[] cached = new byte[STREAM.length];
        int done = 0;
        while (done < cached.length) {
            done += read.read(cached, done, cached.length - done);
        }
        read.close();
        assertArrayEquals(STREAM, cached);
        assertNull(job.session);
    }

    @Test
    public void aCallbackThatDeclinesTheDownloadCancelsTheJobAndNothingIsCached() throws Exception {
        FormatStreamModel video = stream("https://media.invalid/videoplayback");
        Callback callback = new Callback();
        callback.download = false;

        DownloadJob job = scheduler(video).enqueue(response(video), 0, 10000, callback);

        assertEquals(List.of("begin", "item", "cancelled"), callback.calls);
        assertTrue(job.cancelledFlag.get());
        assertTrue(supplier.get().getKeys().isEmpty());
    }

    @Test
    public void aStreamWithoutAUriIsLeftOutAndTheCallbackGetsAnError() {
        CacheContext cacheContext = new CacheContextImpl(RuntimeEnvironment.getApplication(), new ConfigStore(new File("unused")));
        DownloaderComponents components = new DownloaderComponents(() -> null, null, null, null, CLOCK,
                null, new PriorityTaskManager(), Optional.empty(), cacheContext);
        FormatStreamModel video = stream("");
        DownloadScheduler scheduler = new DownloadScheduler(components,
                (streamingData, playerConfig, preference) -> new SelectedStreams(new FormatStreamModel[] {video}, null), Runnable::run);
        Callback callback = new Callback();

        assertNull(scheduler.enqueue(response(video), 0, 10000, callback));
        assertEquals(List.of("error"), callback.calls);
    }
}
