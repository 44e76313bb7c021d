package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentTokenHelperTest {
    private static final byte[] X = {1};
    private static final byte[] Y = {2};
    private static final byte[] D = {3};
    private static final byte[] J = {4};
    private static final byte[] R = {5};

    private static ClearcutEventBuilder eventOf(LoggerIdentity identity) {
        ClearcutLogger.init(new ClearcutLogConfig());
        ClearcutLogger logger = ClearcutLogger.build();
        logger.identity = identity;
        ClearcutEventBuilder event = new ClearcutEventBuilder(logger);
        event.tokenNames = Arrays.asList("b", "unknown");
        return event;
    }

    @Test
    public void mergesTheSuppliedAndResolvedTokensIntoOneAddedToTheEvent() {
        ExperimentTokens a = new ExperimentTokens("tag", D, new byte[][] {X}, null, null, null,
                new int[] {1, 2}, null, null, new byte[][] {R});
        ExperimentTokens b = new ExperimentTokens("tag", null, new byte[][] {Y}, null, null, null,
                new int[] {3}, new byte[][] {J}, null, null);
        ClearcutEventBuilder event = eventOf(new LoggerIdentity("account"));

        ExperimentTokenHelper.addExperimentTokens(event, () -> ImmutableSet.of(new TokenEntry("a", a)),
                name -> name.equals("b") ? new TokenEntry("b", b) : null);

        assertEquals(new HashSet<>(Arrays.asList("a", "b")), event.tokenNameSet);
        assertEquals(1, event.experimentTokens.size());
        ExperimentTokens merged = (ExperimentTokens) event.experimentTokens.get(0);
        assertEquals("tag", merged.c);
        assertNull(merged.d);
        assertArrayEquals(new byte[][] {X, Y}, merged.e);
        assertNull(merged.f);
        assertArrayEquals(new int[] {1, 2, 3}, merged.i);
        assertArrayEquals(new byte[][] {D, J}, merged.j);
        assertNull(merged.k);
        assertArrayEquals(new byte[][] {R}, merged.l);
    }

    @Test
    public void aDeidentifiedLoggersEventTakesNoTokens() {
        ExperimentTokens a = new ExperimentTokens("tag", D, null, null, null, null, null, null, null, null);
        ClearcutEventBuilder event = eventOf(LoggerIdentity.DEIDENTIFIED);

        assertThrows(IllegalArgumentException.class, () -> ExperimentTokenHelper.addExperimentTokens(
                event, () -> ImmutableSet.of(new TokenEntry("a", a)), name -> null));
        assertNull(event.tokenNameSet);
        assertNull(event.experimentTokens);
    }

    @Test
    public void collectsEachContributorsTokensInTurn() {
        TokenContributor first = (country, tokens) -> tokens.add(country + "-1");
        TokenContributor second = (country, tokens) -> tokens.add(country + "-2");

        assertEquals(Arrays.asList("de-1", "de-2"), Arrays.asList(ExperimentTokenHelper.collectTokens(
                "de", new AtomicReference<>(new TokenContributor[] {first, second})).toArray()));
        assertEquals(Arrays.asList("de-1"), Arrays.asList(ExperimentTokenHelper.collectTokens(
                "de", new AtomicReference<>(first)).toArray()));
        assertEquals(0, ExperimentTokenHelper.collectTokens(null, new AtomicReference<>(first)).size());
    }
}
