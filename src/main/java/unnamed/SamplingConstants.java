/*
 * The sampling module's constant that ExecutionContextProvider reads before it builds its
 * context, as the other factories read their module's marker (ThemeModule.ZERO): reading it
 * loads the module. No file uses its value; it is 0.
 */
package unnamed;

public final class SamplingConstants {
    public static final int DEFAULT_RATE;

    static {
        DEFAULT_RATE = 0;
    }

    private SamplingConstants() {
    }
}
