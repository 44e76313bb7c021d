package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestTaskTest {

    /** A reply to one account's sections request, as the server would make it. */
    private static final class Reply implements AccountResponse {
        final List keys;
        final AccountListMetadata metadata;

        Reply(List keys, AccountListMetadata metadata) {
            this.keys = keys;
            this.metadata = metadata;
        }

        @Override
        public List getSections() {
            return List.of();
        }

        @Override
        public AccountListMetadata metadata() {
            return metadata;
        }

        @Override
        public List getKeys() {
            return keys;
        }
    }

    @Test
    public void accountsAreAskedMostRecentFirstAndTheirRepliesMergedWithAnErrorEntryForAFailure() {
        Account older = new Account("older@example.com", "com.google");
        Account recent = new Account("recent@example.com", "com.google");
        Account untokened = new Account("untokened@example.com", "com.google");
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("account_order", Context.MODE_PRIVATE);
        preferences.edit().putLong(older.name, 100L).putLong(recent.name, 200L).commit();

        OAuthTokenProviderSupplier tokens = identity -> new OAuthTokenProvider() {
            @Override
            public void clearToken(Identity cleared) {
            }

            @Override
            public OAuthToken getToken(Identity asked) {
                boolean granted = !((AccountIdentity) asked).a().equals(untokened.name);
                return new OAuthToken(granted ? "token" : null, null, null, false, null, null, null);
            }
        };
        Reply olderReply = new Reply(List.of("key-older"),
                new AccountListMetadata(List.of("item-older")));
        List<String> asked = new ArrayList<>();
        RequestQueue queue = request -> {
            InnerTubeRequest call = (InnerTubeRequest) request;
            AccountListRequest body = (AccountListRequest) call.request;
            asked.add(body.accountName);
            if (body.accountName.equals(recent.name)) {
                call.deliverError(new ServiceError());
            } else {
                call.deliverResponse(olderReply);
            }
        };
        ServiceHelper parts = new ServiceHelper(new InnerTubeProtoRequestFactory(ClientConfig.DEFAULT_INSTANCE,
                new ProtoRequestFlags()), ClientDataMessage.DEFAULT_INSTANCE, null, null, queue);
        ClockSource sectionsOn = new ClockSource() {
            @Override
            public int now() {
                return 0;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public int sourceIndex() {
                return 0;
            }
        };
        IdentityProvider signedOut = new IdentityProvider() {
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
                return false;
            }
        };
        AccountRequestAggregator aggregator = new AccountRequestAggregator(
                new AccountRequestContext(new RequestHeaders(), true, parts),
                () -> new Account[] {older, untokened, recent}, tokens, DirectExecutor.INSTANCE,
                DirectExecutor.INSTANCE, new TokenConfig(new AccountDataStore(preferences,
                        new TaskScope(DirectExecutor.INSTANCE))), signedOut, new ExperimentFlags(), sectionsOn,
                null, null, null);
        List<Object> delivered = new ArrayList<>();
        ResponseListener listener = delivered::add;

        new AccountRequestTask(aggregator, null, new WeakReference(listener)).run();
        Reference.reachabilityFence(listener);

        assertEquals(List.of(recent.name, older.name), asked);
        assertEquals(1, delivered.size());
        AccountResponses result = (AccountResponses) delivered.get(0);
        assertEquals(List.of(olderReply), result.responses);
        List items = result.metadata.getItems();
        assertEquals(2, items.size());
        assertEquals(recent.name, ((AccountError) items.get(0)).accountName);
        assertTrue(((AccountError) items.get(0)).errorInfo.cause instanceof ServiceError);
        assertEquals("item-older", items.get(1));
        Identity olderIdentity = (Identity) result.identitiesByName.get("key-older");
        assertEquals("PRIMORDIAL-" + older.name, olderIdentity.getId());
    }
}
