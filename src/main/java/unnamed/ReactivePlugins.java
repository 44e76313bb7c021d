package unnamed;

/**
 * The name some callers give RxHooks: the same global stream hooks and error handler.
 */
public final class ReactivePlugins extends RxHooks {
    private ReactivePlugins() {
    }
}
