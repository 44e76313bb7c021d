/*
 * The holder of the logging flags; callers read FLAGS.enabled only so that the class is
 * initialized before the flag checks that follow.
 */
package unnamed;

public final class FlagHolders {
    public static final FlagHolders FLAGS = new FlagHolders();
    public boolean enabled;

    private FlagHolders() {
    }
}
