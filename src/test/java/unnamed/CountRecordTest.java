package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountRecordTest {

    @Test
    public void theBorderIsTheEntrySnapshotWithItsLabelAndChildren() {
        CountTable table = new CountTable();
        table.assign(16, buffer());
        CountRecord record = new CountRecord(table);

        assertTrue(record.isBordered());
        ModelSnapshot border = record.getBorder();
        assertEquals("top", border.getLabel());
        assertTrue(border.isClipped());
        assertEquals(1, border.getDepth());
        assertFalse(border.isFilled()); // slot 4 is absent
        assertNull(border.getShadow());
        ModelSnapshot child = border.withDepth(0);
        assertEquals("inner", child.getLabel());
        assertEquals(0, child.getDepth());
    }

    /**
     * The record's vtable at 0 (slot 8 at +4), its table at 16, whose field points at the entry
     * table at 48 (vtable at 24: slot 8 the children at +4, slot 10 the label at +8); the children
     * vector at 64 (one child, the table at 96 with its vtable at 80 and its label at +4); the
     * strings "top" at 72 and "inner" at 104.
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 12).putShort(2, (short) 8).putShort(8, (short) 4);
        buffer.putInt(16, 16).putInt(20, 48 - 20);
        buffer.putShort(24, (short) 12).putShort(26, (short) 12);
        buffer.putShort(32, (short) 4).putShort(34, (short) 8);
        buffer.putInt(48, 48 - 24).putInt(52, 64 - 52).putInt(56, 72 - 56);
        buffer.putInt(64, 1).putInt(68, 96 - 68);
        buffer.putInt(72, 3).put(76, (byte) 't').put(77, (byte) 'o').put(78, (byte) 'p');
        buffer.putShort(80, (short) 12).putShort(82, (short) 8).putShort(90, (short) 4);
        buffer.putInt(96, 96 - 80).putInt(100, 104 - 100);
        buffer.putInt(104, 5);
        byte[] inner = "inner".getBytes();
        for (int i = 0; i < inner.length; i++) {
            buffer.put(108 + i, inner[i]);
        }
        return buffer;
    }
}
