package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Watch: starts the program as StartExample does, taps a catalog item (its row's click hands
 * the server's watch command to the main activity's command path) and prints the watch screen and
 * the player's state as the item's media plays. The host's part: the device's H.264 and AAC decoders
 * (Robolectric's shadow codecs; the video decoder passes its input on, the audio one gives silence)
 * and the video view's surface, which the window system makes (WindowSurfaceView).
 * Run: mvn -B -q test -Dtest=WatchExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchExample.WindowSurfaceView.class)
public class WatchExample {
    /** The window system's part: a video view's holder has a surface (Robolectric's holder has none). */
    @Implements(android.view.SurfaceView.class)
    public static class WindowSurfaceView extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));

            @Override
            public android.view.Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected android.view.SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test
    public void watch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = start(app);
            tap(main, "SHtides");
            ExoPlayer player = ((ApplicationComponent) ((MainApplication) app).getComponent()).playerHost().player.player;
            StringBuilder renderers = new StringBuilder();
            for (int i = 0; i < player.getRendererCount(); i++) {
                renderers.append(i == 0 ? "" : ", ").append(player.getRenderer(i).getClass().getSimpleName());
            }
            System.out.println("player: " + player.getClass().getSimpleName() + " with renderers " + renderers);
            for (int i = 0; i < 4; i++) {
                idle(Duration.ofMillis(300));
                System.out.println("player: state " + state(player.getPlaybackState()) + ", playing " + player.isPlaying()
                        + ", position " + player.getCurrentPosition() + " ms of " + player.getDuration() + " ms");
            }
            WatchFragment page = ((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage;
            System.out.println("screen of " + main.getClass().getSimpleName() + ": " + page.getClass().getSimpleName()
                    + " in #" + app.getResources().getResourceEntryName(((android.view.View) page.getView().getParent()).getId())
                    + ", video on " + page.surfaceHost.getClass().getSimpleName() + ", playing " + player.getCurrentMediaItem().mediaId);
        }
    }

    /** Starts the program: the launcher activity and each one it hands on to; the last one. */
    static Activity start(Application app) throws Exception {
        StartExample.installGmsCore(app);
        decoders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            String className = info.targetActivity != null ? info.targetActivity : info.name;
            activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(app).getNextStartedActivity();
        }
        idle(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * A tap on the catalog item id's row of the main screen (found by its title): its command (the
     * server's watch command of it) goes on the command path. The window system's part follows: the surface of the watch page's video view is made.
     */
    static void tap(Activity main, String id) throws Exception {
        String title = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(ApiServer.CATALOG)))
                .getJSONObject("items").getJSONObject(id).getString("title");
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(0).getParent()).performClick();
        DualSurfaceHostView video = ((ApplicationComponent) ((MainApplication) main.getApplication()).getComponent())
                .playbackStarter.watchPage.surfaceHost;
        video.surfaceCreated(video.primaryHolder);
    }

    /** Lets the main looper and the player's threads run for a while. */
    static void idle(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static String state(int state) {
        return new String[] {"", "IDLE", "BUFFERING", "READY", "ENDED"}[state];
    }

    private static void decoders() {
        decoder("device.avc.decoder", MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 320, 240), true);
        decoder("device.aac.decoder", MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 22050, 1), false);
        // media3 keeps the decoders it found in a static cache, which other tests fill.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    private static void decoder(String name, MediaFormat format, boolean video) {
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format);
        if (video) {
            capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities.build()).build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(102400, 102400, video
                ? (in, out) -> out.put(in)
                : (in, out) -> {
                    in.position(in.limit());
                    out.put(new byte[2048]);
                }));
    }
}
