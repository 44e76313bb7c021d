/*
 * The setup child task of a prefetch job (PlaybackPrefetcherFactory): each event of its player
 * component's primary or secondary event source hands the job's player config to its
 * PrefetchSetupSource; cancelling the job ends its subscriptions.
 */
package unnamed;

public final class PrefetchSetup extends CancellableTask {
    public final PlayerConfigMessage params;
    public final PrefetchSetupSource source;
    public final PlayerComponent component;
    public final SubscriptionGroup subscriptions = new SubscriptionGroup();

    public PrefetchSetup(PlayerConfigMessage params, PrefetchSetupSource source, Object component) {
        this.params = params;
        this.source = source;
        this.component = (PlayerComponent) component;
    }

    void onEvent(Object event) {
        if (!cancelled) {
            source.onEvent(params, event);
        }
    }

    @Override
    public void notifyCancel() {
        subscriptions.dispose();
    }
}
