package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndpointRouterFactoryTest {

    /** A request whose field 2 (the id it is addressed to) is the given string. */
    private static ProtoPlayerRequest request(String id) throws Exception {
        byte[] value = id.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[value.length + 2];
        bytes[0] = 0x12;
        bytes[1] = (byte) value.length;
        System.arraycopy(value, 0, bytes, 2, value.length);
        return (ProtoPlayerRequest) ProtoPlayerRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
    }

    private static ProviderHolder2 holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    @Test
    public void theReferFriendsPageGoesToTheBuiltHandlerAndOtherPagesToTheGivenOne() throws Exception {
        IdentityProvider signedOut = new IdentityProvider() {
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return false; }
        };
        EndpointRequestHandler given = new EndpointRequestHandler(null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        ComponentProvider none = () -> null;
        EndpointRouterFactory factory = new EndpointRouterFactory(none, () -> new RequestHeaders(),
                new ProviderWrapper(holder(signedOut)), none, holder(null), none, none, none, () -> given, none,
                holder(null), holder((Executor) Runnable::run), none, none,
                new AppComponent(RuntimeEnvironment.getApplication()), none);

        EndpointRouter router = (EndpointRouter) factory.get();

        EndpointRequestHandler built = router.selectRouter(request("FEcommerce_refer_friends"));
        assertNotSame(given, built);
        assertSame(signedOut, built.identity);
        assertSame(given, router.selectRouter(request("FEwhat_to_watch")));
    }
}
