package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStateSubscriberTest {
    /** Each new watch state of the producer state's stream reaches the handler, until the subscription is let go. */
    @Test
    public void watchStatesReachTheHandlerUntilDisposed() {
        RxPublishSubject updates = new RxPublishSubject();
        ProducerContext context = new ProducerContext();
        context.state = new ProducerState(WatchState.MINIMIZED, updates);
        List<WatchState> told = new ArrayList<>();

        ArrayWrapper subscriptions = (ArrayWrapper) new MediaStateSubscriber(told::add).produce(context);
        updates.b(WatchState.MAXIMIZED);
        updates.b(WatchState.FULLSCREEN);
        assertEquals(List.of(WatchState.MAXIMIZED, WatchState.FULLSCREEN), told);

        ((Disposable) subscriptions.items[0]).dispose();
        updates.b(WatchState.COLLAPSED);
        assertEquals(2, told.size());
    }
}
