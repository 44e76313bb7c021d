/*
 * The providers the offline services take their dependencies from: the offline notification, the
 * foreground notifier, the experiment client (through a delegating provider), the client's
 * experiment values, the experiment holder and the download-events holder.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceComponent {
    public final Provider notificationProvider;
    public final Provider foregroundNotifier;
    public final ComponentProvider clientProvider;
    public final Provider clientContext;
    public final Provider experimentHolder;
    public final Provider downloadFinishedProvider;

    public ServiceComponent(Provider notificationProvider, Provider foregroundNotifier, ComponentProvider clientProvider,
            Provider clientContext, Provider experimentHolder, Provider downloadFinishedProvider) {
        this.notificationProvider = notificationProvider;
        this.foregroundNotifier = foregroundNotifier;
        this.clientProvider = clientProvider;
        this.clientContext = clientContext;
        this.experimentHolder = experimentHolder;
        this.downloadFinishedProvider = downloadFinishedProvider;
    }
}
