/*
 * A recent cast screen as MdxCloudScreenStorage keeps it: its details and whether it was
 * connected.
 */
package unnamed;

public final class ScreenEntry {
    public final ScreenDetails details;
    public final boolean connected;

    public ScreenEntry(ScreenDetails details, boolean connected) {
        this.details = details;
        this.connected = connected;
    }
}
