/*
 * The startup defaults of the Elements runtime that ElementsConverter copies into ElementsGlobals
 * on each construction. No file shows other values, so the three are 0.
 */
package unnamed;

public final class StartupDefaults {
    public static final StartupDefaults INSTANCE = new StartupDefaults();
    public final int first;
    public final int second;
    public final int third;

    private StartupDefaults() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }
}
