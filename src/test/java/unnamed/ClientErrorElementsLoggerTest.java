package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientErrorElementsLoggerTest {

    private final List<ClientErrorLoggable> reported = new ArrayList<>();

    private final ClientErrorLogger clientErrorLogger = new ClientErrorLogger() {
        @Override
        public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
            reported.add(loggable);
        }

        @Override
        public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
        }
    };

    /** Warnings are kept at the given sampling rate; validation is off, there is no hot config. */
    private ElementsLogger logger(float warningSamplingRate) {
        return new ClientErrorElementsLogger(clientErrorLogger, warningSamplingRate, false, 0f,
                new LazyHolder(null), new LazyHolder(Boolean.FALSE), () -> ConfigSnapshot.DEFAULT_INSTANCE);
    }

    private static ElementsError entry(LogType logType, int eventId) {
        ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ElementsError entry = (ElementsError) builder.instance();
        entry.logType = logType.number;
        entry.bitField |= 2;
        entry.eventId = eventId;
        return entry;
    }

    @Test
    public void anElementsErrorIsReportedAsAClientErrorOfItsTypeWithItsEventId() {
        logger(1f).logInfo(entry(LogType.LOG_TYPE_MISSING_FIELD, 42), "Field %s is missing.", "title");

        assertEquals(1, reported.size());
        ClientErrorLoggable loggable = reported.get(0);
        assertSame(ClientErrorLevel.ERROR_LEVEL_ERROR, loggable.level);
        assertSame(ClientErrorCategory.EXCEPTION_CATEGORY_ELEMENTS, loggable.category);
        // a missing field is a developer misconfiguration
        assertSame(ExceptionType.EXCEPTION_TYPE_DEVELOPER_MISCONFIGURATION, loggable.type);
        assertEquals("Field title is missing. Please consult go.example/elements-error#log-type-missing-field"
                + " for the next steps. ", loggable.message);
        ElementsErrorMetadata metadata = (ElementsErrorMetadata) loggable.elementsErrorMetadata;
        assertEquals(LogType.LOG_TYPE_MISSING_FIELD.number, metadata.logType);
        assertEquals("42", metadata.errorEventsId);
    }

    @Test
    public void warningsAreSampledAndErrorsAreNot() {
        ElementsLogger none = logger(0f);
        none.logDebug(LogType.LOG_LEVEL_WARN, "dropped");
        none.logWarning(LogType.LOG_TYPE_RESOURCE_WARNING, ConversionContext.DEFAULT_CONTEXT, "dropped");
        assertEquals(0, reported.size());

        none.logDebug(LogType.LOG_TYPE_INVALID_FIELD, "kept");
        logger(1f).logDebug(LogType.LOG_LEVEL_WARN, "kept");
        assertEquals(2, reported.size());
        assertSame(ClientErrorLevel.ERROR_LEVEL_ERROR, reported.get(0).level);
        assertSame(ExceptionType.EXCEPTION_TYPE_DEVELOPER_MISCONFIGURATION, reported.get(0).type);
        assertSame(ClientErrorLevel.ERROR_LEVEL_WARNING, reported.get(1).level);
        assertSame(ExceptionType.EXCEPTION_TYPE_ELEMENTS_UNKNOWN, reported.get(1).type);
    }
}
