package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OffsetTableTest {

    @Test
    public void theFlatTableAnswersTheAccessorBySlot() {
        TableAccessor table = (TableAccessor) new ByteBufferParserF().parse(buffer());

        // slot 4 (owner): the first bool and item
        assertTrue(table.isBool0());
        assertNotNull(table.getItem0());
        // slot 24 (parent, the deprecated field): isBool5 and getItem2
        assertTrue(table.isBool5());
        assertNotNull(table.getItem2());
        // slot 6 (type) and the struct and settings slots are absent
        assertFalse(table.isBool1());
        assertNull(table.getItem1());
        assertFalse(table.isBool28());
        assertNull(table.getStruct());
        assertNull(table.getSettings());
    }

    /**
     * The root offset at 0 points at the table at 32, whose vtable (at 4, 26 bytes) puts slot 4 at
     * +4 and slot 24 at +8; those fields point at the tables at 48 and 64 (vtables at 44 and 56).
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 32);
        buffer.putShort(4, (short) 26).putShort(6, (short) 12);
        buffer.putShort(8, (short) 4).putShort(4 + 24, (short) 8);
        buffer.putInt(32, 32 - 4).putInt(36, 48 - 36).putInt(40, 64 - 40);
        buffer.putShort(44, (short) 4).putShort(46, (short) 4).putInt(48, 48 - 44);
        buffer.putShort(56, (short) 4).putShort(58, (short) 4).putInt(64, 64 - 56);
        return buffer;
    }
}
