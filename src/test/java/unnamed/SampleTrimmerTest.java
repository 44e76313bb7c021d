package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.Track;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The DASH extractor's track step: an audio track's single edit becomes the format's encoder delay
 * and the padding of its last 1024-sample frame; other tracks pass unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleTrimmerTest {

    private static Track track(int type, long[] durations, long[] mediaTimes) {
        Format format = new Format.Builder().setSampleRate(44100).build();
        return new Track(1, type, 44100, 22050, 1_000_000, 1_000_000, format, 0, null, 0, durations, mediaTimes, true, -1);
    }

    @Test
    public void aSingleAudioEditBecomesEncoderDelayAndPadding() {
        // Starts 1024 samples in and ends 100 samples past a frame boundary (1024 + 2048 + 100); the
        // edit's duration is in the movie's timescale, half the sample rate.
        Track audio = track(1, new long[]{1074}, new long[]{1024});
        Track kept = new SampleTrimmer(Collections.emptyList(), false).modifyTrack(audio);
        assertEquals(1024, kept.format.encoderDelay);
        assertEquals(924, kept.format.encoderPadding);
        assertEquals(1, kept.editListDurations.length());

        Track cleared = new SampleTrimmer(Collections.emptyList(), true).modifyTrack(audio);
        assertEquals(1024, cleared.format.encoderDelay);
        assertNull(cleared.editListDurations);
        assertNull(cleared.editListMediaTimes);
    }

    @Test
    public void anEditEndingOnAFrameBoundaryHasNoPadding() {
        Track audio = track(1, new long[]{1024}, new long[]{1024});
        assertEquals(0, new SampleTrimmer(Collections.emptyList(), false).modifyTrack(audio).format.encoderPadding);
    }

    @Test
    public void videoAndMultiEditTracksPassUnchanged() {
        SampleTrimmer trimmer = new SampleTrimmer(Collections.emptyList(), true);
        Track video = track(2, new long[]{2148}, new long[]{1024});
        assertSame(video, trimmer.modifyTrack(video));
        Track twoEdits = track(1, new long[]{100, 200}, new long[]{0, 100});
        assertSame(twoEdits, trimmer.modifyTrack(twoEdits));
    }
}
