package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameBufferParserTest {

    @Test
    public void flagsOfAFlatBufferFrameAreReadFromTheirVtableSlots() {
        FlagCheck flags = (FlagCheck) new FrameMessageType().parser.parse(frame(28));
        assertTrue(flags.isCollapsed());
        assertTrue(flags.isEnabled());
        assertFalse(flags.isActive()); // present, but 0
        assertFalse(flags.isExpanded()); // absent
        // a vtable that ends before a flag's slot leaves it unset
        assertFalse(((FlagCheck) new FrameMessageType().parser.parse(frame(8))).isEnabled());
    }

    /** Root offset, a vtable at 4 of vtableSize bytes, and the table at 32 with its three flag bytes 1, 1, 0. */
    private static ByteBuffer frame(int vtableSize) {
        ByteBuffer buffer = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 32);
        buffer.putShort(4, (short) vtableSize).putShort(6, (short) 7);
        buffer.putShort(8, (short) 4); // slot 4: collapsed
        buffer.putShort(14, (short) 5); // slot 10: enabled
        buffer.putShort(16, (short) 6); // slot 12: active
        buffer.putInt(32, 32 - 4);
        buffer.put(36, (byte) 1).put(37, (byte) 1).put(38, (byte) 0);
        return buffer;
    }
}
