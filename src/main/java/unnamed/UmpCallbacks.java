/*
 * Connects the native UMP parser's callbacks to an UmpReader. Errors become a single QoE error
 * report, media parts become ByteBuffer views queued on the reader, and next-request policies go
 * to the reader's part listener. Each callback catches any Throwable, reports it to both loggers
 * with a message naming the callback, and rethrows it only while the reader's throwOnError is
 * false.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParserCallbacks;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;

import java.nio.ByteBuffer;

final class UmpCallbacks extends VideoplaybackUmpParserCallbacks {
    private final EventLogger qoeLogger;
    private final ErrorLogger eventLogger;
    final UmpReader reader;

    public UmpCallbacks(UmpReader reader, ErrorLogger eventLogger, EventLogger qoeLogger) {
        this.reader = reader;
        this.eventLogger = eventLogger;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final void onError(QoeError qoeError) {
        try {
            UmpReader ump = this.reader;
            // The errored flag means only the first parser error per reader reaches the QoE
            // logger.
            if (!ump.errored) {
                ump.errored = true;
                this.qoeLogger.reportError(new ErrorConverter(qoeError.getCode(), 0L));
            }
        } catch (Throwable thr) {
            ErrorReporting.reportToQoe(this.qoeLogger, thr);
            ErrorReporting.logError(this.eventLogger, thr, "Fail to onError");
            // When throwOnError is true, the failure ends here after being reported; otherwise it
            // propagates out of the callback.
            if (!this.reader.throwOnError) {
                throw thr;
            }
        }
    }

    @Override
    public final void onMedia(int offset, int length) {
        try {
            UmpReader ump = this.reader;
            ByteBuffer buffer = ump.buffer;
            // The slice shares its content with the reader's buffer, starting at offset and capped
            // at length bytes. It stays valid only until read() clears and refills that buffer,
            // and the position set here is undone by that clear().
            buffer.position(offset);
            ByteBuffer segment = buffer.slice();
            segment.limit(length);
            ump.pendingMedia.addLast(segment);
        } catch (Throwable thr) {
            ErrorReporting.reportToQoe(this.qoeLogger, thr);
            ErrorReporting.logError(this.eventLogger, thr, "Fail to onMedia");
            if (!this.reader.throwOnError) {
                throw thr;
            }
        }
    }

    @Override
    public final void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy nextRequestPolicyOuterClass$NextRequestPolicy) {
        try {
            UmpReader ump = this.reader;
            UmpPartListener listener = ump.partListener;
            // Policies are dropped when the request carried no part listener.
            if (listener != null) {
                listener.policyReceiver.onNextRequestPolicy(nextRequestPolicyOuterClass$NextRequestPolicy);
            }
        } catch (Throwable thr) {
            ErrorReporting.reportToQoe(this.qoeLogger, thr);
            ErrorReporting.logError(this.eventLogger, thr, "Fail to onNextRequestPolicy");
            if (!this.reader.throwOnError) {
                throw thr;
            }
        }
    }
}
