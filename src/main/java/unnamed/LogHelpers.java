/*
 * LogHelper under the name its callers use.
 */
package unnamed;

public final class LogHelpers extends LogHelper {
    private LogHelpers() {
    }
}
