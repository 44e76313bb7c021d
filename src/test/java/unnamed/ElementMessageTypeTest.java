package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementMessageTypeTest {

    @Test
    public void enabledFlagOfAFlatBufferElementIsReadFromItsFirstSlot() {
        assertTrue(((Element) Element.messageType.parser.parse(element(6, (byte) 1))).isEnabled());
        assertFalse(((Element) Element.messageType.parser.parse(element(6, (byte) 0))).isEnabled());
        // a vtable too short to hold the slot leaves the flag unset
        assertFalse(((Element) Element.messageType.parser.parse(element(4, (byte) 1))).isEnabled());
        // an absent native message is the shared empty element
        assertSame(EmptyElement.instance, Element.messageType.wrap(null));
    }

    /** Root offset, a vtable at 4 of vtableSize bytes whose slot 4 points at the flag byte of the table at 16. */
    private static ByteBuffer element(int vtableSize, byte flag) {
        ByteBuffer buffer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 16);
        buffer.putShort(4, (short) vtableSize).putShort(6, (short) 5);
        buffer.putShort(8, (short) 4);
        buffer.putInt(16, 16 - 4);
        buffer.put(20, flag);
        return buffer;
    }
}
