/*
 * Reads the proxy of the device's default network and tells the listener, on the executor, when it
 * is made and each time the system announces a proxy change. It does so only when useProxySetting
 * is on; otherwise it leaves the listener alone. A failure to read the proxy is logged.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Proxy;
import android.net.ProxyInfo;
import java.util.concurrent.Executor;
import unnamed.ErrorLogger;

public final class AndroidProxySettingResolver {
    private final Context context;
    private final AndroidProxySettingResolver$Listener listener;
    private final Executor executor;
    private final ErrorLogger errorLogger;

    public AndroidProxySettingResolver(Context context, AndroidProxySettingResolver$Listener listener,
            Executor executor, ErrorLogger errorLogger, boolean useProxySetting) {
        this.context = context;
        this.listener = listener;
        this.executor = executor;
        this.errorLogger = errorLogger;
        if (useProxySetting && context != null) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    resolve();
                }
            }, new IntentFilter(Proxy.PROXY_CHANGE_ACTION));
            resolve();
        }
    }

    /** Reads the default network's proxy and hands it to the listener on the executor. */
    void resolve() {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ProxyInfo proxy = connectivityManager == null ? null : connectivityManager.getDefaultProxy();
            String host = proxy == null || proxy.getHost() == null ? "" : proxy.getHost();
            int port = proxy == null || host.isEmpty() ? 0 : proxy.getPort();
            executor.execute(() -> listener.onProxySettingsChange(host, port));
        } catch (RuntimeException e) {
            ErrorLogger.log(errorLogger, e, "Proxy setting resolution failed");
        }
    }
}
