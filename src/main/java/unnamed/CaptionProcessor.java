package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.time.Duration;

/**
 * Turns the caption segments of the text track into cues: parse takes one segment's bytes (null
 * when it has none) with its itag, start time and size; the other calls tell it about discarded
 * buffer, a reset and a switch to another segment.
 */
public interface CaptionProcessor {
    void parse(ParsableByteArray data, int itag, Duration startTime, int size) throws CaptionParseException;

    void onDiscard(Duration position);

    void reset();

    void onSegmentSwitch(Duration segmentStart);
}
