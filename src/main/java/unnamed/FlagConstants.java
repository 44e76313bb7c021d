/*
 * Constants of the flag code that flag readers load before they read a flag; no reader uses the
 * value it reads, and no file shows one, so both are 0.
 */
package unnamed;

public final class FlagConstants {
    public static final int BASE = 0;
    public static final int value = 0;

    private FlagConstants() {
    }
}
