/*
 * The binding of a media renderer's renderer source: the configured one (configProvider, an
 * OptionalProvider of an Optional) when present, else the default that defaultConfigProvider gives.
 * MediaRendererFactory reads both fields and makes the same choice itself.
 */
package unnamed;

import java.util.Optional;

public final class RendererSourceFactory implements Factory, Provider2 {
    public final Provider2 configProvider;
    public final Provider2 defaultConfigProvider;

    public RendererSourceFactory(Provider2 configProvider, Provider2 defaultConfigProvider) {
        this.configProvider = configProvider;
        this.defaultConfigProvider = defaultConfigProvider;
    }

    @Override
    public final Object get() {
        return ((Optional) ((OptionalProvider) this.configProvider).instance).orElse(this.defaultConfigProvider.get());
    }
}
