package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An inline playback trigger is handed to the view locator with its origin view, kind and flag; a
 * failure of the locator's work is logged (only by a sampled handler) and completed away; an unset
 * trigger type or a missing origin view fails the command.
 */
@RunWith(RobolectricTestRunner.class)
public class InlinePlaybackCommandHandlerTest {
    private final List<Object[]> located = new ArrayList<>();
    private final List<Object[]> logged = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());
    private CommandResult locatorResult = EmptyCompletable.INSTANCE;

    private final ViewLocator locator = new ViewLocator(false, null) {
        @Override
        public void prepare() {
        }

        @Override
        public CommandResult find(View target, int triggerKind, boolean triggerFlag) {
            located.add(new Object[]{target, triggerKind, triggerFlag});
            return locatorResult;
        }
    };

    private InlinePlaybackCommandHandler handler(boolean loggingEnabled) {
        ElementsLogger logger = (ElementsLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ElementsLogger.class}, (proxy, method, args) -> {
                    logged.add(args);
                    return null;
                });
        return new InlinePlaybackCommandHandler(locator, new ExperimentState(), new ExperimentState(),
                new ExperimentState(), logger, loggingEnabled);
    }

    private static TriggerProto trigger(int type, boolean flag) {
        MessageBuilder builder = (MessageBuilder) TriggerProto.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        TriggerProto instance = (TriggerProto) builder.instance();
        instance.triggerType = type;
        instance.triggerFlag = flag;
        instance.presenceBits |= 3;
        return (TriggerProto) builder.build();
    }

    private CommandCallbacks from(View origin) {
        ViewNodeBuilder builder = new ViewNodeBuilder();
        builder.setCustomMap(CodecSet.copyOf(Collections.emptyMap()));
        builder.conversionContext = ConversionContext.DEFAULT_CONTEXT;
        builder.initFlags = 3;
        builder.setViewReference(origin == null ? null : new WeakReference<>(origin));
        return new CallbackSource(null, builder.build());
    }

    private static List<Object> signals(CommandResult result) {
        List<Object> events = new ArrayList<>();
        result.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                events.add(error);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        return events;
    }

    @Test
    public void aTriggerActsOnItsOriginViewThroughTheLocator() {
        CommandResult result = handler(false).handleCommand(trigger(2, true), from(view));

        assertEquals(List.of("complete"), signals(result));
        assertEquals(1, located.size());
        assertSame(view, located.get(0)[0]);
        assertEquals(3, located.get(0)[1]);
        assertEquals(true, located.get(0)[2]);
    }

    @Test
    public void aFailureOfTheLocatorIsLoggedOnlyBySampledHandlersAndCompleted() {
        IllegalStateException failure = new IllegalStateException("no player");
        locatorResult = new FailedCommandResult(failure);

        assertEquals(List.of("complete"), signals(handler(false).handleCommand(trigger(1, false), from(view))));
        assertEquals(0, logged.size());

        assertEquals(List.of("complete"), signals(handler(true).handleCommand(trigger(1, false), from(view))));
        assertEquals(1, logged.size());
        assertSame(LogType.LOG_TYPE_INTERNAL_ERROR, logged.get(0)[0]);
        assertSame(ConversionContext.DEFAULT_CONTEXT, logged.get(0)[1]);
        assertSame(failure, logged.get(0)[2]);
    }

    @Test
    public void anUnsetTypeOrAMissingOriginViewFailsTheCommand() {
        List<Object> unset = signals(handler(true).handleCommand(trigger(0, false), from(view)));
        List<Object> noView = signals(handler(true).handleCommand(trigger(1, false), from(null)));

        assertEquals("Trigger type must be set", ((IllegalArgumentException) unset.get(0)).getMessage());
        assertEquals("Origin view cannot be null.", ((IllegalArgumentException) noView.get(0)).getMessage());
        assertTrue(located.isEmpty());
    }
}
