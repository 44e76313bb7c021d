package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.grpc.InsecureServerCredentials;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.ManagedChannelRegistry;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.chromium.net.CronetEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The S3 text-to-speech controller speaks a text by one bidirectional call to the S3 speech service
 * (here a server on this machine, which the channel is pointed at) and plays the audio it answers;
 * a stop, a pause and a lost audio focus end the utterance.
 */
@RunWith(RobolectricTestRunner.class)
public class S3TextToSpeechControllerTest {
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService scheduler;
    private S3TextToSpeechController controller;

    @Before
    public void setUp() {
        scheduler = Executors.newScheduledThreadPool(2);
    }

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    private S3TextToSpeechController controller(Object engine) {
        SpeechStateListener listener = new SpeechStateListener() {
            @Override
            public void onStarted(int streamType) {
                calls.add("started " + streamType);
            }

            @Override
            public void onPaused(int streamType) {
                calls.add("paused " + streamType);
            }

            @Override
            public void onStopped(int streamType) {
                calls.add("stopped " + streamType);
            }

            @Override
            public void onInterrupted(int streamType) {
                calls.add("interrupted " + streamType);
            }
        };
        controller = new S3TextToSpeechController(RuntimeEnvironment.getApplication(), scheduler, listener,
                () -> engine, new S3Config("voice-a", "key-1", "pkg", "cert"));
        controller.eventBus.listeners.add(event -> events.add(event.getClass().getSimpleName()));
        return controller;
    }

    /** Speaks off the main thread, as the controller requires, and waits for the outcome. */
    private Object speak(String text, SpeechCompletion completion) throws Exception {
        controller.listener = completion;
        Thread speaker = new Thread(() -> controller.startSpeaking(text, "", 0, completion));
        speaker.start();
        speaker.join(10000);
        return completion.future.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void speakingSendsTheThreeRequestsAndCompletesOnceTheAnsweredAudioIsPlayed() throws Exception {
        List<S3Request> requests = new CopyOnWriteArrayList<>();
        List<String> apiKeys = new CopyOnWriteArrayList<>();
        Server server = startServer(requests, apiKeys);
        List<String> addresses = new ArrayList<>();
        ManagedChannelProvider local = localChannels(server.getPort(), addresses);
        ManagedChannelRegistry.getDefaultRegistry().register(local);
        try {
            controller(new UrlConnectionCronetEngine());
            assertEquals(Boolean.TRUE, speak("Hello", new SpeechCompletion()));
        } finally {
            ManagedChannelRegistry.getDefaultRegistry().deregister(local);
            server.shutdown().awaitTermination(5, TimeUnit.SECONDS);
        }

        assertEquals(List.of("speechs3proto2-pa.googleapis.com:443"), addresses);
        assertEquals(List.of("key-1"), apiKeys);
        assertEquals(3, requests.size());
        S3Request first = requests.get(0);
        assertEquals("synthesizer", first.component);
        assertTrue(first.enabled);
        assertEquals(36, first.sessionInfo.sessionId.length());
        assertEquals("yt-readalong-android-client", first.clientInfo.clientId);
        assertEquals("Android", first.clientInfo.platform);
        SynthesisConfig config = requests.get(1).synthesisConfig;
        assertEquals("Hello", config.text);
        assertEquals("en-US", config.languageCode);
        assertEquals("voice-a", config.voice);
        assertEquals(24000, config.sampleRateHertz);
        assertEquals(1, config.audioEncoding);
        assertTrue(requests.get(2).endOfData);
        assertEquals(List.of("started 2"), calls);
        assertEquals(List.of("StartedEvent"), events);
    }

    @Test
    public void aCallThatCannotBeMadeEndsTheUtteranceAsAStop() throws Exception {
        controller(null);
        assertEquals(Boolean.FALSE, speak("Hello", new SpeechCompletion()));
        assertEquals(List.of("started 2", "stopped 2"), calls);
        assertEquals(List.of("StartedEvent", "CancelledEvent"), events);
    }

    @Test
    public void aPauseCompletesTheUtteranceWithTrueAndAStopWithFalse() throws Exception {
        controller(new UrlConnectionCronetEngine());
        SpeechCompletion paused = new SpeechCompletion();
        controller.listener = paused;
        controller.pauseSpeaking();
        assertEquals(Boolean.TRUE, paused.future.get());

        SpeechCompletion stopped = new SpeechCompletion();
        controller.listener = stopped;
        controller.stopSpeaking();
        assertEquals(Boolean.FALSE, stopped.future.get());
        assertEquals(List.of("paused 2"), calls);
        assertEquals(List.of("PausedEvent", "StoppedEvent"), events);
    }

    @Test
    public void losingTheAudioFocusForGoodStopsTheUtterance() throws Exception {
        controller(new UrlConnectionCronetEngine());
        SpeechCompletion completion = new SpeechCompletion();
        controller.listener = completion;
        controller.onAudioFocusChange(-2);
        assertFalse(completion.future.isDone());

        controller.onAudioFocusChange(-1);
        assertEquals(Boolean.FALSE, completion.future.get());
        assertEquals(List.of("stopped 2"), calls);
        assertEquals(List.of("CancelledEvent"), events);
    }

    /** The S3 speech service on this machine: it answers the requests of a call with two pieces of audio. */
    private static Server startServer(List<S3Request> requests, List<String> apiKeys) throws IOException {
        MethodDescriptor.Marshaller<byte[]> bytes = new MethodDescriptor.Marshaller<byte[]>() {
            @Override
            public InputStream stream(byte[] value) {
                return new ByteArrayInputStream(value);
            }

            @Override
            public byte[] parse(InputStream stream) {
                try {
                    return stream.readAllBytes();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        MethodDescriptor<byte[], byte[]> method = MethodDescriptor.<byte[], byte[]>newBuilder(bytes, bytes)
                .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                .setFullMethodName("speech.s3.S3StubbyClientConnectorService/S3Bidi")
                .build();
        ServerServiceDefinition service = ServerServiceDefinition.builder("speech.s3.S3StubbyClientConnectorService")
                .addMethod(method, ServerCalls.asyncBidiStreamingCall(responses -> new StreamObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] request) {
                        try {
                            requests.add((S3Request) S3Request.DEFAULT_INSTANCE.getParserForType().parseFrom(request));
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onCompleted() {
                        for (int i = 0; i < 2; i++) {
                            S3ResponseBuilder builder = (S3ResponseBuilder) S3Response.DEFAULT_INSTANCE.newBuilderForType();
                            builder.ensureMutable();
                            ((S3Response) builder.instance()).audio = com.google.protobuf.ByteString.copyFrom(new byte[480]);
                            responses.onNext(((S3Response) builder.build()).toByteArray());
                        }
                        responses.onCompleted();
                    }
                }))
                .build();
        ServerInterceptor keys = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                    ServerCallHandler<Q, R> next) {
                apiKeys.add(headers.get(Metadata.Key.of("x-goog-api-key", Metadata.ASCII_STRING_MARSHALLER)));
                return next.startCall(call, headers);
            }
        };
        return OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(service, keys))
                .build()
                .start();
    }

    /** Points every channel at the server on this machine, keeping the address asked for. */
    private static ManagedChannelProvider localChannels(int port, List<String> addresses) {
        return new ManagedChannelProvider() {
            @Override
            protected boolean isAvailable() {
                return true;
            }

            @Override
            protected int priority() {
                return 10;
            }

            @Override
            protected ManagedChannelBuilder<?> builderForAddress(String name, int requestedPort) {
                addresses.add(name + ":" + requestedPort);
                return OkHttpChannelBuilder.forAddress("localhost", port).usePlaintext();
            }

            @Override
            protected ManagedChannelBuilder<?> builderForTarget(String target) {
                return OkHttpChannelBuilder.forTarget(target);
            }

            @Override
            protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
                return Collections.singletonList(InetSocketAddress.class);
            }
        };
    }
}
