package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The watched-state overlay of a video tile: bound to a video, it shows the stored state of that
 * video and follows the changes the store's source sends for it; bound to another video, the
 * earlier video's changes no longer reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchedStateBinderTest {

    @Test
    public void theOverlayShowsItsVideosStoredStateAndFollowsItsChanges() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Boolean> watched = new HashMap<>();
        watched.put("v1", true);
        watched.put("v2", true);
        QueryStore store = id -> new MappedSingle(observer -> {
            ((StreamObserver) observer).onNext(watched.get(id));
            ((StreamObserver) observer).onComplete();
        }, value -> new WatchedState(id, (Boolean) value));
        List<EventListener2> subscribed = new ArrayList<>();
        EventSource changes = new EventSource() {
            @Override
            public void subscribe(EventListener2 listener) {
                subscribed.add(listener);
            }

            @Override
            public void unsubscribe(EventListener2 listener) {
                subscribed.remove(listener);
            }
        };
        FrameLayout tile = new FrameLayout(context);
        WatchedStateOverlayView overlay = new WatchedStateOverlayView(context);
        overlay.setId(R.id.watched_state);
        tile.addView(overlay);
        overlay.presenter = new QueryPresenter(store, new EventSourceHolder(() -> changes));

        new WatchedStateBinder("v1").apply(tile);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, subscribed.size());

        subscribed.get(0).accept(new WatchedState("v1", false));
        assertEquals(View.GONE, overlay.getVisibility());

        new WatchedStateBinder("v2").apply(tile);
        assertEquals(1, subscribed.size());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        subscribed.get(0).accept(new WatchedState("v1", false));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        subscribed.get(0).accept(new WatchedState("v2", false));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
