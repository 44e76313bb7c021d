package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayPauseButtonFactoryTest {
    /**
     * A bound button follows the player's state stream (pause while playing, play while paused,
     * disabled in another state) and a click sends the command its icon shows; a rebind drops the
     * earlier subscription.
     */
    @Test
    public void buttonFollowsThePlayerStateAndSendsItsCommand() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerEvents events = new PlayerEvents();
        PublishStream states = new PublishStream();
        events.stateChanges = states;
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);
        List<String> commands = new ArrayList<>();
        PipPlayer controls = (PipPlayer) Proxy.newProxyInstance(PipPlayer.class.getClassLoader(),
                new Class<?>[] {PipPlayer.class},
                (proxy, method, args) -> commands.add(method.getName()));
        Map<IconType, Integer> icons = new EnumMap<>(IconType.class);
        icons.put(IconType.PAUSE_FILLED, android.R.drawable.ic_media_pause);
        icons.put(IconType.PLAY_ARROW, android.R.drawable.ic_media_play);
        PlayPauseButtonFactory factory = (PlayPauseButtonFactory) new PlayPauseButtonFactoryProvider(
                () -> player, () -> new IconResolver(icons), () -> controls).get();
        ElementsServices services = new ElementsServices();
        services.context = context;
        // The factory's own view is the old support library's AppCompatImageView, whose R the build
        // doesn't make; the node view here holds a plain ImageView.
        PlayPauseNodeView view = new PlayPauseNodeView(new NodeTreeProcessorImpl(services, null, 0L, null), new ImageView(context));
        // The descriptions as read once from the node's native message (no native runtime here).
        PlayPauseButtonMessage message = new PlayPauseButtonMessage();
        message.pauseContentDescription = "Pause";
        message.playContentDescription = "Play";

        assertTrue(factory.bindView(message, view));
        states.emit(new StatusEvent(2, "cpn"));
        assertEquals("Pause", view.imageView.getContentDescription());
        assertTrue(view.isClickable());
        view.performClick();

        states.emit(new StatusEvent(3, "cpn"));
        assertEquals("Play", view.imageView.getContentDescription());
        view.performClick();
        assertEquals(List.of("pause", "play"), commands);

        states.emit(new StatusEvent(5, "cpn"));
        assertEquals(5, view.playbackState);
        assertFalse(view.isClickable());

        factory.bindView(message, view);
        assertEquals(1, view.subscriptions.size());
        states.emit(new StatusEvent(2, "cpn"));
        assertEquals("Pause", view.imageView.getContentDescription());
    }
}
