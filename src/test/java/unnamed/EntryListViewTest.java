package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryListViewTest {

    @Test
    public void theListReadsItsEntriesThroughItsVtable() {
        TableStruct table = new TableStruct();
        table.assign(8, buffer());
        EntryListView list = new EntryListView(table);

        assertEquals(2, list.getCount());
        assertEquals(1.5f, list.getEntry(0).getWeight(), 0f);
        assertEquals(0f, list.getEntry(1).getWeight(), 0f); // its vtable has no slot 18
        assertFalse(list.hasFirst()); // slot 6 is 0
        assertNull(list.getFirst());
    }

    /**
     * The list's vtable at 0 (slot 4 at +4, slot 6 absent), its table at 8, whose field points at
     * the entry vector at 20 (two entries: the tables at 32 and 48); the first entry's vtable at 64
     * puts its weight (slot 18) at +4, the second's at 88 has no slots.
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(96).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 8).putShort(2, (short) 8).putShort(4, (short) 4);
        buffer.putInt(8, 8).putInt(12, 20 - 12);
        buffer.putInt(20, 2).putInt(24, 32 - 24).putInt(28, 48 - 28);
        buffer.putInt(32, 32 - 64).putFloat(36, 1.5f);
        buffer.putInt(48, 48 - 88);
        buffer.putShort(64, (short) 20).putShort(66, (short) 8).putShort(64 + 18, (short) 4);
        buffer.putShort(88, (short) 4).putShort(90, (short) 4);
        return buffer;
    }
}
