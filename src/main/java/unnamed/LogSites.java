/*
 * Writes a log statement with its cause and the source position it is logged from: LogHelper
 * under the name its callers use.
 */
package unnamed;

public final class LogSites extends LogHelper {
    private LogSites() {
    }
}
