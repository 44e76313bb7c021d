package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.LegacyMaterializationResult;
import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateResolveObserverTest {

    /** A one-table flat element: the root offset, a 4-byte vtable, the table. */
    private static final byte[] ELEMENT = {8, 0, 0, 0, 4, 0, 4, 0, 4, 0, 0, 0};

    private static final byte[] MODEL = {1, 2, 3};

    private final List<Object> emitted = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final List<String> sink = new ArrayList<>();
    private int clientRequests;

    /** The runtime's component: materializes to the next queued result. */
    private static final class RuntimeComponent implements Component {
        final List<StatusOr> results = new ArrayList<>();

        @Override
        public void setObserver(ComponentObserver observer) {
        }

        @Override
        public Status dispose() {
            return Status.OK;
        }

        @Override
        public String getTemplateUri() {
            return "t";
        }

        @Override
        public StatusOr materialize(boolean materializeInline) {
            return results.remove(0);
        }

        @Override
        public StatusOr materializeWithResult(boolean materializeInline) {
            return results.remove(0);
        }

        @Override
        public byte[] debugLatestModel() {
            return MODEL;
        }

        @Override
        public Object latestSubscriptionConfig() {
            return null;
        }
    }

    private static StatusOr legacy(int number) {
        return StatusOr.fromValue(new LegacyMaterializationResult() {
            @Override
            public int getMaterializationNumber() {
                return number;
            }

            @Override
            public byte[] getElement() {
                return ELEMENT;
            }
        });
    }

    private TemplateResolveObserver observer(RuntimeComponent component, RenderContext context,
            ElementState state, boolean debugging) {
        RenderSink renderSink = new RenderSink() {
            public void setTemplateUri(String templateUri) {}
            public void beginResolve() { sink.add("begin"); }
            public void endResolve() { sink.add("end"); }
            public void setWasm(boolean wasm) {}
            public void setLoading(boolean loading) {}
            public void reset() {}
            public void onSubscribed() {}
            public void onPayload() {}
            public void onDisposed() {}
        };
        RxEmitter downstream = new RxEmitter() {
            @Override
            public void b(Object value) {
                emitted.add(value);
            }

            @Override
            public void a(Throwable error) {
                errors.add(error);
            }
        };
        ElementDebugSettings settings = new ElementDebugSettings() {
            @Override
            public boolean isTrackingEnabled() {
                return debugging;
            }

            @Override
            public boolean isDebugEnabled() {
                return debugging;
            }
        };
        ForwardingFactory debugger = new ForwardingFactory();
        debugger.a = () -> {
            clientRequests++;
            return DebuggerClient.create("debugger", "client-1", "", Runnable::run, null);
        };
        ConversionContext viewContext = ConversionContext.newBuilder().build();
        return new TemplateResolveObserver(renderSink, component, viewContext, new RxObservableCreateEmitter(downstream),
                state, settings, debugger, false, "t", null, context);
    }

    @Test
    public void emitsOnlyNewerMaterializations() {
        RuntimeComponent component = new RuntimeComponent();
        RenderContext context = new RenderContext();
        TemplateResolveObserver observer = observer(component, context, null, false);
        component.results.add(legacy(2));
        component.results.add(legacy(2));
        component.results.add(legacy(1));
        component.results.add(legacy(3));

        for (int i = 0; i < 4; i++) {
            assertSame(Status.OK, observer.componentDidUpdate(component));
        }

        assertEquals(2, emitted.size());
        RenderResult first = (RenderResult) emitted.get(0);
        assertEquals(8, ((ElementModelSnapshot) first.container).element.position);
        assertEquals(4, ((ElementModelSnapshot) first.container).element.vtableSize);
        assertEquals(2, context.materializationCount.get());
        assertEquals(3, observer.lastMaterializationNumber);
        assertEquals(8, sink.size());
        assertEquals(0, clientRequests);
    }

    @Test
    public void debuggingTellsTheDebuggerAndKeepsTheLatestModel() {
        RuntimeComponent component = new RuntimeComponent();
        ElementState state = new ElementState("e", component);
        TemplateResolveObserver observer = observer(component, new RenderContext(), state, true);
        component.results.add(legacy(1));

        assertSame(Status.OK, observer.componentDidUpdate(component));

        assertEquals(1, emitted.size());
        // The timeline is made, then the resolve's start and end events are each sent to the client.
        assertEquals(3, clientRequests);
        LatestModel model = (LatestModel) state.debugModel;
        assertArrayEquals(ELEMENT, model.element.toByteArray());
        assertArrayEquals(MODEL, model.model.toByteArray());
    }

    @Test
    public void failedMaterializationGoesToTheEmitter() {
        RuntimeComponent component = new RuntimeComponent();
        TemplateResolveObserver observer = observer(component, new RenderContext(), null, false);
        component.results.add(StatusOr.fromStatus(Status.INTERNAL.withDescription("boom")));

        Status status = observer.componentDidUpdate(component);

        assertEquals(Status.Code.INTERNAL, status.getCode());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().startsWith("Error materializing SharedComponentType: "));
        assertTrue(emitted.isEmpty());
        assertEquals(2, sink.size());
    }
}
