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
public class TooltipParserTest {

    @Test
    public void aTooltipStyleReadsStoredFieldsAndDefaultsTheAbsentOnes() {
        StyleKeys style = (StyleKeys) new TooltipParser().parse(buffer());
        assertEquals(3.5f, style.getOffsetX(), 0f);
        assertEquals(1.0f, style.getScale(), 0f); // slot 32 absent
        assertFalse(style.hasWidthOverride());
        assertEquals(3, style.getKindCode()); // stored 2, one-based
        assertEquals(1, style.getPhaseCode()); // stored 7 is no phase
        assertEquals(1, style.getLevelCode()); // absent
        assertFalse(style.hasCurveA());
        assertNull(style.getLabelBrush());
    }

    /**
     * Root offset 52; the style's vtable at 4 (46 bytes: slot 44 the kind at +4, slot 40 the x
     * offset at +8, slot 38 the phase at +12), its table at 52.
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(68).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 52);
        buffer.putShort(4, (short) 46).putShort(6, (short) 16);
        buffer.putShort(4 + 44, (short) 4);
        buffer.putShort(4 + 40, (short) 8);
        buffer.putShort(4 + 38, (short) 12);
        buffer.putInt(52, 52 - 4);
        buffer.putInt(56, 2);
        buffer.putFloat(60, 3.5f);
        buffer.putInt(64, 7);
        return buffer;
    }
}
