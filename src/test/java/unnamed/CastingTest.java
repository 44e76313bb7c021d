package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import com.google.common.util.concurrent.Futures;
import java.util.function.BooleanSupplier;
import mdx.LoungeStandIn;
import mdx.ScreenStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Casting from the started main activity: the cast button finds the screen stand-in by DIAL, the
 * user chooses it, the session connects through the lounge stand-in, the item the phone plays goes
 * to the screen (the phone's player stops), and stopping casting ends it and gives playback back
 * to the phone; a screen that is gone when it is chosen, or during the session, is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class CastingTest {
    private ScreenStandIn screen;
    private LoungeStandIn lounge;
    private ApiServer api;
    private android.app.Activity main;
    private CastComponent cast;
    private MdxMediaRouteButton button;

    @Before
    public void startTheProgramAndTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String search = app.getString(R.string.mdx_dial_search_target);
        screen = ScreenStandIn.start(Integer.parseInt(search.substring(search.lastIndexOf(':') + 1)), "Living Room TV", "screen-1");
        lounge = LoungeStandIn.start(Uri.parse(app.getString(R.string.mdx_lounge_base_url)).getPort(), screen);
        api = ApiServer.start(app.getString(R.string.api_server_url));
        // Play services and the Play Store, as on a phone that runs the app (the main activity's
        // resume does its whole setup), and notifications allowed.
        SignInTest.installSignedPlayServices(app);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        main = WatchExample.start(app);
        cast = ((ApplicationComponent) ((MainApplicationImpl) app).getComponent()).cast();
        button = main.findViewById(R.id.media_route_button);
    }

    @After
    public void stopTheStandIns() {
        screen.close();
        lounge.close();
        api.close();
    }

    /** Clicks the cast button and waits for the chooser to list a screen. */
    private ListView chooseFromTheScreensFound() throws InterruptedException {
        assertTrue(button.performClick());
        ListView screens = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        await(() -> screens.getAdapter().getCount() > 0);
        assertEquals("Living Room TV", screens.getAdapter().getItem(0));
        return screens;
    }

    @Test
    public void aScreenFoundIsChosenConnectedSentTheItemPlayingAndDisconnected() throws Exception {
        // The screens are found first (the chooser is shown and closed), as the items are short.
        chooseFromTheScreensFound();
        ShadowDialog.getLatestDialog().dismiss();
        WatchExample.tap(main, "SHtides");
        ExoPlayer player = ((ApplicationComponent) ((MainApplicationImpl) RuntimeEnvironment.getApplication()).getComponent())
                .playerHost().player.player;
        await(player::isPlaying);
        shadowOf(chooseFromTheScreensFound()).performItemClick(0);
        assertEquals("dial:screen-1", cast.router.getSelectedRoute().getId());
        await(() -> cast.sessions.hasActiveSession());
        assertEquals(1, cast.sessions.getConnectionState());

        // The item playing on the phone goes to the screen, and the phone's player stops.
        await(() -> "SHtides".equals(screen.playing()));
        assertFalse(player.getPlayWhenReady());
        // The screen's report comes back through the lounge.
        await(() -> "SHtides".equals(cast.sessions.getRemoteItem()));
        // The mini player shows what plays on the screen.
        TextView mini = main.findViewById(R.id.mini_player_title);
        await(() -> "Tides of the North on Living Room TV".equals(mini.getText().toString()));
        assertEquals(View.VISIBLE, ((View) mini.getParent()).getVisibility());
        // While casting, the next item the phone starts goes to the screen too.
        WatchExample.tap(main, "SHorbit");
        await(() -> "SHorbit".equals(screen.playing()));
        assertFalse(player.getPlayWhenReady());
        // The mini player names what the screen plays now.
        await(() -> "Orbit Tonight on Living Room TV".equals(mini.getText().toString()));
        // What the screen changes to by itself comes back through the lounge's poll too.
        screen.play("SHtides");
        await(() -> "SHtides".equals(cast.sessions.getRemoteItem()));
        await(() -> "Tides of the North on Living Room TV".equals(mini.getText().toString()));

        // With the session active, the button shows the session's controller.
        assertTrue(button.performClick());
        AlertDialog controller = (AlertDialog) ShadowDialog.getLatestDialog();
        controller.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cast.router.getSelectedRoute().isDefault());
        assertNull(cast.sessions.getCurrentSession());
        await(() -> screen.playing() == null);
        assertEquals(View.GONE, ((View) mini.getParent()).getVisibility());
        // Playback returns to the phone.
        await(player::getPlayWhenReady);
    }

    @Test
    public void afterStopCastingThePhonesPageAndPlayerAgree() throws Exception {
        WatchExample.tap(main, "SHtides");
        ExoPlayer player = ((ApplicationComponent) ((MainApplicationImpl) RuntimeEnvironment.getApplication()).getComponent())
                .playerHost().player.player;
        await(player::isPlaying);
        shadowOf(chooseFromTheScreensFound()).performItemClick(0);
        await(() -> "SHtides".equals(screen.playing()));
        WatchExample.tap(main, "SHorbit");
        await(() -> "SHorbit".equals(screen.playing()));
        // An item that can't be played, tapped while casting, then casting stopped: the phone plays
        // nothing under its reason.
        WatchExample.tap(main, "SHgarden");
        WatchFragment page = ((ApplicationComponent) ((MainApplicationImpl) RuntimeEnvironment.getApplication()).getComponent())
                .playbackStarter.watchPage;
        await(() -> page.errorView.getVisibility() == View.VISIBLE);
        assertTrue(button.performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> screen.playing() == null);
        WatchExample.idle(Duration.ofSeconds(1));
        assertEquals("The Garden Hour is not available in your area.", page.errorView.getText().toString());
        assertFalse(player.isPlaying());
    }

    @Test
    public void theScreenConnectedIsSavedAsTheMostRecent() throws Exception {
        shadowOf(chooseFromTheScreensFound()).performItemClick(0);
        await(() -> cast.sessions.hasActiveSession());
        Supplier<List> recent = () -> (List) new ProtoToScreenListMapper().apply(Futures.getUnchecked(cast.recentScreens.getData()));
        await(() -> !recent.get().isEmpty());
        ScreenEntry screen = (ScreenEntry) recent.get().get(0);
        assertEquals("Living Room TV", screen.details.name);
        assertEquals("screen-1", screen.details.screenId.value);
    }

    @Test
    public void aScreenGoneWhenChosenIsNotConnectedAndTheUserIsTold() throws Exception {
        ListView screens = chooseFromTheScreensFound();
        screen.close();
        shadowOf(screens).performItemClick(0);
        await(() -> cast.router.getSelectedRoute().isDefault());
        assertEquals("Couldn't connect to Living Room TV", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cast.sessions.getConnectionState());
    }

    @Test
    public void aScreenGoneDuringTheSessionEndsIt() throws Exception {
        shadowOf(chooseFromTheScreensFound()).performItemClick(0);
        await(() -> cast.sessions.hasActiveSession());
        screen.close();
        // The lounge refuses the session's channel: the code disconnects with a browser channel error.
        await(() -> cast.router.getSelectedRoute().isDefault());
        assertEquals("Lost the connection to Living Room TV", ShadowToast.getTextOfLatestToast());
        assertNull(cast.sessions.getCurrentSession());
    }

    /**
     * Lets the main looper, the player and the stand-ins run until condition holds (20 s at most).
     * The looper's clock moves a quarter as fast as real time, so the short items don't end while the
     * stand-ins answer over the network.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }
}
