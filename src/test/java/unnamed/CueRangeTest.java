package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueRangeTest {

    @Test
    public void rangeHoldsItsStartButNotItsEndUnlessItIsAPoint() {
        CueRange range = new CueRange(5, 10, 0, "ad");
        assertFalse(range.contains(4));
        assertTrue(range.contains(5));
        assertTrue(range.contains(9));
        assertFalse(range.contains(10));
        assertEquals("Interval[5, 10)", range.toString());

        CueRange point = new CueRange(7, 7, 0, null);
        assertTrue(point.contains(7));
        assertFalse(point.contains(8));
        assertEquals("Interval[7, 7]", point.toString());
        // ranges without an id still get distinct ones
        assertNotEquals(point.id, new CueRange(7, 7, 0, "").id);

        try {
            new CueRange(10, 5, 0, "x");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
