package com.google.android.libraries.youtube.rendering.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientConfig;
import unnamed.ClientContext;
import unnamed.ConfigValue;
import unnamed.ElementsInitConfig;
import unnamed.ExperimentConfig;
import unnamed.MaterializationException;
import unnamed.ResourceLoaderInitializerImpl;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderInitializerImplTest {

    private final ResourceLoader loader = (ResourceLoader) Proxy.newProxyInstance(ResourceLoader.class.getClassLoader(),
            new Class<?>[] {ResourceLoader.class}, (p, m, a) -> null);

    @Test
    public void loaderIsMadeOnceAndAMissingOneFails() throws Exception {
        AtomicInteger made = new AtomicInteger();
        ResourceLoaderInitializerImpl initializer = initializer(null, () -> {
            made.incrementAndGet();
            return loader;
        }, Runnable::run);
        assertSame(loader, initializer.loadFuture().get());
        assertSame(loader, initializer.loadFuture().get());
        assertEquals(1, made.get());
        try {
            initializer(null, () -> null, Runnable::run).loadFuture();
            fail();
        } catch (MaterializationException expected) {
        }
    }

    @Test
    public void withTheAsyncFlagTheLoaderIsMadeOnTheExecutor() throws Exception {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        ClientContext client = new ClientContext();
        client.cachedConfig = new ClientConfig();
        client.cachedConfig.experiments = new ExperimentConfig();
        client.cachedConfig.experiments.values = java.util.Map.of(45785871L, on);
        List<Runnable> queued = new ArrayList<>();

        Future future = initializer(client, () -> loader, queued::add).loadFuture();
        assertFalse(future.isDone());
        queued.get(0).run();
        assertSame(loader, future.get());
    }

    private static ResourceLoaderInitializerImpl initializer(ClientContext client, Provider loaders, Executor executor) {
        return new ResourceLoaderInitializerImpl(new ElementsInitConfig(0, client), null, () -> executor, executor, loaders, null, null,
                null, false, false, null, null, null, null, null);
    }
}
