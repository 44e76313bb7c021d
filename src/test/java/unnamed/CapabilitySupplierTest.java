package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CapabilitySupplierTest {
    @Test
    public void aStreamWithAac51AudioIsDecodedAsAacThroughMediaCodec() {
        CacheContextImpl context = new CacheContextImpl(RuntimeEnvironment.getApplication(),
                new ConfigStore(RuntimeEnvironment.getApplication().getCacheDir()));
        VideoStreamingData streams = new VideoStreamingData();
        streams.formats = new ArrayList();
        streams.hasAac51 = true;

        AudioCodecSelection choice = CapabilitySupplier.selectAudioCodecs(streams,
                new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE), context, () -> false, null);

        assertEquals(DecoderImplementation.MEDIA_CODEC, choice.decoderType);
        assertSame(CodecSets.AAC_SET.get(), choice.formats);
    }
}
