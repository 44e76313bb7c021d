package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A main-thread command runs the handler's action: at once when handled on the main looper, and
 * from another thread only once the result is subscribed, on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class MainThreadActionHandlerTest {
    private final List<Thread> runs = new ArrayList<>();
    private final CommandCallbacks context = new CommandCallbacks() {
    };
    private final MainThreadActionHandler handler = (MainThreadActionHandler) new MainThreadActionHandlerProvider(
            () -> (Runnable) () -> runs.add(Thread.currentThread())).get();

    @Test
    public void onTheMainLooperTheActionRunsAtOnce() {
        CommandResult result = handler.handleCommand((Object) MainThreadCommand.DEFAULT_INSTANCE, context);

        assertSame(EmptyCompletable.INSTANCE, result);
        assertEquals(List.of(Thread.currentThread()), runs);
    }

    @Test
    public void offTheMainThreadTheActionRunsOnTheMainLooperWhenSubscribed() throws Exception {
        AtomicReference<CommandResult> result = new AtomicReference<>();
        Thread worker = new Thread(() -> result.set(handler.handleCommand((Object) MainThreadCommand.DEFAULT_INSTANCE, context)));
        worker.start();
        worker.join();
        assertEquals(0, runs.size());

        List<String> events = new ArrayList<>();
        result.get().subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        assertEquals(0, runs.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Looper.getMainLooper().getThread()), runs);
        assertEquals(List.of("complete"), events);
    }
}
