package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

/**
 * A streaming watch request that fails before any part arrived logs a onesie error, posts a
 * FallbackEvent, ticks "sw_fb" and falls back to one plain request of the same params, sent under
 * the player store's streaming settings when the stream is subscribed; each of its parts posts a
 * not-streamed ResponsePartEvent and ticks "sw_r". Once a part has arrived, the error goes on
 * unchanged and nothing is sent again.
 */
public class FallbackErrorHandlerTest {
    private final AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
    private final List<Object> posted = new ArrayList<>();
    private final List<ClientErrorLoggable> logged = new ArrayList<>();
    private final List<String> ticks = new ArrayList<>();
    private final List<Object> sent = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final StreamingSettings settings = new StreamingSettings();

    private Object handle(boolean partReceived, Throwable error) {
        dispatcher.subscribe(new Object(), FallbackEvent.class, AdEventDispatcher.defaultTag, posted::add);
        dispatcher.subscribe(new Object(), ResponsePartEvent.class, AdEventDispatcher.defaultTag, posted::add);
        ProviderHolder2 loggerHolder = new ProviderHolder2();
        loggerHolder.delegate = () -> new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                logged.add(loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        };
        PlayerStore store = new PlayerStore(null);
        store.settingsProvider = () -> settings;
        StreamingRequestFactory factory = new StreamingRequestFactory(dispatcher, store, null, loggerHolder, null,
                null, null, null, null, null);
        WatchRequestParams params = (streamed, streamingSettings) -> {
            sent.add(streamed);
            sent.add(streamingSettings);
            return new RxObservable() {
                @Override
                public void e(Object observer) {
                    ((RxEmitter) observer).b("part");
                }
            };
        };
        PlayerRequestConfigBuilder descriptor = PlaybackSettings.builder();
        descriptor.latencyLogger = new TickLogger() {
            @Override
            public void logTick(String tickName) {
                ticks.add(tickName);
            }

            @Override
            public void logEvent(Enum event) {
            }

            @Override
            public void logActionInfo(MessageLite actionInfo) {
            }
        };
        FallbackSupplier supplier = new FallbackSupplier(factory, params, descriptor.build(),
                new AtomicBoolean(partReceived));
        return ((FallbackErrorHandler) supplier.get()).apply(error);
    }

    private void subscribe(Object stream) {
        ((RxObservable) stream).i(new RxEmitter() {
            @Override
            public void b(Object value) {
                values.add(value);
            }

            @Override
            public void a(Throwable error) {
                errors.add(error);
            }
        });
    }

    @Test
    public void errorBeforeAnyPartFallsBackToOnePlainRequest() {
        Object stream = handle(false, new IllegalStateException("stream reset"));

        assertEquals(1, logged.size());
        assertEquals("stream reset", logged.get(0).message);
        assertEquals(ExceptionType.EXCEPTION_TYPE_ONESIE_ERROR, logged.get(0).type);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof FallbackEvent);
        assertEquals(List.of("sw_fb"), ticks);
        assertTrue(sent.isEmpty());

        subscribe(stream);

        assertEquals(List.of(false, settings), sent);
        assertEquals(List.of("part"), values);
        assertEquals(2, posted.size());
        assertFalse(((ResponsePartEvent) posted.get(1)).streamed);
        assertEquals(List.of("sw_fb", "sw_r"), ticks);
    }

    @Test
    public void errorAfterAPartGoesOnUnchanged() {
        IllegalStateException error = new IllegalStateException("late");
        Object stream = handle(true, error);
        subscribe(stream);

        assertEquals(1, errors.size());
        assertSame(error, errors.get(0));
        assertTrue(logged.isEmpty());
        assertTrue(posted.isEmpty());
        assertTrue(sent.isEmpty());
        assertTrue(values.isEmpty());
    }
}
