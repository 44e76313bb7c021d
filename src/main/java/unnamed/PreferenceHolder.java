/*
 * One boolean preference of the measurement preference store: its key, and its value as last
 * read or written.
 */
package unnamed;

public final class PreferenceHolder {
    public final ServiceHolder3 serviceHolder;
    public final String key;
    public boolean value;

    public PreferenceHolder(ServiceHolder3 serviceHolder, String key) {
        this.serviceHolder = serviceHolder;
        this.key = key;
    }
}
