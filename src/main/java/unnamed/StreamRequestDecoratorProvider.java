/*
 * Creates a new StreamRequestDecorator on each get() from the current PlayerStateModel and
 * PlaybackUserSettings; a null from either provider throws NullPointerException in the decorator's
 * constructor.
 */
package unnamed;

public final class StreamRequestDecoratorProvider implements Factory {
    public StreamRequestDecoratorProvider(ComponentProvider dep1, ComponentProvider dep2) {
        this.playerStateProvider = dep1;
        this.settingsProvider = dep2;
    }

    @Override
    public final Object get() {
        PlayerStateModel playerState = (PlayerStateModel) playerStateProvider.get();

        PlaybackUserSettings settings = (PlaybackUserSettings) settingsProvider.get();

        Object result = new StreamRequestDecorator(playerState, settings);
        return result;
    }

    private final ComponentProvider settingsProvider;
    private final ComponentProvider playerStateProvider;
}
