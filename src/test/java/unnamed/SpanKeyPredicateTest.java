package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanKeyPredicateTest {

    /** A span looked up by the flat key the cache's span key set holds matches that span alone. */
    @Test
    public void findsTheSpanOfAFlatKey() {
        MediaCacheEntry entry = new MediaCacheEntry("abc", null, new Clock() {}, new FixedCacheContext());
        SpanIdentifier first = new SpanIdentifier(140, "en", 0);
        SpanIdentifier second = new SpanIdentifier(140, "en", 4096);
        String flatKey = (String) new SpanKeyFunction(entry).apply(second);

        List<?> found = (List<?>) Arrays.asList(first, second).stream()
                .map(new CacheSpanKeyFunction(entry.key))
                .filter(new SpanKeyPredicate(flatKey))
                .collect(Collectors.toList());

        assertEquals(1, found.size());
        assertEquals(second, ((CacheSpanKey) found.get(0)).span);
    }
}
