package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch page: a tap on it toggles its player panel between maximized and collapsed, its
 * touches reach the panel controller only in the big states and while nothing blocks the page,
 * and the panel host sizes the player and minimizes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFragmentTest {

    private final List<Integer> controllerTouches = new ArrayList<>();

    private WatchFragment showPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchFragment page = new WatchFragment();
        page.panelController = new WatchPanelController() {
            @Override
            public void onTouchEvent(MotionEvent motionEvent) {
                controllerTouches.add(motionEvent.getAction());
            }

            @Override
            public void reset(boolean animate) {
            }
        };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void aTapExpandsTheCollapsedPanelAndTheNextCollapsesIt() {
        WatchFragment page = showPage();
        View view = page.requireView();

        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        assertEquals(WatchState.MAXIMIZED, page.watchStateModel.currentState);
        assertFalse(page.panelContainer.getClipChildren());

        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        assertEquals(WatchState.COLLAPSED, page.watchStateModel.currentState);
        assertTrue(page.panelContainer.getClipChildren());
    }

    @Test
    public void touchesReachThePanelControllerOnlyInTheBigStatesAndWhenNothingBlocks() {
        WatchFragment page = showPage();
        View view = page.requireView();

        touch(view, MotionEvent.ACTION_MOVE);
        assertTrue(controllerTouches.isEmpty());

        page.setWatchState(WatchState.FULLSCREEN, false);
        touch(view, MotionEvent.ACTION_MOVE);
        page.blockingOverlay.setVisibility(View.INVISIBLE);
        touch(view, MotionEvent.ACTION_MOVE);
        assertEquals(List.of(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE), controllerTouches);

        page.blockingOverlay.setVisibility(View.VISIBLE);
        touch(view, MotionEvent.ACTION_MOVE);
        assertEquals(2, controllerTouches.size());
    }

    @Test
    public void thePanelHostPinsTheNarrowedPlayerToTheCornerAndMinimizes() {
        WatchFragment page = showPage();
        WatchPanelHost host = new WatchPanelHost(page);
        int large = host.getLargePadding();

        int full = host.getFullWidth();
        assertTrue(full > large);
        int width = (full + large) / 2;
        host.setWidth(width);
        ViewGroup.LayoutParams frame = page.watchLayout.playerFrame.getLayoutParams();
        assertEquals(width, frame.width);
        assertEquals((int) (width / 1.777f), frame.height);
        assertEquals(0.5f, page.minimizeProgress, 0.01f);
        shadowOf(Looper.getMainLooper()).idle();
        View player = page.watchLayout.playerFrame;
        assertEquals(host.getWidth(), player.getRight());
        assertEquals(host.getHeight(), player.getBottom());
        assertEquals(width, player.getWidth());

        assertFalse(host.isMinimized());
        host.minimize();
        assertTrue(host.isMinimized());
        assertTrue(host.isExpanded());
        assertTrue(host.isMinimizedOrCollapsed());
    }
}
