package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Applying a resolved profile: without one nothing is written (the no-profile event is logged);
 * with one, a WebView without profile support refuses before anything is queued.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewProfileApplierTest {
    private final List<Integer> events = new ArrayList<>();
    private final WebViewDataStoreManager manager = new WebViewDataStoreManager(RuntimeEnvironment.getApplication(),
            Runnable::run, Runnable::run, null,
            new DataStoreMetrics(Optional.empty(), Optional.of((action, type) -> events.add(action.eventType)), new WebViewFlow(1)),
            new ConfigSources());

    @Test
    public void withoutAProfileNothingIsWritten() throws Exception {
        assertNull(new WebViewProfileApplier(manager, "/data/account-1").apply(null).get());

        assertEquals(List.of(24, 26), events);
        assertTrue(((WebViewFeatureHolderImpl) manager.featureHolder).storage.profiles.isEmpty());
    }

    @Test
    public void aWebViewWithoutProfilesRefusesTheProfile() {
        WebViewProfileApplier applier = new WebViewProfileApplier(manager, "/data/account-1");

        assertThrows(UnsupportedOperationException.class, () -> applier.apply(new WebViewProfileInfo("account-1")));
        assertEquals(List.of(24), events);
        assertTrue(((WebViewFeatureHolderImpl) manager.featureHolder).storage.profiles.isEmpty());
    }
}
