package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The wallet buy flow, as the debug settings' environment starts it (PaymentRetryHandler): the
 * controller launches the wallet for request code 906 with a PaymentResultReceiver; a successful
 * result stores the wallet's callback tokens in the identity's entity store under the
 * transaction's key and reports success once the commit completes; a cancelled one reports the
 * cancellation and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultReceiverTest {
    private final List<EntityMutation> stored = new ArrayList<>();
    private final List<String> outcomes = new ArrayList<>();
    private Intent successData;
    private PendingCallbacks pending;
    private GpayBuyFlowController controller;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pending = new PendingCallbacks();
        EntityStore store = new EntityStore() {
            @Override
            public SourceObservable observeEntity(String key) {
                throw new UnsupportedOperationException();
            }

            @Override
            public SourceObservable observeEntities(Class entityClass) {
                throw new UnsupportedOperationException();
            }

            @Override
            public EntityTransaction newTransaction() {
                return new EntityTransaction() {
                    private final List<EntityMutation> puts = new ArrayList<>();

                    @Override
                    public void put(EntityMutation mutation) {
                        puts.add(mutation);
                    }

                    @Override
                    public CommandResult commit() {
                        return observer -> {
                            stored.addAll(puts);
                            StreamObserver downstream = (StreamObserver) observer;
                            downstream.onSubscribe(NoOpDisposable.INSTANCE);
                            downstream.onComplete();
                        };
                    }
                };
            }
        };
        EntityStoreFactory stores = identity -> store;
        AccountProvider accounts = new AccountProvider(null) {
            @Override
            public Account getAccount(Identity identity) {
                return new Account("buyer@example.com", "com.google");
            }
        };
        HostContext scheduler = new HostContext() {
            @Override
            public Disposable schedule(Runnable runnable) {
                runnable.run();
                return null;
            }

            @Override
            public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
                throw new UnsupportedOperationException();
            }
        };
        controller = new GpayBuyFlowController(new ResultActivityLauncher(activity, pending),
                IdentityProviders.PSEUDONYMOUS, accounts, null, () -> stores, null,
                new PaymentErrorFormatter("error"), activity, new ErrorLogger(), null, null, activity,
                scheduler, null, new ExperimentState());
    }

    private ActivityResultCallback startFlow() {
        PaymentCallback callback = new PaymentCallback() {
            @Override
            public void onCancelled() {
                outcomes.add("cancelled");
            }

            @Override
            public void onError(String errorMessage) {
                outcomes.add("error");
            }

            @Override
            public void onSuccess(Intent resultData) {
                outcomes.add("success");
                successData = resultData;
            }
        };
        ImmutableByteString params = new ArrayBackedByteString(new byte[] {1, 2});
        new PaymentRetryHandler(controller, params, params, ImmutableByteString.d, "txn-1", null, callback).accept(null);
        return (ActivityResultCallback) pending.pendingCallbacks.get(906);
    }

    @Test
    public void successStoresCallbackTokensBeforeReportingSuccess() {
        ActivityResultCallback receiver = startFlow();
        Intent data = new Intent()
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", new byte[] {7, 8, 9})
                .putExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", new byte[] {1});

        receiver.onActivityResult(906, -1, data);

        assertEquals(List.of("success"), outcomes);
        assertSame(data, successData);
        assertEquals(1, stored.size());
        EntityUpdateProto update = ((EntityUpdateMutation) stored.get(0)).update;
        assertEquals("txn-1", update.key);
        assertEquals(3, update.payload.payloadCase);
        CallbackDataProto callbackData = (CallbackDataProto) update.payload.payload;
        assertEquals(Base64.getEncoder().encodeToString(new byte[] {7, 8, 9}), callbackData.integratorCallbackToken);
        assertEquals(Base64.getEncoder().encodeToString(new byte[] {1}), callbackData.clientCallbackToken);
        assertEquals(3, callbackData.bitField0);
        assertEquals("txn-1", stored.get(0).build(null).getKey());
        assertTrue(stored.get(0).build(null).getBytes().length > 0);
    }

    @Test
    public void cancelReportsCancellationAndStoresNothing() {
        ActivityResultCallback receiver = startFlow();

        receiver.onActivityResult(906, 0, null);
        receiver.onActivityResult(905, -1, null);

        assertEquals(List.of("cancelled"), outcomes);
        assertTrue(stored.isEmpty());
        assertNull(successData);
    }

    @Test
    public void aFlowWhoseWalletCouldNotStartLaunchesTheWalletWhenStartedAgain() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.checkActivities(true);
        startFlow();
        assertNull(app.getNextStartedActivity());
        app.checkActivities(false);
        startFlow();
        assertNotNull(app.getNextStartedActivity());
    }

    @Test
    public void aLaterFlowWithoutClientParamsSendsNoneOfTheEarlierFlows() {
        startFlow();
        pending.pendingCallbacks.remove(906);
        new PaymentRetryHandler(controller, new ArrayBackedByteString(new byte[] {3}), ImmutableByteString.d, ImmutableByteString.d, "txn-2", null, null).accept(null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getNextStartedActivity();
        assertFalse(app.getNextStartedActivity().hasExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_PARAMETERS"));
    }
}
