package com.google.android.libraries.youtube.offline.transfer.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MediaCacheBackend;
import unnamed.MediaCacheBackendHolder;
import unnamed.TransferConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultTransferTaskSelectorTest {

    @Test
    public void transfersGetTheMediaCacheUnlessTheMediaSourceIsExternal() {
        MediaCacheBackend cache = (MediaCacheBackend) Proxy.newProxyInstance(MediaCacheBackend.class.getClassLoader(),
                new Class<?>[] {MediaCacheBackend.class}, (p, m, a) -> null);
        SharedPreferences flags = RuntimeEnvironment.getApplication().getSharedPreferences("transfer", 0);
        DefaultTransferTaskSelector$1 backend = new DefaultTransferTaskSelector$1(new MediaCacheBackendHolder(() -> cache),
                new TransferConfig(flags));
        assertSame(cache, backend.get());
        flags.edit().putBoolean("is_external_media_source", true).commit();
        assertNull(backend.get());
    }
}
