package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StackTraceFormatterTest {

    private static StackTraceElement frame(String cls, String method, int line) {
        return new StackTraceElement(cls, method, "F.java", line);
    }

    @Test
    public void framesAfterTheFirstAreShortenedOnOneLine() {
        assertEquals("com.goog.Play.Inne.onEr.42-a.b.7", StackTraceFormatter.formatStackTrace(
                new StackTraceElement[]{frame("skipped.Frame", "run", 1),
                        frame("com.google.Player$Inner", "onError", 42), frame("a", "b", 7)}));

        StackTraceElement[] deep = new StackTraceElement[15];
        for (int i = 0; i < deep.length; i++) deep[i] = frame("C", "m", i);
        // only frames 1 to 9 are kept
        assertEquals("C.m.1-C.m.2-C.m.3-C.m.4-C.m.5-C.m.6-C.m.7-C.m.8-C.m.9",
                StackTraceFormatter.formatStackTrace(deep));
    }
}
