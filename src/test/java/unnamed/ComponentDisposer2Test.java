package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentDisposer2Test {

    private final List<ClientErrorLoggable> reported = new ArrayList<>();

    private final ElementHost host = new ElementHost(new ClientErrorElementsLogger(
            new ClientErrorLogger() {
                @Override
                public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                    reported.add(loggable);
                }

                @Override
                public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
                }
            }, 1f, false, 0f, new LazyHolder(null), new LazyHolder(Boolean.FALSE),
            () -> ConfigSnapshot.DEFAULT_INSTANCE));

    /** The runtime's component: remembers its observer, and disposes with the given status. */
    private static final class RuntimeComponent implements Component {
        ComponentObserver observer = new ComponentObserver() {};
        final Status status;

        RuntimeComponent(Status status) {
            this.status = status;
        }

        @Override
        public void setObserver(ComponentObserver observer) {
            this.observer = observer;
        }

        @Override
        public Status dispose() {
            return status;
        }

        @Override
        public String getTemplateUri() {
            return "";
        }

        @Override
        public StatusOr materializeWithResult(boolean materializeInline) {
            return StatusOr.fromStatus(Status.UNAVAILABLE);
        }

        @Override
        public StatusOr materialize(boolean materializeInline) {
            return StatusOr.fromStatus(Status.UNAVAILABLE);
        }

        @Override
        public byte[] debugLatestModel() {
            return null;
        }

        @Override
        public Object latestSubscriptionConfig() {
            return null;
        }
    }

    @Test
    public void disposingDetachesTheComponentAndReportsAFailedDisposeAsAnInternalError() {
        RuntimeComponent component =
                new RuntimeComponent(Status.INTERNAL.withDescription("still attached"));
        ElementState state = new ElementState("element-1", component);

        new ComponentDisposer2(host, component, state, ConversionContext.DEFAULT_CONTEXT).dispose();

        assertNull(component.observer);
        assertNull(state.component);
        assertEquals(1, reported.size());
        ClientErrorLoggable loggable = reported.get(0);
        assertTrue(loggable.message, loggable.message.startsWith("Error disposing Component."));
        assertEquals(LogType.LOG_TYPE_INTERNAL_ERROR.number,
                ((ElementsErrorMetadata) loggable.elementsErrorMetadata).logType);
    }

    @Test
    public void aComponentDisposedWithoutErrorIsNotReported() {
        RuntimeComponent component = new RuntimeComponent(Status.OK);

        new ComponentDisposer2(host, component, null, ConversionContext.DEFAULT_CONTEXT).dispose();

        assertNull(component.observer);
        assertEquals(0, reported.size());
    }
}
