package com.google.android.libraries.youtube.rendering.elements;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Backend;
import unnamed.Clock;
import unnamed.ElementsLogger;
import unnamed.IdentityList;
import unnamed.KnownIdentity;
import unnamed.ResourceLoaderProvider;
import unnamed.ServingContextCache;

@RunWith(RobolectricTestRunner.class)
public class EmlServingContextTest {

    private final List<String> logged = new ArrayList<>();
    private final ServingContextCache cache = new ServingContextCache(RuntimeEnvironment.getApplication(), new Clock() {},
            proxy(ElementsLogger.class, (name, args) -> logged.add((String) args[2])), () -> new KnownIdentity(7));
    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "srs_serving_context.bin");

    @Test
    public void writtenContextIsServedBackToItsIdentity() throws Exception {
        ByteString context = ByteString.copyFromUtf8("cached context");
        cache.write(Long.MAX_VALUE, 7, context);
        assertEquals(context, read().get());
        assertTrue(cache.loaded.get());

        // a context written before sign-in is claimed by the identity and written again with its id
        cache.write(Long.MAX_VALUE, 0, context);
        ByteString claimed = (ByteString) read().get();
        assertTrue(claimed.startsWith(context));
        IdentityList ids = (IdentityList) IdentityList.DEFAULT_INSTANCE.getParserForType().parseFrom(claimed.substring(context.size()));
        assertEquals(List.of(7L), ids.ids);
        assertEquals(claimed, read().get());
        assertTrue(logged.isEmpty());
    }

    @Test
    public void corruptFileIsDroppedAndTheContextLoadedAfresh() throws Exception {
        cache.write(Long.MAX_VALUE, 7, ByteString.copyFromUtf8("cached context"));
        try (RandomAccessFile raw = new RandomAccessFile(file, "rw")) {
            raw.seek(22);
            raw.write('X');
        }
        assertArrayEquals("fresh".getBytes(StandardCharsets.UTF_8), ((ByteString) read().get()).toByteArray());
        assertFalse(file.exists());
        assertEquals(List.of("ELMCache: Failed to read DiskCache ServingContext file."), logged);
    }

    private ListenableFuture read() {
        ResourceLoader loader = proxy(ResourceLoader.class, (name, args) -> "fresh".getBytes(StandardCharsets.UTF_8));
        ResourceLoaderProvider provider = new ResourceLoaderProvider() {
            @Override
            public ResourceLoader load() {
                return loader;
            }

            @Override
            public ListenableFuture loadFuture() {
                return com.google.common.util.concurrent.Futures.immediateFuture(loader);
            }
        };
        Backend flags = proxy(Backend.class, (name, args) -> (Integer) args[0] == 1073815695);
        return (ListenableFuture) new EmlServingContext$$ExternalSyntheticLambda7(new Object(), () -> cache, flags, () -> provider).get();
    }

    interface Handler {
        Object call(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> handler.call(m.getName(), a));
    }
}
