package unnamed;

/**
 * The registry a view pool builds its presenters from: {@link #register} binds a presenter key (a
 * key class or key object) to the factory that makes presenters for it.
 */
public interface ViewPoolRegistry {
    void register(Object key, Object presenterFactory);
}
