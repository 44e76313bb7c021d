/*
 * Creates the native cue point provider when constructed and forwards ad break fulfillment updates
 * to it. Native code receives a NativeCallback holding the consumer, not this object, and also
 * receives the executor, which is kept in a field as well. notifyAdBreakStatus and the DAI-disable
 * runnable both read closed and nativePtr while holding NativeLock.class, the lock that close()
 * uses.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.function.Consumer;

import unnamed.ByteArrays;
import unnamed.ByteString;
import unnamed.NativeLock;

// A Java wrapper around the native cue point data provider.
public class CuePointDataProviderWrapper extends SabrDataProviderWrapper {
    public final Executor executor;

    public CuePointDataProviderWrapper(Executor executor, Consumer consumer) {
        // The native provider is created as the super argument, so its pointer exists before any
        // field of this class is assigned.
        super(createNative(new CuePointDataProviderWrapper$NativeCallback(consumer), executor));
        this.executor = executor;
    }

    public final void notifyAdBreakStatus(String adBreakId, CuePointDataProviderWrapper$CuePointStatus status,
            CuePointDataProviderWrapper$AdConfigData config) {
        synchronized (NativeLock.class) {
            // After close(), nativePtr is 0 and closed is true, so a late status update is dropped
            // instead of reaching native code.
            if (!closed) {
                String[] configArray;
                byte[] payloadArray;
                // A null config sends null for both arrays, unlike an empty payload, which sends
                // ByteArrays.EMPTY.
                if (config != null) {
                    configArray = config.configs.toArray(new String[0]);
                    ByteString payload = config.payload;
                    int size = payload.size();
                    if (size == 0) {
                        payloadArray = ByteArrays.EMPTY;
                    } else {
                        payloadArray = new byte[size];
                        // All size bytes are copied into a fresh array so native code receives a
                        // plain byte[].
                        payload.copyTo(payloadArray, 0, 0, size);
                    }
                } else {
                    configArray = null;
                    payloadArray = null;
                }
                nativeOnAdBreakFulfillmentStatusChanged(nativePtr, adBreakId, status.value,
                        payloadArray, configArray);
            }
        }
    }

    private static native long createNative(CuePointDataProviderWrapper$NativeCallback callback, Executor executor);

    private native void nativeOnAdBreakFulfillmentStatusChanged(
            long nativeRef, String adBreakId, int status, byte[] payload, String[] configs);

    /**
     * Public so the runnable can call it; the caller holds NativeLock.class and checks closed
     * first, as that runnable does.
     */
    public native void nativeSetDaiDisabledByNoConfig(long nativeRef);
}
