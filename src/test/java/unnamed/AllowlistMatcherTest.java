package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllowlistMatcherTest {
    private static AllowlistPolicy policy(int type) {
        MessageBuilder builder = (MessageBuilder) AllowlistPolicy.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((AllowlistPolicy) builder.instance()).type = type;
        return (AllowlistPolicy) builder.build();
    }

    private static AllowlistMatcher matcher(AllowlistPolicy... policies) {
        ClientConfig config = new ClientConfig();
        config.mdxDeviceAllowlistPolicies = Arrays.asList(policies);
        ClientContext context = new ClientContext();
        context.cachedConfig = config;
        return new AllowlistMatcher(context);
    }

    @Test
    public void findsThePolicyOfATypeInTheClientConfig() {
        AllowlistPolicy unset = policy(0);
        AllowlistPolicy second = policy(2);
        AllowlistMatcher matcher = matcher(unset, second);
        assertSame(second, matcher.findByType(3));
        assertSame(unset, matcher.findByType(1));
        assertNull(matcher.findByType(2));
        assertNull(new AllowlistMatcher(new ClientContext() {{ cachedConfig = new ClientConfig(); }}).findByType(1));
    }

    @Test
    public void aDeviceMatchesAnEntryByNameAndAddressAndAnyModel() throws Exception {
        AllowlistEntry entry = AllowlistMatcher.createEntry("Living room", "127.0.0.5");
        // The entry reads back from its bytes with the same fields.
        AllowlistEntry read = (AllowlistEntry) AllowlistEntry.DEFAULT_INSTANCE.getParserForType().parseFrom(entry.toByteArray());
        assertEquals(2, read.type);
        assertEquals("Living room", read.deviceName);
        assertEquals("127.0.0.5", read.ipAddress);
        AllowlistMatcher matcher = matcher();
        assertTrue(matcher.matchesAny(new MatchContextImpl("Living room", "127.0.0.5", "Any model"), Collections.singletonList(read)));
        assertFalse(matcher.matchesAny(new MatchContextImpl("Living room", "127.0.0.6", "Any model"), Collections.singletonList(read)));
        assertFalse(matcher.matchesAny(new MatchContextImpl("Living room", "127.0.0.5", "Any model"), Collections.emptyList()));
    }
}
