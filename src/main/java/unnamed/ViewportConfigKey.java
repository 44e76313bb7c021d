/*
 * The map key (its class) under which PlaybackPrefetcherFactory's options map holds the default
 * ViewportConfigFactory.
 */
package unnamed;

public final class ViewportConfigKey {
    private ViewportConfigKey() {
    }
}
