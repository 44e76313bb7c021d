/*
 * A log statement of a Logger, under the name its callers use (withTag, withCause, withLocation,
 * then log, logWithArg or logWithInt; see LogApi).
 */
package unnamed;

public interface LogBuilder extends LogApi {
}
