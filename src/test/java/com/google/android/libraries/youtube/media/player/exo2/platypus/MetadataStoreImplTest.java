package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DataStore;
import unnamed.Function2;
import unnamed.MetadataMessage;

@RunWith(RobolectricTestRunner.class)
public class MetadataStoreImplTest {

    private MetadataMessage stored = MetadataMessage.DEFAULT_INSTANCE;

    @Test
    public void bytesWrittenForAVideoAreReadBackForItAlone() {
        MetadataStoreImpl store = new MetadataStoreImpl(new DataStore() {
            @Override
            public ListenableFuture getData() {
                return Futures.immediateFuture(stored);
            }

            @Override
            public ListenableFuture updateData(Function2 update) {
                stored = (MetadataMessage) update.apply(stored);
                return getData();
            }
        });
        List<String> read = new ArrayList<>();
        MetadataStoreCallbacks callbacks = new MetadataStoreCallbacks() {
            @Override
            public void onReadMetadataComplete(String videoId, byte[] data) {
                read.add(videoId + "=" + new String(data, StandardCharsets.UTF_8));
            }
        };
        byte[] first = "first".getBytes(StandardCharsets.UTF_8);
        store.writeData("a", first);
        store.writeData("b", "other".getBytes(StandardCharsets.UTF_8));
        first[0] = 'F'; // the store keeps its own copy
        store.writeData("b", "second".getBytes(StandardCharsets.UTF_8));

        store.readDataAsync("a", callbacks);
        store.readDataAsync("b", callbacks);
        store.readDataAsync("missing", callbacks);
        assertEquals(List.of("a=first", "b=second", "missing="), read);
    }
}
