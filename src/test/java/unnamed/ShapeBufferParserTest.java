package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/**
 * A shape's flat buffer answers its slots: a set flag, stored modes mapped one-based (an unknown
 * or absent mode reads as 1), and absent flags and children.
 */
public class ShapeBufferParserTest {
    @Test
    public void theFlatShapeAnswersItsSlots() {
        TableAccess shape = (TableAccess) new ShapeBufferParser().parse(buffer());

        assertTrue(shape.getSlot14Flag());
        assertFalse(shape.getSlot16Flag());
        assertEquals(3, shape.getSlot30Mode());
        assertEquals(1, shape.getSlot26Mode());
        assertEquals(1, shape.getSlot28Mode());
        assertFalse(shape.hasSlot4());
        assertNull(shape.getSlot4Object());
    }

    /**
     * The root offset at 0 points at the table at 48, whose vtable (at 4, 32 bytes) puts slot 14 at
     * +4 (a flag byte 1), slot 30 at +8 (mode 2) and slot 26 at +12 (mode 9, unknown).
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 48);
        buffer.putShort(4, (short) 32).putShort(6, (short) 16);
        buffer.putShort(4 + 14, (short) 4).putShort(4 + 30, (short) 8).putShort(4 + 26, (short) 12);
        buffer.putInt(48, 48 - 4);
        buffer.put(52, (byte) 1).putInt(56, 2).putInt(60, 9);
        return buffer;
    }
}
