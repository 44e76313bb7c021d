/*
 * Builds PrefetchSettings from the flags set on it (PrefetchControllerProvider sets 16383).
 */
package unnamed;

public final class PrefetchSettingsBuilder {
    public int flags;

    public final PrefetchSettings build() {
        return new PrefetchSettings(this.flags);
    }
}
