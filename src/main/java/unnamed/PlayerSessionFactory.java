/*
 * Creates a new PlayerEventHub on each call from the host context supplied by hostProvider. The
 * context holder is cast to ApplicationContextProvider, so any other type throws ClassCastException.
 */
package unnamed;

// Component factory for creating the player event hub
public final class PlayerSessionFactory implements Factory {
    private final ComponentProvider contextHolder;
    private final ComponentProvider hostProvider;

    public PlayerSessionFactory(ComponentProvider contextHolder, ComponentProvider hostProvider) {
        this.contextHolder = contextHolder;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        AppComponent component = ((ApplicationContextProvider) contextHolder).component;
        HostContext host = (HostContext) hostProvider.get();
        return new PlayerEventHub(host);
    }
}
