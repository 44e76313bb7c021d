package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Around the player, from the program's start after a tap on a catalog item: picture-in-picture,
 * audio focus, the media session and its notification, background audio, autoplay, and the mini
 * player that a collapsed watch page leaves.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class AroundThePlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private MainActivity main;
    private ExoPlayer player;

    @Before
    public void startServer() throws Exception {
        this.server = ApiServer.start(app.getString(R.string.api_server_url));
    }

    @After
    public void stopServer() {
        this.server.close();
    }

    /** Starts the program, taps the catalog item id and waits until its media plays. */
    private void play(String id) throws Exception {
        this.main = (MainActivity) WatchExample.start(app);
        WatchExample.tap(this.main, id);
        this.player = ((ApplicationComponent) ((MainApplication) app).getComponent()).playerHost().player.player;
        waitFor(() -> this.player.isPlaying() && id.equals(this.player.getCurrentMediaItem().mediaId));
        assertTrue(this.player.isPlaying());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            WatchExample.idle(Duration.ofMillis(100));
        }
    }

    @Test
    public void leavingTheAppWhilePlayingEntersPictureInPicture() throws Exception {
        play("SHtides");
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(this.main);
        assertTrue(this.main.isInPictureInPictureMode());
    }

    @Test
    public void leavingTheAppAfterAnItemThatIsNotPlayableStaysOutOfPictureInPicture() throws Exception {
        play("SHtides");
        this.main.onBackPressed();
        WatchExample.tap(this.main, "SHgarden");
        WatchExample.idle(Duration.ofSeconds(1));
        // The item that can't be played ends what played before.
        assertFalse(this.player.isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(this.main);
        assertFalse(this.main.isInPictureInPictureMode());
    }

    @Test
    public void leavingTheAppWhilePausedStaysOutOfPictureInPicture() throws Exception {
        play("SHtides");
        // The headphones are pulled out: the audio output becomes noisy, which pauses the player.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        WatchExample.idle(Duration.ofMillis(200));
        assertFalse(this.player.getPlayWhenReady());
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(this.main);
        assertFalse(this.main.isInPictureInPictureMode());
    }

    @Test
    public void aTransientLossOfTheAudioFocusPausesAndItsGainPlaysAgain() throws Exception {
        play("SHtides");
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(this.player.getPlayWhenReady());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(this.player.getPlayWhenReady());
    }

    @Test
    public void theMediaSessionAndItsNotificationShowTheStateAndTitleOfWhatPlays() throws Exception {
        play("SHtides");
        MediaSessionCompat session = ((MediaSessionHolder) ((LazyHolder) this.main.peer().mediaSessionHolder).get()).session();
        assertTrue(session.isActive());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getController().getPlaybackState().getState());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MediaNotificationController.NOTIFICATION_ID);
        assertEquals("Tides of the North", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(session.getSessionToken().getToken(), notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
    }

    @Test
    public void theScreenGoingOffWhilePlayingCarriesOnInTheForegroundService() throws Exception {
        play("SHtides");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(this.main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(this.main);
        WatchExample.idle(Duration.ofMillis(200));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundPlayerService.class.getName(), started.getComponent().getClassName());
        // Android starts the service that was asked for.
        ServiceController<BackgroundPlayerService> service = Robolectric.buildService(BackgroundPlayerService.class, started)
                .create().startCommand(0, 1);
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("Tides of the North", foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(this.player.isPlaying());
    }

    @Test
    public void theEndOfAnItemPlaysTheNextOneTheResponseNames() throws Exception {
        play("SHtides");
        WatchFragment first = ((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage;
        waitFor(() -> this.player.isPlaying() && "SHorbit".equals(this.player.getCurrentMediaItem().mediaId));
        assertEquals("SHorbit", this.player.getCurrentMediaItem().mediaId);
        assertTrue(this.player.isPlaying());
        // The next item's watch page takes the place of the first.
        assertFalse(first.isAdded());
    }

    @Test
    public void theEndOfTheCatalogsLastItemPlaysNothingMore() throws Exception {
        // The catalog's last item is SHorbit: the ones after it are taken out.
        JSONArray shows = this.server.catalog.getJSONObject("pages").getJSONObject("FEhome").getJSONArray("sections")
                .getJSONObject(1).getJSONArray("items");
        while (!"SHorbit".equals(shows.getString(shows.length() - 1))) {
            shows.remove(shows.length() - 1);
        }
        play("SHorbit");
        waitFor(() -> this.player.getPlaybackState() == Player.STATE_ENDED);
        WatchExample.idle(Duration.ofSeconds(1));
        assertEquals(Player.STATE_ENDED, this.player.getPlaybackState());
        assertEquals("SHorbit", this.player.getCurrentMediaItem().mediaId);
    }

    @Test
    public void aCollapsedWatchPagePlaysOnInTheMiniPlayerWhichExpandsItAgain() throws Exception {
        play("SHtides");
        WatchFragment page = ((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage;
        MiniPlayerBinder miniPlayer = this.main.peer().miniPlayerBinder;
        assertEquals(View.GONE, miniPlayer.view.getVisibility());
        this.main.onBackPressed();
        assertEquals(View.GONE, page.watchContainer.getVisibility());
        assertEquals(View.VISIBLE, miniPlayer.view.getVisibility());
        assertEquals("Tides of the North", miniPlayer.title.getText().toString());
        miniPlayer.view.performClick();
        assertEquals(View.VISIBLE, page.watchContainer.getVisibility());
        assertEquals(View.GONE, miniPlayer.view.getVisibility());
        // A drag of the page far down collapses it too.
        long now = SystemClock.uptimeMillis();
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 400}}) {
            page.watchContainer.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], 100, touch[1], 0));
        }
        assertEquals(View.VISIBLE, miniPlayer.view.getVisibility());
        WatchExample.idle(Duration.ofMillis(200));
        assertTrue(this.player.isPlaying());
    }

    @Test
    public void backWithNothingPlayingShowsNoMiniPlayer() throws Exception {
        this.main = (MainActivity) WatchExample.start(app);
        this.main.onBackPressed();
        assertEquals(View.GONE, this.main.peer().miniPlayerBinder.view.getVisibility());
        assertTrue(this.main.isFinishing());
    }
}
