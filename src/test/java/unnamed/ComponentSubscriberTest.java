package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import io.grpc.Status;
import io.grpc.StatusException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentSubscriberTest {

    private final List<ClientErrorLoggable> reported = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final List<Throwable> failures = new ArrayList<>();

    @Test
    public void withoutTheNativeRuntimeTheSubscriptionFailsWithTheCreationStatus() {
        ElementHost host = new ElementHost(new ClientErrorElementsLogger(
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
        host.sharedResourcesProvider = () -> null;
        host.config = new ComponentConfig(false);
        EmitterRef emitter = new EmitterRef(new EmitterConsumer() {
            @Override
            public void onResult(Object result) {
                results.add(result);
            }

            @Override
            public void fail(Throwable error) {
                failures.add(error);
            }
        });

        new ComponentSubscriber(host, new RenderContext(), ConversionContext.DEFAULT_CONTEXT, null,
                null, null, "element-1", null).subscribe(emitter);

        assertEquals(0, results.size());
        assertEquals(1, failures.size());
        Throwable failure = failures.get(0);
        assertTrue(failure instanceof MaterializationException);
        assertEquals("Error creating Component", failure.getMessage());
        assertEquals(Status.Code.NOT_FOUND,
                ((StatusException) failure.getCause()).getStatus().getCode());
        // The emitter is ended once it has failed, and nothing is logged.
        assertTrue(emitter.dD());
        assertEquals(0, reported.size());
    }
}
