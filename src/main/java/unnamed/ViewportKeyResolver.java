/*
 * The per-request viewport key of a player config: the message its ExtensionWrapper wraps, whose
 * runtime class selects a ViewportConfigFactory of the options map; null when the config carries
 * no wrapper.
 */
package unnamed;

public final class ViewportKeyResolver {
    private ViewportKeyResolver() {
    }

    public static Object resolve(PlayerConfigMessage params) {
        if (params == null || !params.hasExtension(ExtensionWrapper.extension)) {
            return null;
        }
        return ((ExtensionWrapper) params.getExtension(ExtensionWrapper.extension)).message;
    }
}
