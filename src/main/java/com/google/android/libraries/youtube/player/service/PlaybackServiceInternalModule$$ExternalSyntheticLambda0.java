/*
 * Narrows a held service handle to the default implementation. Each get() reads the holder's
 * current handle and returns it in an Optional only when it is a DefaultServiceHandle; otherwise
 * it returns an empty Optional.
 */
package com.google.android.libraries.youtube.player.service;

import com.google.common.base.Supplier;

import java.util.Optional;

import unnamed.DefaultServiceHandle;
import unnamed.ServiceHandle;
import unnamed.ServiceHandleHolder;

public final class PlaybackServiceInternalModule$$ExternalSyntheticLambda0 implements Supplier {
    public final ServiceHandleHolder holder;

    public PlaybackServiceInternalModule$$ExternalSyntheticLambda0(ServiceHandleHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The handle is read on every call, not captured at construction, so later changes in the
        // holder are seen.
        ServiceHandle serviceHandle = this.holder.handle;
        // A null handle fails instanceof, so it gives an empty Optional instead of an exception.
        if (serviceHandle instanceof DefaultServiceHandle) {
            return Optional.of((DefaultServiceHandle) serviceHandle);
        }
        return Optional.empty();
    }
}
