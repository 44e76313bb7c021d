package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientConfig;
import unnamed.ConfigCache;
import unnamed.ErrorConverter;
import unnamed.EventLogger;
import unnamed.ExperimentValues;
import unnamed.FixedCacheContext;
import unnamed.FlagAccessor;
import unnamed.PlaybackConfig;
import unnamed.PlaybackSession;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    @Test
    public void failureBecomesAFallbackPlayerErrorReportedOnTheHandlersThread() {
        List<Object> calls = new ArrayList<>();
        ErrorHandler$Callbacks callbacks = (ErrorHandler$Callbacks) Proxy.newProxyInstance(ErrorHandler$Callbacks.class.getClassLoader(),
                new Class<?>[] {ErrorHandler$Callbacks.class}, (p, m, a) -> {
                    if (m.getName().equals("getTimeMs")) {
                        return 1234L;
                    }
                    calls.add(m.getName().equals("report") ? a[2] : m.getName());
                    return null;
                });
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video";
        config.playerConfig = new PlayerConfigModel(null);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);

        new ErrorHandler(callbacks, context, new Handler(Looper.getMainLooper()), null).reportException(
                new PlatypusException(PlatypusException.ErrorType.PARSE_FAILURE, null, List.of("m.a", "m.b")), session);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onRetry", calls.get(0));
        ErrorConverter error = (ErrorConverter) calls.get(1);
        assertEquals("fmt.unparseable", error.type);
        assertEquals("m.a;m.b", error.info);
        assertEquals(Optional.of(1234L), error.timestamp);
        assertTrue(error.fallback);
    }
}
