/*
 * Scheduled on the provider's executor for one platform state value: tells the fetch that its
 * default network changed to that network.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

public final class EnvoyNetFetchProvider$startForwardingPlatformState$1$$ExternalSyntheticLambda0 implements Runnable {
    public final EnvoyNetFetchProvider provider;
    public final NetFetch fetch;
    public final int status;

    public EnvoyNetFetchProvider$startForwardingPlatformState$1$$ExternalSyntheticLambda0(EnvoyNetFetchProvider provider, NetFetch fetch, int status) {
        this.provider = provider;
        this.fetch = fetch;
        this.status = status;
    }

    @Override
    public final void run() {
        this.fetch.onDefaultNetworkChange(this.status);
    }
}
