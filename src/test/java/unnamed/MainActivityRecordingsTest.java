package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recordings and fast channel switching on the started main screen: the catalog's recordings as
 * the recording module, which refreshes as they start and end; its live channels as the fast
 * switching tiles, the first focused, a tap playing the channel's video.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRecordingsTest {
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static List<String> titles(RecordingModuleView module) {
        List<String> titles = new ArrayList<>();
        for (Object item : module.pendingItems) {
            titles.add(((RecordingItem) item).title.toString());
        }
        return titles;
    }

    /** Runs the main looper until done (10 s at most). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Waits until the wall clock (which the module reads) has passed the time, then runs the main
     * looper until the refresh posted for it has run (done; 20 s of the looper's at most).
     */
    private static void passTo(long seconds, java.util.function.BooleanSupplier done) throws InterruptedException {
        while (System.currentTimeMillis() < (seconds + 1) * 1000L) {
            Thread.sleep(100);
        }
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theRecordingModuleRefreshesAsRecordingsStartAndEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            // The sports recording starts in 5 s, the news one ends in 7 s.
            JSONObject items = server.catalog.getJSONObject("items");
            items.getJSONObject("RCharbor").put("endsIn", 7);
            items.getJSONObject("RCsummit").put("startsIn", 5);
            ApplicationStartTest.installGmsCore(app);
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<RecordingModuleView> modules = new ArrayList<>();
            waitFor(() -> !find(main.findViewById(2131428850), RecordingModuleView.class, modules).isEmpty());
            RecordingModuleView module = modules.get(0);
            assertEquals("Recording now", module.titleText.getText().toString());
            assertEquals("Harbor News at Nine", ((TextView) module.flipper.getCurrentView()).getText().toString());
            assertEquals("3", module.countText.getText().toString());

            RecordingItem news = (RecordingItem) module.pendingItems.get(0);
            List<Object> recordings = new ArrayList<>(module.pendingItems);
            recordings.addAll(module.deferredItems);
            RecordingItem sports = (RecordingItem) recordings.stream()
                    .filter(item -> ((RecordingItem) item).title.toString().startsWith("Summit")).findFirst().get();
            passTo(sports.startSeconds, () -> titles(module).size() == 2);
            assertEquals(List.of("Harbor News at Nine", "Summit Sports Tonight"), titles(module));
            passTo(news.endSeconds, () -> titles(module).size() == 1);
            assertEquals(List.of("Summit Sports Tonight"), titles(module));
            assertEquals("2", module.countText.getText().toString());
        }
    }

    @Test
    public void theLiveChannelsAreFastSwitchingTilesTheFirstFocusedATapPlayingTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            List<UnpluggedTenxView> tiles = find(main.findViewById(2131428850), UnpluggedTenxView.class, new ArrayList<>());
            assertEquals(List.of("UCharbor", "UCsummit", "UCkitchen"), List.of(tiles.get(0).model.tenxId.id,
                    tiles.get(1).model.tenxId.id, tiles.get(2).model.tenxId.id));
            assertEquals("Summit Sports", tiles.get(1).badgeView.getText().toString());
            assertTrue(tiles.get(0).isFocused());
            tiles.get(1).performClick();
            DualSurfaceHostView video = ((ApplicationComponent) ((MainApplication) app).getComponent())
                    .playbackStarter.watchPage.surfaceHost;
            video.surfaceCreated(video.primaryHolder);
            WatchExample.idle(Duration.ofSeconds(1));
            assertEquals("SHorbit", ((ApplicationComponent) ((MainApplication) app).getComponent())
                    .playerHost().player.player.getCurrentMediaItem().mediaId);
        }
    }

    @Test
    public void recordingsThatHaveAllEndedShowTheModuleWithoutRecordings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            JSONObject items = server.catalog.getJSONObject("items");
            for (String id : List.of("RCharbor", "RCsummit", "RCkitchen")) {
                items.getJSONObject(id).put("startsIn", -5400).put("endsIn", -1800);
            }
            Activity main = WatchExample.start(app);
            RecordingModuleView module = find(main.findViewById(2131428850), RecordingModuleView.class, new ArrayList<>()).get(0);
            assertEquals("Scheduled recordings", module.titleText.getText().toString());
            assertEquals("No recordings", ((TextView) module.flipper.getCurrentView()).getText().toString());
            assertEquals("0", module.countText.getText().toString());
        }
    }
}
