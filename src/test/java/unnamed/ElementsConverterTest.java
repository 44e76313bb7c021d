package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElementsConverterTest {

    @Test
    public void convertedEndpointRunsWithSenderDataCsnVisualElementAndMotionEvent() {
        List<PlayerConfigMessage> executed = new ArrayList<>();
        List<Map> contexts = new ArrayList<>();
        CommandExecutor executor = (command, context) -> {
            executed.add(command);
            contexts.add(context);
        };
        ElementsExperiments experiments = new ElementsExperiments() {
            @Override
            public boolean trackOmittedResources() {
                return false;
            }

            @Override
            public ListenableFuture readyFuture() {
                return Futures.immediateFuture(null);
            }
        };
        MotionEventStore store = new MotionEventStore();
        ElementsConverter converter = new ElementsConverter(executor, () -> new ElementsLayoutOptions(false, null),
                experiments, new FlagReader(), store, RuntimeEnvironment.getApplication(), () -> null,
                Optional.empty(), null);

        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        SparseArray nodes = new SparseArray();
        nodes.put(5, new LoggedNode(visualElement(7, 3)));
        RenderNextLogger logger = new RenderNextLogger(() -> "csn-1", null);
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 2f, 0);
        ElementCommandContext context = new ElementCommandContext();
        context.senderView = new WeakReference(view);
        context.conversionContext = ConversionContext.DEFAULT_CONTEXT;
        context.loggerSupplier = () -> logger;
        context.nodes = nodes;
        context.nodeId = 5;
        context.motionEvent = event;
        context.traceInfo = new InteractionTraceInfo();

        converter.convert(PlayerConfigMessage.DEFAULT_INSTANCE, context).run();

        assertEquals(1, executed.size());
        PlayerConfigMessage endpoint = executed.get(0);
        LoggingParams params = (LoggingParams) endpoint.getExtension(LoggingExtensions.EXTENSION);
        assertEquals("csn-1", params.csn);
        assertEquals(7, params.visualElement.veType);
        assertEquals(3, params.visualElement.veCounter);
        String eventId = ((MotionEventRef) endpoint.settings.getExtension(MotionEventRef.EXTENSION)).eventId;
        assertSame(event, store.events.get(eventId));
        assertSame(view, contexts.get(0).get("com.google.android.libraries.youtube.rendering.elements.sender_view"));
    }

    private static VisualElementRef visualElement(int veType, int veCounter) {
        VisualElementRefBuilder builder = (VisualElementRefBuilder) VisualElementRef.DEFAULT.newBuilderForType();
        builder.ensureMutable();
        VisualElementRef ref = (VisualElementRef) builder.instance();
        ref.veType = veType;
        ref.veCounter = veCounter;
        ref.presenceBits |= 2 | 8;
        return (VisualElementRef) builder.build();
    }
}
