package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    @Test
    public void valuesArePackedUnderTheirKeys() {
        Batch batch = new Batch(8, null);
        batch.appendBoolean(7, true);
        batch.appendScaled(12_345L);
        batch.appendScaled(99_999L);
        batch.appendOffset(-1L);
        batch.appendOffset(5000L);
        assertEquals(5, batch.size);
        assertArrayEquals(new int[]{7, 1074269699, 1074269699, 1074551979, 1074551979},
                Arrays.copyOf(batch.keys, 5));
        assertArrayEquals(new long[]{1, 123, 255, 0xfff, 2047}, Arrays.copyOf(batch.values, 5));
    }

    @Test
    public void bytesGoInLittleEndianSixtyFourBitChunks() {
        byte[] data = new byte[10];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i + 1);
        Batch batch = new Batch(4, null);
        // offset 16, 128 bits asked, top bits 0x40000000 carried into every key
        batch.appendBytes(0x40000000 | (128 << 16) | 16, data);
        assertEquals(2, batch.size);
        assertArrayEquals(new int[]{0x40400010, 0x40400050}, Arrays.copyOf(batch.keys, 2));
        assertArrayEquals(new long[]{0x0807060504030201L, 0x0a09L}, Arrays.copyOf(batch.values, 2));

        batch.appendBytes(128 << 16, new byte[0]);
        assertEquals(2, batch.size);
    }
}
