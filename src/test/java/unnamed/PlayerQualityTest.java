package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Quality, from the program's start: a catalog item of two video heights plays the one the format
 * rules choose for the device, and a quality chosen in the player settings switches it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class PlayerQualityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // media3 keeps the decoders it found in a static cache, which the next test's device would read.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    @Test
    public void theTallerHeightPlaysAndTheDataSaverSwitchesToTheLowerOne() throws Exception {
        // The device decodes H.264 up to 720p.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.hd.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 1280, 720))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        ShadowMediaCodec.addDecoder("device.hd.avc.decoder", new ShadowMediaCodec.CodecConfig(102400, 102400, (in, out) -> out.put(in)));
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHcoast");
            assertEquals(720, videoHeight());
            ((PlayerSettingsViewImpl) component().playerHost().cacheContext.settingsView)
                    .setVideoQuality(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER);
            assertEquals(360, videoHeight());
        }
    }

    @Test
    public void onADeviceThatDecodesNeitherHeightTheLowerOnePlays() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHcoast");
            assertEquals(360, videoHeight());
        }
    }

    /** The height of the video the player's video renderer plays (the track the track selector selected), once it is ready. */
    private int videoHeight() throws InterruptedException {
        ExoPlayer player = component().playerHost().player.player;
        for (int i = 0; i < 30; i++) {
            WatchExample.idle(Duration.ofMillis(200));
            if (player.getVideoFormat() != null && player.getPlaybackState() >= ExoPlayer.STATE_READY) {
                return player.getVideoFormat().height;
            }
        }
        return -1;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
