/*
 * The component's binding of the build's ChannelInfo: provider gives it.
 */
package unnamed;

import javax.inject.Provider;

public final class ChannelInfoSource implements Provider2 {
    public final Provider provider;

    public ChannelInfoSource(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
