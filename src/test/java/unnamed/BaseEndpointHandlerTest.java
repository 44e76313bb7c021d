package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseEndpointHandlerTest {

    private static final int CONTAINER = 0x7f0f0001;

    /** A handler as an endpoint subclasses it: a refresh loads, a response becomes its screen. */
    static class PageHandler extends BaseEndpointHandler {
        BaseScreen current;
        int refreshes;

        PageHandler(Navigator navigator, EndpointRegistry registry) {
            super(navigator, new ScreenFactory(), registry, new Bundle());
        }

        @Override
        protected void refresh(boolean delay) {
            refreshes++;
            loadScreen(false);
        }

        @Override
        protected Disposable getDisposable() {
            return null;
        }

        @Override
        protected BaseScreen getCurrentScreen() {
            return current;
        }

        @Override
        protected void handleResponse(EndpointResponse response, boolean initialLoad, Bundle arguments) {
            current = new ResponseScreen(new ContentItem(), null);
        }

        @Override
        protected Object createEvent(int eventType) {
            return new StateChangeEvent(eventType);
        }

        @Override
        protected void onScreenReplaced() {
        }

        @Override
        protected void onLoading() {
        }

        @Override
        public boolean isPersistent() {
            return false;
        }
    }

    private Navigator navigator;
    private EndpointRegistry registry;
    private PageHandler handler;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        navigator = new Navigator();
        navigator.controller = new FragmentController(activity.getSupportFragmentManager(), CONTAINER);
        navigator.activityHolder.activity = activity;
        registry = new EndpointRegistry(new EndpointOwner());
        handler = new PageHandler(navigator, registry);
        registry.owner.activeHandlers.add(handler);
    }

    @Test
    public void refreshShowsLoadingScreenThenResponseReplacesIt() {
        handler.refresh(false);
        ContentItem loading = navigator.controller.getCurrentFragment();
        assertNotNull(loading);

        handler.onResponse(new EndpointResult(new EndpointResponse(new byte[] {1, 2}), false));

        assertSame(handler.current.getFragment(), navigator.controller.getCurrentFragment());
        assertFalse(loading.isAdded());
    }

    @Test
    public void failureShowsErrorScreenAndLeavesRegistry() {
        handler.refresh(false);
        ContentItem loading = navigator.controller.getCurrentFragment();

        handler.showError(new RuntimeException("offline"));

        ContentItem shown = navigator.controller.getCurrentFragment();
        assertNotNull(shown);
        assertFalse(shown == loading);
        assertFalse(registry.owner.activeHandlers.contains(handler));
        // The error screen shows the error and a retry, which loads again.
        handler.onRetry();
        assertEquals(2, handler.refreshes);
        // A new load after the error shows a fresh loading screen in its place.
        handler.refresh(false);
        assertTrue(navigator.controller.getCurrentFragment() != shown);
    }
}
