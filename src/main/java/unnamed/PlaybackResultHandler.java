/*
 * The handler of a playback's request results that a media request factory is built with
 * (InnertubeMediaRequestFactory makes it from PlaybackHandlerFactory's two providers, primary
 * first). It holds the providers unresolved; no file calls more of it.
 */
package unnamed;

public final class PlaybackResultHandler {
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;

    public PlaybackResultHandler(ComponentProvider primaryProvider, ComponentProvider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
