/*
 * The context a media request is made in, as RequestContextFactory builds it anew on each call:
 * the providers of the primary and secondary parts of the request's client context, the optional
 * config holder and the media config.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class RequestContext {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Optional configHolder;
    public final MediaConfig mediaConfig;

    public RequestContext(Provider primaryProvider, Provider secondaryProvider, Optional configHolder,
            MediaConfig mediaConfig) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.configHolder = configHolder;
        this.mediaConfig = mediaConfig;
    }
}
