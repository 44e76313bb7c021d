/*
 * LogHelper under the name its callers use.
 */
package unnamed;

public final class CommonHelpers extends LogHelper {
    private CommonHelpers() {
    }
}
