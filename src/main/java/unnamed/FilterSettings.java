/*
 * The settings of the trace key filter: current is the one in force, and enabled turns on the
 * suppression of KeyFilter's suppressed keys (off until set).
 */
package unnamed;

public final class FilterSettings {
    public static final FilterSettings current = new FilterSettings();
    public volatile boolean enabled;
}
