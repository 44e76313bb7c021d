package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.MotionEvent;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElementsConverterFactoryTest {
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final MotionEventStore store = new MotionEventStore();
    private final ProviderHolder2 executorHolder = new ProviderHolder2();

    private ElementsConverterFactory factory() {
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
        ElementsLoggerFactory loggerFactory = new ElementsLoggerFactory(() -> EmptyLazy.INSTANCE,
                new ProviderWrapper(() -> Boolean.FALSE), () -> null);
        return new ElementsConverterFactory(executorHolder, () -> (OptionsProvider) () -> new ElementsLayoutOptions(false, null),
                () -> experiments, FlagReader::new, () -> null, () -> store,
                new AppComponent(RuntimeEnvironment.getApplication()), () -> null,
                new PresentOptionalProvider(() -> Boolean.FALSE), loggerFactory);
    }

    @Test
    public void builtConverterRunsEndpointOnBoundExecutorAndKeepsMotionEventInItsStore() {
        ProviderHolder2.setDelegate(executorHolder, () -> (CommandExecutor) (command, context) -> executed.add(command));
        ElementsConverter converter = factory().get();

        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 2f, 0);
        ElementCommandContext context = new ElementCommandContext();
        context.conversionContext = ConversionContext.DEFAULT_CONTEXT;
        context.motionEvent = event;
        context.traceInfo = new InteractionTraceInfo();
        converter.convert(PlayerConfigMessage.DEFAULT_INSTANCE, context).run();

        assertEquals(1, executed.size());
        String eventId = ((MotionEventRef) executed.get(0).settings.getExtension(MotionEventRef.EXTENSION)).eventId;
        assertSame(event, store.events.get(eventId));
    }

    @Test
    public void executorHolderWithoutBindingFails() {
        assertThrows(IllegalStateException.class, () -> factory().get());
    }
}
