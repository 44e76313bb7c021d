/*
 * Runs an Android recognition service that records audio for a gRPC StreamingRecognize call and
 * relays results to the client. onCreate builds the channel, the recorder and a
 * CloudSpeechApiHelper once per service instance; every other callback works through that helper
 * and only logs when it is null. onStartListening wires a chain for one session, from
 * RecognitionResponseObserver through RecognitionListenerForwarder to the client callback, opens
 * the bidirectional call, sends a configuration request, then starts recording and a reading
 * thread. Stop, cancel and destroy flip the helper's volatile flags, and destroy also releases the
 * recorder on its own thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.speech.RecognitionService;

import com.google.protobuf.ExtensionRegistryLite;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;

public final class UnpluggedRecognitionService extends RecognitionService {
    private static final CallerClassLogger LOGGER = CallerClassLogger.c();
    /**
     * Created in onCreate and never replaced, so all sessions share one recorder, stream holder
     * and earcon player.
     */
    private CloudSpeechApiHelper helper;

    @Override
    protected final void onCancel(RecognitionService.Callback callback) {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        if (cloudSpeechApiHelper != null) {
            // Cancel differs from stop only by setting cancelled; neither call closes the request
            // stream or stops the recorder here.
            cloudSpeechApiHelper.listening = false;
            cloudSpeechApiHelper.cancelled = true;
            return;
        }

        ((LogApi) LOGGER.e()).j(
                "com/google/android/apps/youtube/unplugged/voice/speech/UnpluggedRecognitionService",
                "onCancel", 35, "UnpluggedRecognitionService.java").q("Cannot cancel, helper is null");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SpeechStreamHolder speechStreamHolder;
        Object helperLogger = CloudSpeechApiHelper.LOGGER;
        Metadata metadata = new Metadata();
        Metadata.AsciiMarshaller apiKeyKey = Metadata.ASCII_STRING_MARSHALLER;
        // This metadata travels on every call made through the channel built below, via the
        // interceptor passed to builder.intercept.
        metadata.put(Metadata.Key.of("x-goog-api-key", apiKeyKey), "YOUR_API_KEY");
        // The highest-priority channel provider builds the channel. With none, forTarget throws
        // ProviderNotFoundException and the service fails to start. The speech server's target is
        // a setting, as is whether it is reached without TLS (a server on this machine is).
        ManagedChannelBuilder builder = ManagedChannelBuilder.forTarget(getString(R.string.speech_server_target));
        if (getResources().getBoolean(R.bool.speech_server_plaintext)) {
            builder.usePlaintext();
        }
        builder.intercept(MetadataUtils.newAttachHeadersInterceptor(metadata));
        // Building the channel does not connect; the connection is opened when the first call
        // needs it.
        ManagedChannel channel = builder.build();
        speechStreamHolder = new SpeechStreamHolder(channel);
        Context applicationContext = getApplicationContext();
        // By the constructor's argument order, the recorder runs at 16000 Hz with a 1066-byte
        // buffer; it is made once and reused by every session, and a failed initialization is
        // caught by the state check in onStartListening.
        AudioRecord record = new AudioRecord(6, 16000, 16, 2, 1066);
        // The helper is stored only after every part is built, so an exception above leaves it
        // null and later callbacks just log.
        this.helper = new CloudSpeechApiHelper(speechStreamHolder, record, applicationContext);
    }

    @Override
    public final void onDestroy() {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        if (cloudSpeechApiHelper != null) {
            // The destroyed flag makes a second onDestroy a no-op, so the recorder is released
            // only once.
            if (!cloudSpeechApiHelper.destroyed) {
                cloudSpeechApiHelper.destroyed = true;
                cloudSpeechApiHelper.listening = false;
                // Release runs on a fresh thread so onDestroy returns without waiting on it;
                // listening is cleared before that thread starts.
                new Thread(new RecorderReleaseTask(cloudSpeechApiHelper)).start();
            }
        } else {
            ((LogApi) LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/UnpluggedRecognitionService",
                    "onDestroy", 59, "UnpluggedRecognitionService.java").q("Cannot destroy, helper is null");
        }
        super.onDestroy();
    }

    @Override
    protected final void onStartListening(Intent intent, RecognitionService.Callback callback) {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        if (cloudSpeechApiHelper != null) {
            // A destroyed helper refuses new sessions; this path and the next one only log, and
            // the callback is never called.
            if (cloudSpeechApiHelper.destroyed) {
                ((LogApi) CloudSpeechApiHelper.LOGGER.d()).j(
                        "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper",
                        "onStartListening", 159, "CloudSpeechApiHelper.java").q("Cannot start listening, helper has been destroyed");
            } else if (cloudSpeechApiHelper.audioRecord.getState() != 1) {
                ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                        "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper",
                        "onStartListening", 163, "CloudSpeechApiHelper.java").q("Cannot start listening, audio record is not initialized");
            } else {
                // The callback is also stored on the helper, so code holding the helper can reach
                // the current session's client.
                cloudSpeechApiHelper.callback = callback;
                SpeechStreamHolder speechStreamHolder = cloudSpeechApiHelper.stream;
                RecognitionListenerForwarder listenerForwarder = new RecognitionListenerForwarder(cloudSpeechApiHelper, callback);
                // Read before the call opens; a missing extra gives null and skips the speech
                // context below.
                ArrayList<String> stringArrayList = intent.getStringArrayListExtra("EXTRA_PHRASE_HINTS");
                // Each session gets a fresh observer, so its done and speech-started state starts
                // out false.
                speechStreamHolder.responseObserver = new RecognitionResponseObserver(listenerForwarder);
                StreamObserver responseObserver = speechStreamHolder.responseObserver;
                // Lazily create the bidirectional StreamingRecognize method descriptor.
                MethodDescriptor method = SpeechGrpc.a;
                // Double-checked creation: the static descriptor is read again under the
                // SpeechGrpc class lock, so concurrent first sessions build it only once and every
                // later session reuses it.
                if (method == null) {
                    synchronized (SpeechGrpc.class) {
                        method = SpeechGrpc.a;
                        if (method == null) {
                            MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.BIDI_STREAMING;
                            String fullMethodName = MethodDescriptor.generateFullMethodName("google.cloud.speech.v1.Speech", "StreamingRecognize");
                            StreamingRecognizeRequest requestDefault = StreamingRecognizeRequest.DEFAULT;
                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                            ProtoMarshaller requestMarshaller = new ProtoMarshaller(requestDefault);
                            StreamingRecognizeResponse responseDefault = StreamingRecognizeResponse.a;
                            ProtoMarshaller responseMarshaller = new ProtoMarshaller(responseDefault);
                            method = SpeechGrpc.a = MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller).setType(methodType).setFullMethodName(fullMethodName).build();
                        }
                    }
                }
                SpeechStub stub = speechStreamHolder.client;
                // A new call is created for each session, taken from the stub along with its async
                // call options.
                ClientCall call = stub.a.newCall(method, stub.b);
                responseObserver.getClass();
                // The call is started, its listener attached and the first response requested
                // before the request stream is published or written to.
                speechStreamHolder.requestStream = ClientCalls.asyncBidiStreamingCall(call, responseObserver);
                RecognitionConfigBuilder configBuilder = (RecognitionConfigBuilder) RecognitionConfig.a.newBuilderForType();
                // Each direct field write on the builder's instance is preceded by ensureMutable,
                // which gives the builder an instance it may write.
                configBuilder.ensureMutable();
                ((RecognitionConfig) configBuilder.instance()).b = 1;
                configBuilder.ensureMutable();
                ((RecognitionConfig) configBuilder.instance()).c = 16000;
                configBuilder.ensureMutable();
                ((RecognitionConfig) configBuilder.instance()).d = "en-US";
                // An empty hints list still adds one speech context, just with no phrases in it.
                if (stringArrayList != null) {
                    SpeechContextBuilder contextBuilder = (SpeechContextBuilder) SpeechContext.a.newBuilderForType();
                    contextBuilder.ensureMutable();
                    SpeechContext contextInstance = (SpeechContext) contextBuilder.instance();
                    ProtoList phrases = contextInstance.b;
                    // A list that is not modifiable is replaced by a mutable copy before adding. The
                    // context list below uses the same check.
                    if (!phrases.isModifiable()) {
                        contextInstance.b = RuntimeMessage.mutableCopy(phrases);
                    }
                    contextInstance.b.addAll(stringArrayList);
                    configBuilder.ensureMutable();
                    RecognitionConfig configInstance = (RecognitionConfig) configBuilder.instance();
                    SpeechContext speechContext = (SpeechContext) contextBuilder.build();
                    speechContext.getClass();
                    ProtoList speechContexts = configInstance.e;
                    if (!speechContexts.isModifiable()) {
                        configInstance.e = RuntimeMessage.mutableCopy(speechContexts);
                    }
                    configInstance.e.add(speechContext);
                }
                RecognitionConfig speechConfig = (RecognitionConfig) configBuilder.build();
                StreamingRecognitionConfigBuilder requestBuilder = (StreamingRecognitionConfigBuilder) StreamingRecognitionConfig.a.newBuilderForType();
                requestBuilder.ensureMutable();
                StreamingRecognitionConfig requestConfigInstance = (StreamingRecognitionConfig) requestBuilder.instance();
                speechConfig.getClass();
                requestConfigInstance.c = speechConfig;
                requestConfigInstance.b |= 1;
                requestBuilder.ensureMutable();
                ((StreamingRecognitionConfig) requestBuilder.instance()).e = true;
                requestBuilder.ensureMutable();
                ((StreamingRecognitionConfig) requestBuilder.instance()).d = true;
                StreamingRecognitionConfig requestConfig = (StreamingRecognitionConfig) requestBuilder.build();
                StreamingRecognizeRequestBuilder streamBuilder = (StreamingRecognizeRequestBuilder) StreamingRecognizeRequest.DEFAULT.newBuilderForType();
                streamBuilder.ensureMutable();
                StreamingRecognizeRequest streamInstance = (StreamingRecognizeRequest) streamBuilder.instance();
                requestConfig.getClass();
                // This first request carries only the configuration; no audio bytes are written
                // here.
                streamInstance.audio = requestConfig;
                streamInstance.bitField = 1;
                StreamingRecognizeRequest streamingRequest = (StreamingRecognizeRequest) streamBuilder.build();
                // Ready is reported, and the open earcon requested, before the configuration is
                // sent and before recording starts; onReadyForSpeech gets a null bundle.
                listenerForwarder.onReadyForSpeech(null);
                // The configuration request is the first message written on this session's request
                // stream.
                speechStreamHolder.requestStream.onNext(streamingRequest);
                AudioRecord record = cloudSpeechApiHelper.audioRecord;
                // A recording state of 3 stops the recorder before startRecording starts it again
                // for this session.
                if (record.getRecordingState() == 3) {
                    record.stop();
                }
                record.startRecording();
                // The thread is created, then listening and cancelled are set, then the thread
                // starts, so its first reads see this session's values rather than those left by
                // an earlier stop or cancel.
                cloudSpeechApiHelper.recordingThread = new Thread(new AudioReadingTask(cloudSpeechApiHelper));
                cloudSpeechApiHelper.listening = true;
                cloudSpeechApiHelper.cancelled = false;
                cloudSpeechApiHelper.recordingThread.start();
            }
        } else {
            ((LogApi) LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/UnpluggedRecognitionService",
                    "onStartListening", 26, "UnpluggedRecognitionService.java").q("Cannot start listening, helper is null");
        }
    }

    @Override
    protected final void onStopListening(RecognitionService.Callback callback) {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        if (cloudSpeechApiHelper != null) {
            // Only listening is cleared; cancelled keeps its value, which is what separates a stop
            // from a cancel.
            cloudSpeechApiHelper.listening = false;
            return;
        }

        ((LogApi) LOGGER.e()).j(
                "com/google/android/apps/youtube/unplugged/voice/speech/UnpluggedRecognitionService",
                "onStopListening", 44, "UnpluggedRecognitionService.java").q("Cannot stop listening, helper is null");
    }
}
