package com.google.android.libraries.youtube.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import unnamed.OfflineHttpRequestProto;

public class DelayedHttpRequestKeyValueStoreTest {
    private final DelayedHttpRequestKeyValueStore store = new DelayedHttpRequestKeyValueStore(null);

    @Test
    public void storedRequestsRoundTripAndSortByStoredTime() {
        byte[] bytes = {0x30, (byte) 0xd2, 0x09}; // field 6 (storedTime) = 1234
        OfflineHttpRequestProto request = store.getDataFromBytes(bytes);
        assertEquals(1234L, store.getSortingValue(request));
        assertArrayEquals(bytes, store.getBytesFromData(request));
        assertEquals(1234L, store.getSortingValue(store.getDataFromBytes(store.getBytesFromData(request))));
    }

    @Test
    public void corruptRowsReadAsDefaultAndUntimedRequestsAreRejected() {
        assertSame(OfflineHttpRequestProto.DEFAULT_INSTANCE, store.getDataFromBytes(new byte[] {0x30}));
        assertThrows(IllegalArgumentException.class,
                () -> store.getSortingValue(store.getDataFromBytes(new byte[0])));
    }
}
