/*
 * LogHelper under the name its callers use.
 */
package unnamed;

public final class Helpers extends LogHelper {
    private Helpers() {
    }
}
