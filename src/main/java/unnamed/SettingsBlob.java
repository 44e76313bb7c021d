/*
 * The settings value that the player context's settings holder supplies (CacheContext.settings
 * getValue()), as the dav1d video renderer reads it once when it is built: useCache on makes the
 * renderer's surface-workaround check answer yes for every MIME type (its hasPendingFrame). Off
 * unless the value is made with it on.
 */
package unnamed;

public final class SettingsBlob {
    public boolean useCache;
}
