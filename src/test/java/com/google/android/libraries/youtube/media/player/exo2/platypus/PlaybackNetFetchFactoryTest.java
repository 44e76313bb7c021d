package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.HttpHeader;
import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.BandwidthListener;
import unnamed.ClientConfig;
import unnamed.ConfigCache;
import unnamed.ConfigSource;
import unnamed.ConfigStore;
import unnamed.CronetEngineFactory;
import unnamed.ErrorLogger;
import unnamed.EventLogger;
import unnamed.ExperimentStore;
import unnamed.ExperimentValues;
import unnamed.FetchConfig;
import unnamed.FixedCacheContext;
import unnamed.FlagAccessor;
import unnamed.NetFetchTaskImpl;
import unnamed.PlaybackConfig;
import unnamed.PlaybackSession;
import unnamed.PlayerConfigProto;
import unnamed.TaskFactory;
import unnamed.UrlConnectionCronetEngine;

@RunWith(RobolectricTestRunner.class)
public class PlaybackNetFetchFactoryTest {

    @Test
    public void builtFetchReadsTheWholeResponseAndReportsDoneWithoutError() throws Exception {
        byte[] body = new byte[100_000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        ExecutorService threads = Executors.newFixedThreadPool(2);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<String> requestHead = CompletableFuture.supplyAsync(() -> serveOnce(server, body), threads);

            FixedCacheContext context = new FixedCacheContext();
            context.experimentValues = new ExperimentValues();
            context.experimentValues.cached = new ClientConfig();
            context.mediaFlags = new ConfigCache();
            context.playerFlags = new FlagAccessor();
            context.configSource = new ConfigSource();
            context.configSource.cachedConfig = new ClientConfig();
            context.configStore = new ConfigStore(new File("unused"));
            context.configStore.cachedConfig = new ClientConfig();
            context.experimentStore = new ExperimentStore();
            PlaybackConfig config = new PlaybackConfig();
            config.videoId = "video1";
            config.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
            config.streamingData = new VideoStreamingData();
            config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
            config.eventSink = event -> {};
            config.eventLogger = EventLogger.DEFAULT;
            PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);

            CronetEngineFactory engines =
                    new CronetEngineFactory(null, null, Optional.of(new UrlConnectionCronetEngine()), null);
            NetFetchTaskImpl[] made = new NetFetchTaskImpl[1];
            FetchConfig[] options = new FetchConfig[1];
            TaskFactory tasks = (cacheKey, networkConfig, eventLogger, callbacks) -> {
                options[0] = (FetchConfig) networkConfig;
                return made[0] = new NetFetchTaskImpl(engines, context, null, null, null, BandwidthListener.NO_OP, null,
                        null, null, null, threads, scheduler, null, new ErrorLogger(), null, cacheKey, networkConfig,
                        eventLogger, callbacks);
            };
            NetFetch fetch = new PlaybackNetFetchFactory(context, new ErrorLogger(), tasks, null).create(session, null);

            CompletableFuture<QoeError> done = new CompletableFuture<>();
            boolean[] async = new boolean[1];
            ArrayList<HttpHeader> headers = new ArrayList<>();
            headers.add(new HttpHeader("X-Test", "yes"));
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/videoplayback?id=1";
            fetch.startFetchTask(new HttpRequest(url, HttpMethod.GET, headers, null, true), new NetFetchCallbacks() {
                @Override
                public void onDone(QoeError error, boolean isAsync) {
                    async[0] = isAsync;
                    done.complete(error);
                }
            });

            assertNull(done.get(10, TimeUnit.SECONDS));
            assertFalse(async[0]);
            String head = requestHead.get(10, TimeUnit.SECONDS);
            assertTrue(head, head.startsWith("GET /videoplayback?id=1 HTTP/1.1"));
            assertTrue(head, head.contains("X-Test: yes"));
            assertEquals(body.length, made[0].bytesFetched);
            // Unset playback flags give the default timeouts.
            assertEquals(6500, options[0].connectTimeoutMs);
            assertEquals(8000, options[0].readTimeoutMs);
        } finally {
            threads.shutdownNow();
            scheduler.shutdownNow();
        }
    }

    /** Answers one request with body and returns the request line and headers it got. */
    private static String serveOnce(ServerSocket server, byte[] body) {
        try (Socket socket = server.accept()) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                head.write(b);
            }
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
            return head.toString(StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
