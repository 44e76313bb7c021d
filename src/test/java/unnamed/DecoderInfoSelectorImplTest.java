package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * With no session playing and its flags off, the decoder selector hands the platform's decoders
 * for a type to the codec selector and gives back the one it chooses, or nothing for a type the
 * platform has no decoder for.
 */
@RunWith(RobolectricTestRunner.class)
public class DecoderInfoSelectorImplTest {
    private static void addDecoder(String name, String mimeType) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(mimeType, 48000, 2)).build())
                .build());
    }

    @Test
    public void choosesOnePlatformDecoderForTheType() throws Exception {
        addDecoder("c2.test.opus.decoder", "audio/opus");
        addDecoder("c2.test.opus.second", "audio/opus");
        MediaCodecUtil.clearDecoderInfoCache();
        FixedCacheContext flags = new FixedCacheContext();
        flags.authServiceProvider = new ExperimentFlags();
        flags.cookieHelper = new ExperimentFlags();
        PlayerContext player = new PlayerContext();
        player.analytics = flags;
        player.frameFactory = new RenderListener(false, false);

        DecoderInfoSelectorImpl selector = new DecoderInfoSelectorImpl(player);
        List<MediaCodecInfo> chosen = selector.getDecoderInfos("audio/opus", false, false);

        assertEquals(1, chosen.size());
        assertEquals("c2.test.opus.decoder", chosen.get(0).name);
        assertTrue(selector.getDecoderInfos("audio/flac", false, false).isEmpty());
    }
}
