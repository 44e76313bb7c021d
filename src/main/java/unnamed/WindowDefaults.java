/*
 * The default window environment (ViewBounds reads it).
 */
package unnamed;

public final class WindowDefaults {
    public static final WindowEnvironment instance = new WindowEnvironment(new DensityHelper());

    private WindowDefaults() {
    }
}
