package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records of longs kept as text: what a record writes, a new one reads back. */
@RunWith(RobolectricTestRunner.class)
public class LongRecordTest {

    @Test
    public void pairAndTripletReadBackWhatTheyWrite() {
        LongPair pair = new LongPair(null);
        pair.first = 5;
        pair.second = 1L << 40;
        LongPair readPair = new LongPair(pair.toString());
        assertEquals(5, readPair.first);
        assertEquals(1L << 40, readPair.second);

        LongTriplet triplet = new LongTriplet(null);
        triplet.first = 3L;
        triplet.third = -2L;
        LongTriplet readTriplet = new LongTriplet(triplet.toString());
        assertEquals(Long.valueOf(3), readTriplet.first);
        // A missing value is written as none and read back as none.
        assertNull(readTriplet.second);
        assertEquals(Long.valueOf(-2), readTriplet.third);
    }

    @Test
    public void textThatIsNoRecordLeavesTheDefaults() {
        LongPair pair = new LongPair("not a record");
        assertEquals(-1, pair.first);
        assertEquals(-1, pair.second);
        LongTriplet triplet = new LongTriplet("");
        assertNull(triplet.first);
        assertNull(triplet.third);
    }
}
