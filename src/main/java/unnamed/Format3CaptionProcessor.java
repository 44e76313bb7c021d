/*
 * The caption processor of the app's caption format, format 3 timed text (DashFormat's
 * DASH_FMP4_TT_FMT3): a segment is the format's XML, or an ISO media segment whose mdat box holds
 * it. Each paragraph of its body, <p t="start ms" d="duration ms">, becomes one cue of its text,
 * timed from the segment's start time; cues keeps the cues parsed so far in the order they came.
 * A segment without data, one without an mdat box or XML that can't be read, and WebVTT, which the
 * format is not, fail with the CaptionParseException code that says so. A discard drops the cues
 * that ended before its position, a segment switch those from the segment's start on (they come
 * again with the segment), a reset all of them.
 */
package unnamed;

import android.util.Xml;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class Format3CaptionProcessor implements CaptionProcessor {
    public final List<CuesWithTiming> cues = new ArrayList<>();

    @Override
    public synchronized void parse(ParsableByteArray data, int itag, Duration startTime, int size) throws CaptionParseException {
        if (data == null) {
            throw new CaptionParseException(3, "no caption data");
        }
        String text = new String(data.getData(), data.getPosition(), Math.min(size, data.bytesLeft()), StandardCharsets.UTF_8);
        if (text.startsWith("WEBVTT")) {
            throw new CaptionParseException(6, "WebVTT is not supported");
        }
        if (!text.trim().startsWith("<")) {
            text = mdat(data, size);
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(text));
            long startUs = startTime.toNanos() / 1000;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("p")) {
                    long start = Long.parseLong(parser.getAttributeValue(null, "t"));
                    long duration = Long.parseLong(parser.getAttributeValue(null, "d"));
                    StringBuilder line = new StringBuilder();
                    for (int depth = 1; depth > 0; ) {
                        event = parser.next();
                        depth += event == XmlPullParser.START_TAG ? 1 : event == XmlPullParser.END_TAG ? -1 : 0;
                        if (event == XmlPullParser.TEXT) {
                            line.append(parser.getText());
                        }
                    }
                    this.cues.add(new CuesWithTiming(ImmutableList.of(new Cue.Builder().setText(line.toString()).build()),
                            startUs + start * 1000, duration * 1000));
                }
            }
        } catch (Exception e) {
            CaptionParseException error = new CaptionParseException(1, "unreadable captions");
            error.initCause(e);
            throw error;
        }
    }

    /** The text of the mdat box of an ISO media segment. */
    private static String mdat(ParsableByteArray data, int size) throws CaptionParseException {
        int end = data.getPosition() + Math.min(size, data.bytesLeft());
        for (int box = data.getPosition(); box + 8 <= end; ) {
            data.setPosition(box);
            int length = data.readInt();
            if (data.readInt() == 0x6d646174) {
                return new String(data.getData(), box + 8, Math.min(length, end - box) - 8, StandardCharsets.UTF_8);
            }
            if (length < 8) {
                break;
            }
            box += length;
        }
        throw new CaptionParseException(1, "no mdat box");
    }

    @Override
    public synchronized void onDiscard(Duration position) {
        long us = position.toNanos() / 1000;
        this.cues.removeIf(cue -> cue.endTimeUs <= us);
    }

    @Override
    public synchronized void reset() {
        this.cues.clear();
    }

    @Override
    public synchronized void onSegmentSwitch(Duration segmentStart) {
        long us = segmentStart.toNanos() / 1000;
        this.cues.removeIf(cue -> cue.startTimeUs >= us);
    }
}
