package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    @Test
    public void textOfTheOtherDirectionIsEmbeddedBetweenContextMarks() {
        // Hebrew in a left-to-right context: LRM, RLE, the text, PDF, LRM.
        assertEquals("\u200E\u202B\u05E9\u05DC\u05D5\u05DD\u202C\u200E",
                BidiFormatter.b.a("\u05E9\u05DC\u05D5\u05DD", BidiFormatter.a).toString());
        // Latin in a right-to-left context: RLM, LRE, the text, PDF, RLM.
        assertEquals("\u200F\u202Aabc\u202C\u200F", BidiFormatter.c.a("abc", BidiFormatter.a).toString());
        // Text of the context's own direction passes unmarked.
        assertEquals("abc", BidiFormatter.b.a("abc", BidiFormatter.a).toString());
    }
}
