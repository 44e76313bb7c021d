/*
 * Builds a new SwitchingPlaybackDelegate on every get call, handing it the stored provider, so
 * each caller gets its own delegate and session slot.
 */
package unnamed;

public final class SwitchingPlaybackDelegateFactory implements Factory {
    private final ComponentProvider delegateProvider;

    public SwitchingPlaybackDelegateFactory(ComponentProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        SwitchingPlaybackDelegate delegate = new SwitchingPlaybackDelegate(this.delegateProvider);
        return delegate;
    }
}
