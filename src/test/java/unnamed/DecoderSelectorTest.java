package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderSelectorTest {

    @Test
    public void reportedCapabilitiesPickLibvpxOnlyForASoftwareVp9Entry() {
        FormatStreamModel vp9 = video("vp09.00.40.08");
        MediaCapabilityEntry hardwareVp9 = entry(VideoCodec.VP9, true);
        MediaCapabilityEntry softwareAv1 = entry(VideoCodec.AV1, false);
        MediaCapabilityEntry softwareVp9 = entry(VideoCodec.VP9, false);

        assertEquals(DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY,
                DecoderSelector.chooseVideoDecoder(new FixedCacheContext(), null, capabilities(hardwareVp9, softwareAv1), vp9));
        assertEquals(DecoderImplementation.LIBVPX,
                DecoderSelector.chooseVideoDecoder(new FixedCacheContext(), null, capabilities(hardwareVp9, softwareAv1, softwareVp9), vp9));
        // the first AV1 entry decides for an AV1 format: hardware-only keeps the software decoder out
        assertEquals(DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY,
                DecoderSelector.chooseVideoDecoder(new FixedCacheContext(), null, capabilities(entry(VideoCodec.AV1, true)), video("av01.0.08M.08")));
    }

    private static FormatStreamModel video(String codec) {
        FormatStreamProto stream = new FormatStreamProto();
        stream.mimeType = "video/webm";
        stream.codec = codec;
        return new FormatStreamModel(stream, "video", false, null);
    }

    private static MediaCapabilityEntry entry(VideoCodec codec, boolean hardwareOnly) {
        MessageBuilder builder = (MessageBuilder) MediaCapabilityEntry.DEFAULT.newBuilderForType();
        builder.ensureMutable();
        MediaCapabilityEntry entry = (MediaCapabilityEntry) builder.instance();
        entry.codec = codec.id;
        entry.supported = true;
        entry.hardwareOnly = hardwareOnly;
        return (MediaCapabilityEntry) builder.build();
    }

    private static MediaCapabilitiesOuterClass$MediaCapabilities capabilities(MediaCapabilityEntry... entries) {
        MessageBuilder builder = (MessageBuilder) MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        MediaCapabilitiesOuterClass$MediaCapabilities capabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
        capabilities.c = capabilities.c.mutableCopyWithCapacity(entries.length);
        for (MediaCapabilityEntry entry : entries) {
            capabilities.c.add(entry);
        }
        return (MediaCapabilitiesOuterClass$MediaCapabilities) builder.build();
    }
}
