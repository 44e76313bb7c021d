package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChimeLogEventIdentityResolverTest {

    private static ByteString field(int number, ByteString value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeBytes(number, value);
        coded.flush();
        return ByteString.copyFrom(out.toByteArray());
    }

    private static ClearcutLogEventBuilder event(String gaiaId, String email) throws Exception {
        ByteString account = field(1, ByteString.copyFromUtf8(gaiaId)).concat(field(2, ByteString.copyFromUtf8(email)));
        ClearcutLogEventBuilder event = new ClearcutLogEventBuilder();
        event.n = (ChimeFrontendLog) GeneratedMessageLite.parseFrom(ChimeFrontendLog.DEFAULT_INSTANCE,
                field(1, field(1, account)).toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
        return event;
    }

    @Test
    public void chimeEventsAreLoggedForTheirAccountAndOtherEventsAreReported() throws Exception {
        List<ClientErrorLoggable> reported = new ArrayList<>();
        ForwardingFactory loggerHolder = new ForwardingFactory();
        ClientErrorLogger errorLogger = new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                reported.add(loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
                throw new AssertionError("only loggables are reported");
            }
        };
        loggerHolder.a = () -> errorLogger;
        LogEventIdentityResolver resolver =
                (LogEventIdentityResolver) new ChimeLogEventIdentityResolverFactory(loggerHolder).get();

        LogEventIdentity identity = (LogEventIdentity) resolver.resolveIdentity(event("g-42", "viewer@example.com")).get();
        assertEquals("g-42", identity.obfuscatedGaiaId);
        assertEquals(Optional.of("viewer@example.com"), identity.email);
        // No email is no error: the identity just has none.
        assertEquals(Optional.empty(), ((LogEventIdentity) resolver.resolveIdentity(event("g-7", "")).get()).email);
        assertEquals(0, reported.size());

        assertFalse(resolver.resolveIdentity(event("", "viewer@example.com")).isPresent());
        ClearcutLogEventBuilder otherEvent = new ClearcutLogEventBuilder();
        otherEvent.n = StatsRecord.DEFAULT_INSTANCE;
        assertFalse(resolver.resolveIdentity(otherEvent).isPresent());
        assertEquals(2, reported.size());
        assertEquals("obfuscatedGaiaId is empty", reported.get(0).message);
        assertSame(ClientErrorType.EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR, reported.get(1).type);
        assertSame(ClientErrorLevel.ERROR_LEVEL_WARNING, reported.get(1).level);
    }
}
