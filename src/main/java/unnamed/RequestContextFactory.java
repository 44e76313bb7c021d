/*
 * The binding of a media request's context: get builds a new RequestContext on each call from the
 * primary and secondary client-context providers, the optional config holder (the Optional stored
 * in optionalProvider) and the media config, as InnertubeMediaRequestFactory and
 * MediaSourceFactory rebuild it from these fields.
 */
package unnamed;

import java.util.Optional;

public final class RequestContextFactory implements Factory {
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;
    public final ComponentProvider optionalProvider;
    public final ComponentProvider mediaConfigProvider;

    public RequestContextFactory(ComponentProvider primaryProvider, ComponentProvider secondaryProvider, ComponentProvider optionalProvider, ComponentProvider mediaConfigProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.optionalProvider = optionalProvider;
        this.mediaConfigProvider = mediaConfigProvider;
    }

    @Override
    public final RequestContext get() {
        Optional configHolder = (Optional) ((OptionalProvider) this.optionalProvider).instance;
        return new RequestContext(this.primaryProvider, this.secondaryProvider, configHolder, (MediaConfig) this.mediaConfigProvider.get());
    }
}
