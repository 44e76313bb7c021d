package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameDependencyTrackerTest {
    private static final byte[] DELIMITER = obu(2, new byte[0]);
    private static final byte[] SEQUENCE_HEADER = obu(1, sequenceHeader());
    private static final byte[] KEY_FRAME = obu(6, frame(0, true, 0));
    private static final byte[] REFERENCE = obu(6, frame(1, false, 0x04));
    private static final byte[] NON_REFERENCE = obu(6, frame(1, true, 0));

    @Test
    public void trailingFramesThatRefreshNoSlotAreCutOnceASequenceHeaderIsKnown() {
        FrameDependencyTracker tracker = new FrameDependencyTracker();
        ByteBuffer nonReference = join(DELIMITER, NON_REFERENCE);
        // without a sequence header no frame header can be read: all of the sample is kept
        assertEquals(nonReference.limit(), tracker.findTemporalUnitEnd(nonReference, true));

        tracker.setKeyFrame(join(DELIMITER, SEQUENCE_HEADER, KEY_FRAME));
        assertEquals(0, tracker.findTemporalUnitEnd(nonReference, true)); // nothing is needed
        assertEquals(DELIMITER.length + REFERENCE.length,
                tracker.findTemporalUnitEnd(join(DELIMITER, REFERENCE, NON_REFERENCE), true));
        ByteBuffer keyFrame = join(DELIMITER, SEQUENCE_HEADER, KEY_FRAME);
        assertEquals(keyFrame.limit(), tracker.findTemporalUnitEnd(keyFrame, true));

        // a flush empties the scratch buffer: the sequence header is forgotten
        tracker.scratch.position(tracker.scratch.limit());
        assertEquals(nonReference.limit(), tracker.findTemporalUnitEnd(nonReference, true));
        // an OBU whose size runs past the sample keeps all of it
        ByteBuffer truncated = ByteBuffer.wrap(new byte[] {(6 << 3) | 2, 0x7F, 1});
        assertEquals(3, tracker.findTemporalUnitEnd(truncated, true));
    }

    private static byte[] sequenceHeader() {
        Bits bits = new Bits();
        bits.put(0, 3).put(0, 1).put(0, 1); // profile, still picture, reduced still picture header
        bits.put(0, 1).put(0, 1).put(0, 5); // no timing info, no display delay, one operating point
        bits.put(0, 12).put(8, 5).put(0, 1); // its idc, level 8 (a tier bit follows)
        bits.put(15, 4).put(15, 4).put(1919, 16).put(1079, 16); // frame size bits and maxima
        bits.put(0, 1).put(0, 3).put(0, 4); // no frame ids, superblock and intra tools, compound tools
        bits.put(1, 1).put(0, 2); // order hints on
        bits.put(1, 1).put(1, 1).put(6, 3); // screen content tools and integer mv chosen per frame, 7 hint bits
        return bits.bytes();
    }

    private static byte[] frame(int frameType, boolean show, int refreshFlags) {
        Bits bits = new Bits();
        bits.put(0, 1).put(frameType, 2).put(show ? 1 : 0, 1);
        if (!show) {
            bits.put(1, 1); // showable
        }
        boolean refreshesAll = frameType == 0 && show;
        if (!refreshesAll) {
            bits.put(0, 1); // error resilient mode
        }
        bits.put(0, 1).put(1, 1).put(0, 1).put(0, 1).put(5, 7); // cdf, screen tools, integer mv, size override, order hint
        if (frameType != 0) {
            bits.put(0, 3); // primary reference frame
        }
        if (!refreshesAll) {
            bits.put(refreshFlags, 8);
        }
        return bits.put(0xAB, 8).bytes(); // and a byte of tile data
    }

    private static byte[] obu(int type, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((type << 3) | 2);
        out.write(payload.length);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    private static ByteBuffer join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static final class Bits {
        private final StringBuilder bits = new StringBuilder();

        Bits put(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                bits.append((value >> i) & 1);
            }
            return this;
        }

        byte[] bytes() {
            byte[] bytes = new byte[(bits.length() + 7) / 8];
            for (int i = 0; i < bits.length(); i++) {
                bytes[i / 8] |= (bits.charAt(i) - '0') << (7 - i % 8);
            }
            return bytes;
        }
    }
}
