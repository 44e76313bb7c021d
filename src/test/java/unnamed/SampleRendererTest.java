package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleRendererTest {
    private static Format opus(int channels, int sampleRate) {
        return new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_OPUS).setChannelCount(channels).setSampleRate(sampleRate).build();
    }

    @Test
    public void anOpusDecoderIsKeptAcrossAFormatChangeOnlyWhileChannelsAndRateStay() {
        SampleRenderer renderer = new SampleRenderer();

        DecoderReuseEvaluation same = renderer.canReuseDecoder("opus", opus(2, 48000), opus(2, 48000));
        assertEquals(DecoderReuseEvaluation.REUSE_RESULT_YES_WITHOUT_RECONFIGURATION, same.result);
        assertEquals(0, same.discardReasons);

        DecoderReuseEvaluation changed = renderer.canReuseDecoder("opus", opus(2, 44100), opus(6, 48000));
        assertEquals(DecoderReuseEvaluation.REUSE_RESULT_NO, changed.result);
        assertEquals(DecoderReuseEvaluation.DISCARD_REASON_AUDIO_CHANNEL_COUNT_CHANGED
                | DecoderReuseEvaluation.DISCARD_REASON_AUDIO_SAMPLE_RATE_CHANGED, changed.discardReasons);
    }
}
