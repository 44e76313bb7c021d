/*
 * Defers resolving the network type for the captured Context through NetworkTypeResolver until the
 * Lazy base calls create.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.NetworkTypeResolver;

public class ClientInfoProvider$1 extends Lazy {
    final /* synthetic */ Context val$context;

    public ClientInfoProvider$1(Context context) {
        this.val$context = context;
    }

    @Override
    public final Object create() {
        // The Context stays referenced by this object, because create can run long after
        // construction.
        return NetworkTypeResolver.resolve(this.val$context);
    }
}
