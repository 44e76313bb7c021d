package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Captions, from the program's start: a tap on a catalog item whose player response lists a caption
 * track, shown from the start, shows the track's cues on the watch page as the item plays.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class CaptionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theServersDefaultTrackShowsItsCuesAsTheItemPlays() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertEquals("The tide comes in.", awaitCaption("The tide comes in."));
            assertEquals("The tide goes out.", awaitCaption("The tide goes out."));
            assertEquals("en", component().captionController.currentTrack.g());
        }
    }

    @Test
    public void aListedTrackThatTheStreamingDataDoesNotCarryShowsNoCaptionsNotEvenTheItemsBefore() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertEquals("The tide goes out.", awaitCaption("The tide goes out."));
            // At its end the next item (SHorbit) plays; the server lists its French track, which its
            // streaming data doesn't carry, so the track can't be resolved: no caption shows.
            for (int i = 0; i < 150 && !"fr".equals(String.valueOf(component().captionController.currentTrack)); i++) {
                WatchExample.idle(Duration.ofMillis(100));
            }
            assertEquals("fr", component().captionController.currentTrack.g());
            assertNull(awaitCaption("The tide comes in."));
        }
    }

    /** The text the watch page's caption view shows once it is text, or at the end of the wait (null: none shown). */
    private String awaitCaption(String text) throws InterruptedException {
        String shown = null;
        for (int i = 0; i < 100; i++) {
            WatchExample.idle(Duration.ofMillis(100));
            android.widget.TextView view = component().playbackStarter.watchPage.captionView;
            shown = view != null && view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
            if (text.equals(shown)) {
                break;
            }
        }
        return shown;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
