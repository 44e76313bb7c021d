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
public class FontGlyphTableTest {

    @Test
    public void aGlyphTableAndItsNestedMetricsTableAreReadThroughTheirVtables() {
        FontGlyph glyph = (FontGlyph) new ByteBufferParserA().parse(buffer());
        assertEquals(1.5f, glyph.getScaleFactor(), 0f);
        assertEquals(0f, glyph.getOffsetY(), 0f); // slot 8 is absent
        assertEquals(2.25f, glyph.getExtensionTable().getScaleFactor(), 0f);
        assertFalse(glyph.hasLookupTable());
        assertNull(glyph.getLookupTable());
    }

    /**
     * Root offset 40; the glyph table's vtable at 4 (22 bytes: slot 4 the scale at +4, slot 20 the
     * metrics table's offset at +8), its table at 40; the metrics table's vtable at 28 (slot 4
     * at +4) and its table at 52.
     */
    private static ByteBuffer buffer() {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, 40);
        buffer.putShort(4, (short) 22).putShort(6, (short) 12);
        buffer.putShort(8, (short) 4); // slot 4
        buffer.putShort(24, (short) 8); // slot 20
        buffer.putShort(28, (short) 6).putShort(30, (short) 8);
        buffer.putShort(32, (short) 4); // metrics slot 4
        buffer.putInt(40, 40 - 4);
        buffer.putFloat(44, 1.5f);
        buffer.putInt(48, 52 - 48);
        buffer.putInt(52, 52 - 28);
        buffer.putFloat(56, 2.25f);
        return buffer;
    }
}
