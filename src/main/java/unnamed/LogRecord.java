/*
 * A log statement of a ClassLogger, under the name its callers use (h, j, then t; see LogApi).
 */
package unnamed;

public interface LogRecord extends LogApi {
}
