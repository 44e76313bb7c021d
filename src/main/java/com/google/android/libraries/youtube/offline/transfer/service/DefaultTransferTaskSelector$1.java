/*
 * Supplies the media cache backend from the captured holder. When the config flag
 * "is_external_media_source" is true, it returns null instead.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import com.google.common.base.Supplier;

import unnamed.MediaCacheBackendHolder;
import unnamed.MediaCacheBackend;
import unnamed.TransferConfig;
import unnamed.TransferDefaults;

public class DefaultTransferTaskSelector$1 implements Supplier {
    final TransferConfig val$config;
    final MediaCacheBackendHolder val$holder;

    public DefaultTransferTaskSelector$1(MediaCacheBackendHolder backendHolder, TransferConfig transferConfig) {
        this.val$config = transferConfig;
        this.val$holder = backendHolder;
    }

    @Override
    public final Object get() {
        long defaultValue = TransferDefaults.VALUE;
        // An absent flag counts as false, so by default the backend is fetched from the holder on
        // every get() call.
        if (!this.val$config.featureFlags.getBoolean("is_external_media_source", false)) {
            return (MediaCacheBackend) this.val$holder.backend.get();
        }
        return null;
    }
}
