/*
 * The binding of a media request factory's playback result handler: get builds a new
 * PlaybackResultHandler from the primary and secondary providers, as InnertubeMediaRequestFactory
 * rebuilds it from these fields.
 */
package unnamed;

public final class PlaybackHandlerFactory implements Factory {
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;

    public PlaybackHandlerFactory(ComponentProvider primaryProvider, ComponentProvider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final PlaybackResultHandler get() {
        return new PlaybackResultHandler(this.primaryProvider, this.secondaryProvider);
    }
}
