/*
 * The app's config as AppConfigAdapterFactory hands it out: a new wrapper around the AppConfig of
 * each get.
 */
package unnamed;

public final class AppConfigAdapter {
    public final AppConfig config;

    public AppConfigAdapter(AppConfig config) {
        this.config = config;
    }
}
