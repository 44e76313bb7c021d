package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Quality: the app's player (the component's player host) starts a video of two heights on the one
 * the format rules choose, and a quality chosen in the player settings switches it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerQualityTest {
    private HttpServer media;
    private StreamPlayerHost host;

    @Before
    public void setUp() throws Exception {
        // The media files, as the stand-in server's catalog names them.
        this.media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.media.createContext("/media/", exchange -> {
            byte[] file = Files.readAllBytes(Path.of("stubs", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        this.media.start();
        MainApplicationImpl app = (MainApplicationImpl) RuntimeEnvironment.getApplication();
        this.host = ((ApplicationComponent) app.getComponent()).playerHost();
    }

    @After
    public void tearDown() {
        this.media.stop(0);
        // media3 keeps the decoders it found for a type across tests, whose devices differ.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    @Test
    public void startsOnTheTallestAndTheDataSaverSwitchesToTheLowerHeight() throws Exception {
        play();
        assertEquals(720, videoHeight());
        ((PlayerSettingsViewImpl) this.host.cacheContext.settingsView).setVideoQuality(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER);
        assertEquals(360, videoHeight());
    }

    @Test
    public void aHeightTheDevicesDecodersDoNotReachIsNotChosen() throws Exception {
        MediaCodecInfo.CodecProfileLevel[] levels = new MediaCodecInfo.CodecProfileLevel[0];
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 854, 480))
                        .setProfileLevels(levels).setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build()).build());
        play();
        assertEquals(360, videoHeight());
    }

    private void play() {
        String origin = "http://127.0.0.1:" + this.media.getAddress().getPort() + "/media/SHcoast";
        VideoStreamingData data = new VideoStreamingData();
        data.c = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
        data.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        data.adaptiveFormats = List.of(format(origin + "-360.mp4", 134, "video/mp4", 640, 360),
                format(origin + "-720.mp4", 136, "video/mp4", 1280, 720), format(origin + ".m4a", 140, "audio/mp4", 0, 0));
        PlayerRequest request = new PlayerRequest(data, data.playerConfig, EventSink.NONE, "cpn");
        request.videoId = "SHcoast";
        this.host.startPlayback(request);
    }

    private static FormatStreamModel format(String url, int itag, String mimeType, int width, int height) {
        FormatStreamProto stream = new FormatStreamProto();
        stream.itag = itag;
        stream.mimeType = mimeType;
        stream.width = width;
        stream.height = height;
        FormatStreamModel model = new FormatStreamModel(stream, "SHcoast", false, url);
        model.formatKey = itag;
        model.video = mimeType.startsWith("video/");
        return model;
    }

    /** The height of the video track the player has, once it has one. */
    private int videoHeight() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // The media loads on the player's threads.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Tracks.Group group : this.host.player.player.getCurrentTracks().getGroups()) {
                if (group.getType() == C.TRACK_TYPE_VIDEO && this.host.player.player.getPlaybackState() >= 3) {
                    return group.getTrackFormat(0).height;
                }
            }
        }
        return -1;
    }
}
