/*
 * The DRM state of a playback, as the client ABR state reports it: the license id, and whether
 * DRM is active. It is active when forced, or when its context's config reader has both
 * features 1073830227 and 88400 enabled.
 */
package unnamed;

public final class DrmState {
    public final boolean forced;
    public final CacheContext cacheContext;
    public String licenseId;

    public DrmState(boolean forced, CacheContext cacheContext) {
        this.forced = forced;
        this.cacheContext = cacheContext;
    }

    public boolean isActive() {
        if (this.forced) {
            return true;
        }
        ConfigReader reader = this.cacheContext.configReader;
        return reader.isEnabled(1073830227) && reader.isEnabled(88400);
    }
}
