package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.facebook.litho.ComponentResolveResult;
import com.facebook.litho.ComponentsLogger;
import com.facebook.litho.ResolveContext;
import com.facebook.litho.ScopedComponentInfo;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragControllerTest {
    private static final int CONTAINER_ID = 2131428672;

    private final List<byte[]> rendered = new ArrayList<>();
    private final List<ConversionContext> contexts = new ArrayList<>();
    private final List<CallbacksWrapperFactory> wrappers = new ArrayList<>();
    private final List<String> callbackEvents = new ArrayList<>();
    private final ElementsFactory elementsFactory = new ElementsFactory() {
        @Override
        public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            throw new AssertionError();
        }

        @Override
        public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            rendered.add(bytes);
            contexts.add(context);
            wrappers.add(wrapperFactory);
            // An element with nothing to lay out, as the overlay is laid out in a window.
            return new ElementComponent() {
                @Override
                protected ComponentResolveResult resolve(ResolveContext resolveContext, ScopedComponentInfo info,
                        int widthSpec, int heightSpec, ComponentsLogger logger) {
                    return new ComponentResolveResult(null, null);
                }
            };
        }
    };
    private final ItemCallback callback = new ItemCallback() {
        @Override
        public void bindItem(Object item, int event) {
            callbackEvents.add("dismissed " + event);
        }

        @Override
        public void recycleItem(Object item) {
            callbackEvents.add("shown");
        }
    };
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        container = new FrameLayout(activity);
        container.setId(CONTAINER_ID);
        container.setVisibility(View.GONE);
        activity.setContentView(container);
    }

    private DragController controller(ExperimentState dragConfig) {
        InteractionReporter reporter = (InteractionReporter) Proxy.newProxyInstance(
                InteractionReporter.class.getClassLoader(), new Class<?>[] {InteractionReporter.class}, (p, m, a) -> null);
        InteractionDependenciesFactory elementsModule = new InteractionDependenciesFactory(() -> null, () -> null,
                () -> null, () -> null, () -> null, () -> null, () -> reporter, () -> null);
        ExperimentMetadataProvider configSource = new ExperimentMetadataProvider(ConfigSource::new);
        DialogSettings settings = new DialogSettings() {
            @Override
            public boolean delegatesToListener() {
                return false;
            }

            @Override
            public boolean disableAllCaps() {
                return false;
            }

            @Override
            public boolean showWindowBackground() {
                return false;
            }

            @Override
            public boolean isConversionEnabled() {
                return false;
            }

            @Override
            public boolean roundedCornersEnabled() {
                return true;
            }
        };
        InteractionTrackerModule trackerModule = new InteractionTrackerModule(
                new InteractionTrackerDeps(configSource, configSource, configSource, configSource),
                new ProviderHolder3(() -> settings));
        ForwardingFactory elementsFactoryProvider = new ForwardingFactory();
        elementsFactoryProvider.a = new FixedInstanceFactory(elementsFactory);
        DragControllerFactory factory = new DragControllerFactory(new DoubleCheckProvider(new FixedInstanceFactory(activity)), elementsFactoryProvider,
                elementsModule, trackerModule, new FixedInstanceFactory(dragConfig));
        return (DragController) factory.get();
    }

    private DragItemImpl item() {
        MessageBuilder builder = (MessageBuilder) DragCommand.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((DragCommand) builder.instance()).uri = "content://clips/1";
        // Duration -2 is material's LENGTH_INDEFINITE: the overlay stays until it is dismissed.
        return new DragItemImpl(0, -2, (DragCommand) builder.build(), null, InteractionLogger.NONE, callback);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void anItemsPayloadIsShownInTheWindowContainerUntilTheItemIsDismissed() {
        DragController controller = controller(new ExperimentState());
        DragItemImpl item = item();

        controller.endDrag(item);
        idle();

        assertEquals(View.VISIBLE, container.getVisibility());
        CoordinatorLayout layout = (CoordinatorLayout) container.getChildAt(0);
        View overlayView = layout.getChildAt(0);
        assertNotNull(overlayView.getBackground());
        int margin = activity.getResources().getDimensionPixelSize(2131168208);
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) overlayView.getLayoutParams()).leftMargin);
        assertArrayEquals(item.elementsPayload.toByteArray(), rendered.get(0));
        ElementsConfigImpl config = (ElementsConfigImpl) ((ConversionContextImpl) contexts.get(0)).elementsConfig;
        assertSame(InteractionLogger.NONE, config.interactionLogger.interactionLogger);
        assertSame(InteractionLogger.NONE, ((InteractionLoggerWrapper) wrappers.get(0)).logger);
        assertEquals(Collections.singletonList("shown"), callbackEvents);

        // 3 is a manual dismiss.
        controller.startDrag(item);
        idle();

        assertEquals(List.of("shown", "dismissed 3"), callbackEvents);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertNull(controller.currentItem);
    }

    @Test
    public void withItsFlagOnADismissRemovesOnlyTheItemsOverlayAndKeepsAContainerWithOtherViewsShown() {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        ExperimentConfig experimentConfig = new ExperimentConfig();
        experimentConfig.values = Collections.singletonMap(45827589L, on);
        ExperimentState dragConfig = new ExperimentState();
        dragConfig.snapshot = new ExperimentSnapshot();
        dragConfig.snapshot.experimentConfig = experimentConfig;
        View other = new View(activity);
        container.addView(other);
        DragController controller = controller(dragConfig);
        DragItemImpl item = item();

        controller.endDrag(item);
        idle();
        assertEquals(2, container.getChildCount());
        controller.startDrag(item);
        idle();

        assertEquals(List.of("shown", "dismissed 3"), callbackEvents);
        assertEquals(1, container.getChildCount());
        assertSame(other, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(controller.currentItem == null);
    }
}
