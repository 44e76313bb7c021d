package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class CodecSelectorTest {

    @Test
    public void avcDecoderIsTheFirstAllowedOneWithMainProfileAtLevelTwoOneOrMore() {
        FixedCacheContext context = new FixedCacheContext();
        context.authServiceProvider = new ExperimentFlags();
        context.cookieHelper = new ExperimentFlags();
        MediaCodecInfo excluded = avc("c2.excluded", CodecProfileLevel.AVCLevel4);
        MediaCodecInfo lowLevel = avc("c2.low", CodecProfileLevel.AVCLevel2);
        MediaCodecInfo denied = avc("c2.denied", CodecProfileLevel.AVCLevel4);
        MediaCodecInfo good = avc("c2.good", CodecProfileLevel.AVCLevel31);
        List<MediaCodecInfo> decoders = List.of(excluded, lowLevel, denied, good);
        CodecSet ranks = CodecSet.copyOf(Map.of());

        assertEquals(good, CodecSelector.selectCodec(context, "video/avc", Set.of("c2.excluded"), Set.of("c2.denied"), ranks, 0,
                decoders, false, false));
        assertNull(CodecSelector.selectCodec(context, "video/avc", Set.of("c2.excluded", "c2.good"), Set.of("c2.denied"), ranks, 0,
                decoders, false, false));
        // with hardware required the denylist no longer applies
        assertEquals(denied, CodecSelector.selectCodec(context, "video/avc", Set.of("c2.excluded"), Set.of("c2.denied"), ranks, 0,
                decoders, true, false));
    }

    private static MediaCodecInfo avc(String name, int level) {
        CodecProfileLevel profileLevel = new CodecProfileLevel();
        profileLevel.profile = CodecProfileLevel.AVCProfileMain;
        profileLevel.level = level;
        CodecCapabilities capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                .setProfileLevels(new CodecProfileLevel[] {profileLevel})
                .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible})
                .build();
        return MediaCodecInfo.newInstance(name, "video/avc", "video/avc", capabilities, true, false, true, false, false);
    }
}
