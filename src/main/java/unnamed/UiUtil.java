/*
 * The logger of the UI helpers (a failed screenshot is logged under it).
 */
package unnamed;

public final class UiUtil {
    public static final CallerClassLogger logger = CallerClassLogger.c();

    private UiUtil() {
    }
}
