/*
 * The binding of the playback environment a media renderer plays in: it takes no providers, so
 * get() gives a new environment, unset (not inline, no channel limit, source 0, no background), as
 * PlayerSessionController makes its own.
 */
package unnamed;

public final class PlaybackEnvironmentFactory implements Factory, Provider2 {
    @Override
    public final PlaybackEnvironment get() {
        return new PlaybackEnvironment();
    }
}
