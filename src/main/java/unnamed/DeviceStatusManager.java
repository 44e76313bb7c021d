package unnamed;

/**
 * Keeps the device status: loaded from {@link #store}, refreshed on create and on each resume.
 */
public final class DeviceStatusManager {
    public final ProviderWrapper store;
    public Object status;
    public long refreshedAt;

    public DeviceStatusManager(ProviderWrapper store) {
        this.store = store;
    }

    /** Notes that the status is to be read again. */
    public void refresh() {
        this.refreshedAt = android.os.SystemClock.elapsedRealtime();
    }
}
