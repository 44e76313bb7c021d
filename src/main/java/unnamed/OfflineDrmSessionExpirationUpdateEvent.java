/*
 * The event that an offline video's DRM session expiration was updated: the key of the video it
 * concerns, which DrmSessionExpirationUpdater encodes into the entity key of the stored action.
 */
package unnamed;

public final class OfflineDrmSessionExpirationUpdateEvent {
    private final String key;

    public OfflineDrmSessionExpirationUpdateEvent(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
