package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeBarNodeFactoryTest {

    private static void drag(UnpluggedTimeBar bar, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    @Test
    public void theControllerHoldsTheBarBoundLastAndADetachedViewReleasesOnlyItsOwn() {
        ElementsServices services = new ElementsServices();
        services.context = RuntimeEnvironment.getApplication();
        NodeTreeProcessor processor = new NodeTreeProcessorImpl(services, null, 0L, null);
        TimeBarController controller = new TimeBarController();
        PlaybackSession2 session = new PlaybackSession2();
        session.state = PlayerStatus.VIDEO_PLAYING;
        ComponentProvider controllerProvider = () -> controller;
        ComponentProvider sessionProvider = () -> session;
        TimeBarNodeFactory factory = (TimeBarNodeFactory) new TimeBarNodeFactoryProvider(controllerProvider, sessionProvider).get();

        TimeBarNodeView first = (TimeBarNodeView) factory.createView(processor);
        TimeBarNodeView second = (TimeBarNodeView) factory.createView(processor);
        factory.bindView(new TimeBarMessage(), first);
        assertSame(first.timeBar, controller.timeBar);
        assertSame(session, first.scrubListener.playbackSession);
        assertEquals(PlayerStatus.VIDEO_PLAYING, first.scrubListener.playbackState);

        // A scrub on a bar bound to a playing session stays where the finger let go.
        UnpluggedTimeBar bar = first.timeBar;
        bar.layout(0, 0, 1000, 40);
        bar.setProgress(0, 0, 100_000);
        drag(bar, 100, bar.getWidth() / 2f);
        assertEquals(bar.positionAt(bar.getWidth() / 2f), bar.positionMs);

        factory.bindView(new TimeBarMessage(), second);
        assertSame(second.timeBar, controller.timeBar);

        // The replaced view's detach leaves the newer bar with the controller, but its listener
        // loses the playback: a later scrub on it goes back to the playback's position.
        first.onDetachedFromWindow();
        assertSame(second.timeBar, controller.timeBar);
        assertNull(first.scrubListener.playbackSession);
        long kept = bar.positionMs;
        drag(bar, 100, bar.getWidth() - 10f);
        assertEquals(kept, bar.positionMs);

        second.onDetachedFromWindow();
        assertNull(controller.timeBar);
    }
}
