/*
 * The provider of the callout handler an element's interaction handler shows its callouts with: source is the provider bound to it, and get() hands on what it gives.
 */
package unnamed;

public final class CalloutHandlerProvider implements Provider2 {
    public final Provider2 source;

    public CalloutHandlerProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final CalloutHandler get() {
        return (CalloutHandler) source.get();
    }
}
