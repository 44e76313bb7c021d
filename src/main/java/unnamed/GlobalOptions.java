/*
 * The process-wide options read where no options object is passed in: whether the optional
 * behaviour they guard is enabled. Off until set.
 */
package unnamed;

public final class GlobalOptions {
    public static final GlobalOptions instance = new GlobalOptions();

    public boolean enabled;

    private GlobalOptions() {
    }
}
