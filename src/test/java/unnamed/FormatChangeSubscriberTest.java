package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatChangeSubscriberTest {
    /** Each format the player's tracks stream sends reaches the listener, until the subscription is let go. */
    @Test
    public void formatChangesReachTheListenerUntilDisposed() {
        PlayerEvents events = new PlayerEvents();
        BehaviorStream tracks = new BehaviorStream(FormatEvent.DEFAULT);
        events.tracks = tracks;
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);
        List<FormatEvent> told = new ArrayList<>();

        ArrayWrapper subscriptions = (ArrayWrapper) new FormatChangeSubscriber(told::add, player).produce(null);
        assertEquals(1, subscriptions.size);
        assertEquals(1, told.size());
        assertSame(FormatEvent.DEFAULT, told.get(0));
        tracks.emit(FormatEvent.DEFAULT);
        assertEquals(2, told.size());

        ((RxDisposable) subscriptions.get(0)).dispose();
        tracks.emit(FormatEvent.DEFAULT);
        assertEquals(2, told.size());
    }
}
