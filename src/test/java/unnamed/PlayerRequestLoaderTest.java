package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.Any;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerRequestLoaderTest {
    private final ProtoRequestConfig config = new ProtoRequestConfig();
    private final RequestState state = new RequestState(config, null, null, null, null, null, null);
    private final List<Object> queued = new ArrayList<>();
    private final List<Object> told = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private BaseInnerTubeRequest sent;
    private final PlayerFlags flags = new PlayerFlags(null);

    private PlayerRequestLoader loader(OnesieLoader onesie) {
        PlayerProtoRequestFactory factory = (params, listener) -> new InnerTubeProtoRequest(config, listener, null, null,
                Any.getDefaultInstance(), null, state, null, null, null);
        ServiceListener setListener = new ServiceListener() {
            @Override
            public void onResponse(Object response) {
                told.add(response);
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                told.add(error);
            }
        };
        SetProvider listeners = () -> Set.of(setListener);
        RequestQueue queue = queued::add;
        Clock3 clock = (Clock3) Proxy.newProxyInstance(Clock3.class.getClassLoader(), new Class[] {Clock3.class},
                (proxy, method, args) -> 1234L);
        flags.primaryFlags = new FlagGroup();
        return new PlayerRequestLoader(null, factory, new ResponseListenerDeps(new InstanceProvider(null), listeners), () -> queue,
                clock, onesie, flags);
    }

    private void subscribe(RxObservable stream) {
        stream.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                values.add(value);
            }

            @Override
            public void a(Throwable error) {
                errors.add(error);
            }
        });
    }

    @Test
    public void theOnesieLoadsPlayerResponseBecomesTheModelFetchedAtTheRequestTime() throws Exception {
        PlayerResponseMessage message = PlayerResponseMessage.DEFAULT_INSTANCE;
        OnesieLoader onesie = (request, callback, queue, listener, disableStream) -> {
            sent = request;
            return new OnesieLoadResult() {
                @Override
                public RxObservable result() {
                    return new RxObservableJust(message);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void checkRequest(DataRequest dataRequest) {
                }
            };
        };
        ServiceFuture future = ServiceFuture.create();

        subscribe(loader(onesie).loadPlayerResponse(new PlayerRequestParams(), future, null, true, null));

        assertEquals(List.of(), errors);
        PlayerResponseModelImpl model = (PlayerResponseModelImpl) values.get(0);
        assertEquals(1, values.size());
        assertSame(message, model.a);
        assertEquals(1234L, model.b);
        assertSame(model, future.get());
        assertEquals(List.of(model), told);
        assertTrue(state.delivered);
        assertTrue(sent.streamingDisabled);
        assertTrue(queued.isEmpty());
    }

    @Test
    public void withoutAnOnesieLoaderTheResponseFailsAndARequestWithoutCallbackGoesToTheQueue() {
        PlayerRequestLoader loader = loader(null);

        subscribe(loader.loadPlayerResponse(new PlayerRequestParams(), ServiceFuture.create(), null, false, null));
        assertEquals(IllegalArgumentException.class, errors.get(0).getClass());

        RequestHandle handle = loader.startRequest(new PlayerRequestParams(), ServiceListener.noopListener(), null, false, null);
        BaseInnerTubeRequest request = (BaseInnerTubeRequest) queued.get(0);
        assertFalse(request.canceled);
        assertFalse(request.streamingDisabled);
        handle.cancel();
        assertTrue(request.canceled);
        assertFalse(state.requestFlagApplied);
    }

    @Test
    public void aRequestIsSentWithTheRequestExperimentWhenItsFlagHoldsTrue() {
        FlagMap experimentFlags = new FlagMap();
        experimentFlags.values = Map.of(45626249L, new FlagValue(true));
        ClientConfig config = new ClientConfig();
        config.experimentFlags = experimentFlags;
        ConfigStore store = new ConfigStore(null);
        store.cachedConfig = config;
        flags.requestFlags.configStore = store;

        loader(null).startRequest(new PlayerRequestParams(), ServiceListener.noopListener(), null, false, null);
        assertTrue(state.requestFlagApplied);
        assertFalse(state.hotConfigFlagApplied);
    }
}
