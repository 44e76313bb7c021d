package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObservableSourceProviderTest {
    @Test
    public void produceHandsTheSinkEachWatchStateChangeOfTheProducerState() {
        RxPublishRelay changes = new RxPublishRelay();
        ProducerContext context = new ProducerContext();
        context.state = new ProducerState(WatchState.COLLAPSED, changes);
        List<Object> received = new ArrayList<>();

        List subscriptions = new ObservableSourceProvider(received::add).produce(context);
        changes.b(WatchState.MAXIMIZED);
        changes.b("not a state");
        changes.b(WatchState.MINIMIZED);

        assertEquals(Arrays.asList(WatchState.MAXIMIZED, WatchState.MINIMIZED), received);
        assertEquals(1, subscriptions.size());
        assertTrue(subscriptions.get(0) instanceof CallbackSubscriber);
    }
}
