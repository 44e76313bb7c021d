/*
 * A log statement of a ClassLogger, under the name its callers use (withLogSite, then log; see
 * LogApi).
 */
package unnamed;

public interface LogSiteApi extends LogApi {
}
