package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChimeThreadPayloadExtractorTest {
    private final List<String> reported = new ArrayList<>();
    private ChimeThreadPayloadExtractor extractor;

    @Before
    public void setUp() {
        ForwardingFactory loggerHolder = new ForwardingFactory();
        loggerHolder.a = new FixedInstanceFactory(new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                reported.add(loggable.message);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        });
        extractor = (ChimeThreadPayloadExtractor)
                new ChimeThreadPayloadExtractorFactory(new ChimeErrorReporterFactory(loggerHolder)).get();
    }

    private static ByteString account(String gaiaId) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeString(1, gaiaId);
        coded.flush();
        return ByteString.copyFrom(out.toByteArray());
    }

    private static Any payload(String typeName, ByteString value) {
        return Any.newBuilder().setTypeUrl("type.googleapis.com/" + typeName).setValue(value).build();
    }

    @Test
    public void payloadOfTheKeysTypeIsParsedAndEveryOtherOneReported() throws Exception {
        PayloadTypeKey key = new PayloadTypeKey("chime.AccountInfo", ChimeAccountInfo.DEFAULT_INSTANCE.getParserForType());

        Optional unpacked = extractor.unpackPayload(payload("chime.AccountInfo", account("gaia-7")), key);
        assertEquals("gaia-7", ((ChimeAccountInfo) unpacked.get()).obfuscatedGaiaId);
        assertTrue(reported.isEmpty());

        assertFalse(extractor.unpackPayload(payload("chime.Other", account("gaia-7")), key).isPresent());
        assertFalse(extractor.unpackPayload(null, key).isPresent());
        // A length-delimited field that claims more bytes than follow.
        ByteString truncated = ByteString.copyFrom(new byte[] {0x0a, 0x05, 0x61});
        assertFalse(extractor.unpackPayload(payload("chime.AccountInfo", truncated), key).isPresent());
        assertEquals(Arrays.asList(
                "The custom payload could not be unpacked.",
                "The custom payload is absent.",
                "The custom payload has wrong format/type."), reported);
    }

    @Test
    public void onlyASingleThreadHasAPayload() {
        NotificationHolder thread = new NotificationHolder("thread-1", Any.getDefaultInstance());
        assertSame(thread, extractor.getPayloadThread(Collections.singletonList(thread)).get());
        assertFalse(extractor.getPayloadThread(Collections.emptyList()).isPresent());
        assertFalse(extractor.getPayloadThread(Arrays.asList(thread, thread)).isPresent());
        assertEquals(Arrays.asList(
                "There are no ChimeThreads to get the payload from.",
                "There is more than one ChimeThread, must be a group summary (not supported)."), reported);
    }
}
