/*
 * A log statement of a ClassLogger, under the name its callers use (h, withLogSite or j, then t,
 * logWithInt or logWithArgs; see LogApi).
 */
package unnamed;

public interface LogCall extends LogApi {
}
