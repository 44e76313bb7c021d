/*
 * Selectable sync-watch servers; DEFAULT is the fallback when the stored selection is absent or
 * invalid.
 */
package unnamed;

public enum SyncWatchServer {
    PRODUCTION,
    STAGING,
    DEV,
    SANDBOX;
    
    public static final SyncWatchServer DEFAULT = PRODUCTION;
}
