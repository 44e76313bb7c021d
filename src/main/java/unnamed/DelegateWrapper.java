/*
 * Carries a channel's delegate in the options of one call.
 */
package unnamed;

public final class DelegateWrapper {
    public final ChannelDelegate delegate;

    public DelegateWrapper(ChannelDelegate delegate) {
        this.delegate = delegate;
    }
}
