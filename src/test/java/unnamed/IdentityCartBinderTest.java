package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityCartBinderTest {
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final List<String> lookedUp = new ArrayList<>();
    private Object stored;

    private IdentityCartBinder binder() {
        EntityStore store = new EntityStore() {
            @Override
            public SourceObservable observeEntity(String key) {
                lookedUp.add(key);
                return observer -> {
                    StreamObserver downstream = (StreamObserver) observer;
                    downstream.onSubscribe(NoOpDisposable.INSTANCE);
                    downstream.onNext(stored);
                    downstream.onComplete();
                };
            }

            @Override
            public SourceObservable observeEntities(Class entityClass) {
                return null;
            }

            @Override
            public EntityTransaction newTransaction() {
                return null;
            }
        };
        IdentityProvider identities = new IdentityProvider() {
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return false; }
        };
        KeyValueStore carts = new KeyValueStore() {
            @Override public ProtoSource read(String key) { return EmptyProtoSource.INSTANCE; }
            @Override public void write(String key, byte[] bytes) { }
            @Override public void remove(String key) { }
        };
        CommandExecutor executor = (command, context) -> executed.add(command);
        return new IdentityCartBinder("binder", "cart_state", carts, identity -> store, identities, executor, null);
    }

    private static UnpluggedPendingPurchaseEntityModel purchase(CommandEndpoint collapseCart) {
        MessageBuilder builder = (MessageBuilder) UnpluggedPendingPurchaseEntityProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        UnpluggedPendingPurchaseEntityProto proto = (UnpluggedPendingPurchaseEntityProto) builder.instance();
        proto.c = "cart-1";
        if (collapseCart != null) {
            proto.d = collapseCart;
            proto.b |= 2;
        }
        return new UnpluggedPendingPurchaseEntityModel((UnpluggedPendingPurchaseEntityProto) builder.build());
    }

    private static AccountState state(boolean signedIn) throws Exception {
        AccountState state = new AccountState();
        state.signedIn = signedIn;
        state.bitField |= 1;
        // The binder's values are read from the key-value store's bytes.
        return (AccountState) new MessageParser().apply(new LazyHolder(state.toByteArray()));
    }

    @Test
    public void aSignInAfterASignOutRunsThePendingPurchasesCollapseCartCommand() throws Exception {
        IdentityCartBinder binder = binder();
        stored = purchase(CommandEndpoint.DEFAULT_INSTANCE);

        binder.bindValue(null, "cart-1", state(true));
        assertTrue(lookedUp.isEmpty());

        binder.bindValue(null, "cart-1", state(false));
        binder.bindValue(null, "cart-1", state(true));
        assertEquals(List.of("cart-1"), lookedUp);
        assertEquals(1, executed.size());
        assertSame(CommandEndpoint.DEFAULT_INSTANCE, executed.get(0));
    }

    @Test
    public void aPendingPurchaseWithoutACollapseCartCommandRunsNothing() throws Exception {
        IdentityCartBinder binder = binder();
        stored = purchase(null);

        binder.bindValue(null, "cart-1", state(false));
        binder.bindValue(null, "cart-1", state(true));
        assertEquals(List.of("cart-1"), lookedUp);
        assertTrue(executed.isEmpty());
    }
}
