/*
 * Resolves the controller and the playback session on each get() and builds a new
 * TimeBarNodeFactory from them. The casts throw ClassCastException on other types, and the factory
 * constructor rejects nulls.
 */
package unnamed;

public final class TimeBarNodeFactoryProvider implements BindingFactory {
    private final ComponentProvider timeBarControllerProvider;
    private final ComponentProvider playbackSessionProvider;

    public TimeBarNodeFactoryProvider(ComponentProvider timeBarControllerProvider, ComponentProvider playbackSessionProvider) {
        this.timeBarControllerProvider = timeBarControllerProvider;
        this.playbackSessionProvider = playbackSessionProvider;
    }

    @Override
    public final Object get() {
        TimeBarController timeBarController = (TimeBarController) this.timeBarControllerProvider.get();
        PlaybackSession2 playbackSession = (PlaybackSession2) this.playbackSessionProvider.get();
        return new TimeBarNodeFactory(timeBarController, playbackSession);
    }
}
