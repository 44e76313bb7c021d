package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dav1dDecoderEngineTest {
    @Test
    public void withoutANativeDecoderEnableFailsAndTheEngineTakesNoInputAndEndsAtEndOfInput() {
        Dav1dDecoderEngine engine = new Dav1dDecoderEngine();
        DecoderCounters counters = new DecoderCounters();
        Format format = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1).build();

        assertEquals(1, engine.enable(format, null, null, counters));
        assertEquals(1, counters.decoderInitCount); // the failed attempt is counted
        assertFalse(engine.isReady());
        DecoderInputBuffer sample = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        assertFalse(engine.queueInputBuffer(sample)); // offered again later, never taken
        assertFalse(engine.isEnded());

        engine.signalEndOfInputStream();
        assertTrue(engine.isEnded());
        assertTrue(engine.isEndOfInputReached());
        engine.release();
        assertEquals(1, counters.decoderReleaseCount);
    }
}
