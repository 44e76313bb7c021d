/*
 * Holds the NetFetch that the state lambda creates, and is passed as the listener to
 * AndroidProxySettingResolver, which hands each proxy setting on to the fetch.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

public final class EnvoyNetFetchProvider$$ExternalSyntheticLambda0 implements AndroidProxySettingResolver$Listener {
    public final NetFetch netFetch;

    public EnvoyNetFetchProvider$$ExternalSyntheticLambda0(NetFetch netFetch) {
        this.netFetch = netFetch;
    }

    @Override
    public final void onProxySettingsChange(String host, int port) {
        this.netFetch.onProxySettingsChange(host, port);
    }
}
