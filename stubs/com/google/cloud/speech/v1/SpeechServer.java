/*
 * Stands for Google's Cloud Speech v1 service (google.cloud.speech.v1.Speech), the speech server
 * the app's recognition service streams its audio to: a gRPC server on this machine's loopback
 * address with the one method the app calls, StreamingRecognize. It reads each request as it
 * comes (the streaming config, then the audio chunks) and, when the client ends its audio, answers
 * with one final result whose transcript is the config's first phrase hint, then closes the call;
 * a call that sent no audio, or no phrase hint, gets no result. It recognizes no speech. The
 * messages are read and written by their public Cloud Speech v1 field numbers.
 */
package com.google.cloud.speech.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public final class SpeechServer implements Closeable {
    private static final String SERVICE = "google.cloud.speech.v1.Speech";

    /** Messages travel as their bytes; this server reads and writes the fields itself. */
    private static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw Status.INTERNAL.withCause(e).asRuntimeException();
            }
        }
    };

    private final Server server;

    private SpeechServer(Server server) {
        this.server = server;
    }

    /** Starts the server on port of the loopback address. */
    public static SpeechServer start(int port) throws IOException {
        MethodDescriptor<byte[], byte[]> streamingRecognize = MethodDescriptor.newBuilder(BYTES, BYTES)
                .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "StreamingRecognize"))
                .build();
        ServerServiceDefinition service = ServerServiceDefinition.builder(SERVICE)
                .addMethod(streamingRecognize, ServerCalls.asyncBidiStreamingCall(Recognition::new))
                .build();
        Server server = OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                InsecureServerCredentials.create()).addService(service).build();
        return new SpeechServer(server.start());
    }

    /** Stops the server; calls still open are cancelled. */
    @Override
    public void close() {
        this.server.shutdownNow();
    }

    /** One StreamingRecognize call: the first phrase hint of its config and the audio so far. */
    private static final class Recognition implements StreamObserver<byte[]> {
        private final StreamObserver<byte[]> responses;
        private String phrase;
        private long audioBytes;

        Recognition(StreamObserver<byte[]> responses) {
            this.responses = responses;
        }

        @Override
        public void onNext(byte[] request) {
            ByteString message = ByteString.copyFrom(request);
            // StreamingRecognizeRequest: 1 streaming_config, 2 audio_content.
            // StreamingRecognitionConfig: 1 config. RecognitionConfig: 6 speech_contexts.
            // SpeechContext: 1 phrases.
            for (ByteString streamingConfig : fields(message, 1)) {
                for (ByteString config : fields(streamingConfig, 1)) {
                    for (ByteString context : fields(config, 6)) {
                        for (ByteString hint : fields(context, 1)) {
                            if (this.phrase == null) {
                                this.phrase = hint.toStringUtf8();
                            }
                        }
                    }
                }
            }
            for (ByteString audio : fields(message, 2)) {
                this.audioBytes += audio.size();
            }
        }

        /** The audio ended: the final result, if any, then the end of the call. */
        @Override
        public void onCompleted() {
            if (this.audioBytes > 0 && this.phrase != null) {
                String transcript = this.phrase;
                // SpeechRecognitionAlternative: 1 transcript. StreamingRecognitionResult:
                // 1 alternatives, 2 is_final. StreamingRecognizeResponse: 2 results.
                ByteString alternative = message(out -> out.writeString(1, transcript));
                ByteString result = message(out -> {
                    out.writeBytes(1, alternative);
                    out.writeBool(2, true);
                });
                this.responses.onNext(message(out -> out.writeBytes(2, result)).toByteArray());
            }
            this.responses.onCompleted();
        }

        /** The client cancelled the call: nothing is answered. */
        @Override
        public void onError(Throwable error) {
        }
    }

    /** The length-delimited values of field number in message, in their order. */
    private static List<ByteString> fields(ByteString message, int number) {
        List<ByteString> values = new ArrayList<>();
        try {
            CodedInputStream in = message.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == number
                        && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    values.add(in.readBytes());
                } else {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw Status.INVALID_ARGUMENT.withDescription("unreadable request").withCause(e).asRuntimeException();
        }
        return values;
    }

    /** Writes the fields of one message. */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString message(Fields fields) {
        try {
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            fields.write(out);
            out.flush();
            return bytes.toByteString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
