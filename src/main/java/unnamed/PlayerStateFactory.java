/*
 * Creates a new PlayerStateModel on each call. The first provider supplies the event hub and the
 * second supplies the settings, and each must return that type or the cast fails.
 */
package unnamed;

public final class PlayerStateFactory implements Factory {
    private final ComponentProvider sessionProvider;
    private final ComponentProvider handlerProvider;

    public PlayerStateFactory(ComponentProvider sessionProvider, ComponentProvider handlerProvider) {
        this.sessionProvider = sessionProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new PlayerStateModel(
            (PlayerEventHub) sessionProvider.get(),
            (PlayerStateSettings) handlerProvider.get()
        );
    }
}
