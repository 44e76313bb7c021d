package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentityFetcherImplTest {

    @Test
    public void eachAccountKeepsOneSettingsStateAcrossFetches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Iterator<String> resolved = Arrays.asList("fetcher-test-a", "fetcher-test-a", "fetcher-test-b").iterator();
        ProviderHolder2 resolverHolder = new ProviderHolder2();
        resolverHolder.delegate = () -> (AccountIdResolver) identity -> Futures.immediateFuture(resolved.next());
        IdentityProvider signedIn = new IdentityProvider() {
            @Override
            public Identity getIdentity() {
                return null;
            }

            @Override
            public Identity getIdentityById(String id) {
                return null;
            }

            @Override
            public boolean isSignedIn() {
                return true;
            }
        };
        ProviderHolder2 identityHolder = new ProviderHolder2();
        identityHolder.delegate = () -> signedIn;
        IdentityFetcher fetcher = new IdentityFetcherImpl(context, resolverHolder, new ProviderWrapper(identityHolder),
                MoreExecutors.directExecutor());

        SettingsState first = (SettingsState) fetcher.fetchIdentity().get();
        SettingsState again = (SettingsState) fetcher.fetchIdentity().get();
        SettingsState other = (SettingsState) fetcher.fetchIdentity().get();

        // Updates of one account run on one sequencer, whichever fetch handed the state out.
        assertSame(first, again);
        assertNotSame(first, other);
    }
}
