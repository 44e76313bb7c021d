package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastConfigDefaultsTest {
    @Test
    public void newBuilderSetsEveryPropertySoTheDefaultConfigBuilds() {
        CastConfig config = CastConfig.newBuilder().build();

        assertTrue(config.disconnectWhenDialAppStatusIsUnknown);
        assertTrue(config.enableContinueWatchingOnTvNotifications);
        assertFalse(config.enableAutoconnectPrompt);
        assertFalse(config.enableRecoveryForHandoffFlows);
        assertEquals(3L, config.requestsPerDialSearch);
        assertEquals(10L, config.dialRefreshIntervalSecondsForActiveMdxUser);
        assertEquals("", config.mdxImpactedSessionsServerEvent);
        assertTrue(config.capabilities.isEmpty());
    }
}
