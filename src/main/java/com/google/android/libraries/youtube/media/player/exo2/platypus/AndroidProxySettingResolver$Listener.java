/*
 * Told of the proxy the device's network uses: its host and port, an empty host and port 0 for
 * none.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public interface AndroidProxySettingResolver$Listener {
    void onProxySettingsChange(String host, int port);
}
