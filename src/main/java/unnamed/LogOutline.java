/*
 * LogHelper under the name its callers use.
 */
package unnamed;

public final class LogOutline extends LogHelper {
    private LogOutline() {
    }
}
