package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class MediaCapabilitiesFactoryTest {

    @Test
    public void listsTheProbedH264DecoderWithItsSizesAndAacWithoutSurround() {
        CodecProfileLevel main = new CodecProfileLevel();
        main.profile = CodecProfileLevel.AVCProfileMain;
        main.level = CodecProfileLevel.AVCLevel4;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder")
                .setIsEncoder(false).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {main})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        MediaCodecUtil.clearDecoderInfoCache();
        FixedCacheContext context = new FixedCacheContext();
        context.flags = new ExperimentAccessor();
        context.mediaFlags = new ConfigCache();
        context.avcHolder = new FlagHolder();
        context.commonHolder = new FlagHolder();
        context.secondaryHolder = new FlagHolder();
        context.primaryValues = new ConfigStore(new File("unused"));
        context.primaryValues.cachedConfig = new ClientConfig();
        context.authServiceProvider = new ExperimentFlags();
        context.cookieHelper = new ExperimentFlags();
        PlayerConfigModel config = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.codecSet = CodecSet.copyOf(Map.of());

        MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.buildMediaCapabilities(
                config, context, new StreamingDataView(new VideoStreamingData()), false);

        assertEquals(1, capabilities.c.size());
        MediaCapabilityEntry avc = (MediaCapabilityEntry) capabilities.c.get(0);
        assertEquals(VideoCodec.H264.id, avc.codec);
        assertTrue(avc.supported);
        assertEquals(1080, avc.maxHeight);
        assertEquals(1920, avc.maxWidth);
        assertEquals(1, capabilities.audioCodecs.size());
        CodecCapability aac = (CodecCapability) capabilities.audioCodecs.get(0);
        assertEquals(AudioCodecType.AAC.code, aac.codecType);
        assertEquals(1, aac.profile);
        assertEquals(0, aac.bitField0 & 32);
    }

    @Test
    public void withoutPlayerConfigOrAListFlagItRefuses() {
        FixedCacheContext context = new FixedCacheContext();
        context.flags = new ExperimentAccessor();
        context.flags.configStore = new ConfigStore(new File("unused"));
        context.flags.configStore.cachedConfig = new ClientConfig();
        assertThrows(IllegalArgumentException.class, () -> MediaCapabilitiesFactory.buildMediaCapabilities(
                null, context, new StreamingDataView(new VideoStreamingData()), false));
    }
}
