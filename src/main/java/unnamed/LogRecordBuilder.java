/*
 * A log statement of a ClassLogger, under the name its callers use (forTag, atLocation, then log;
 * see LogApi).
 */
package unnamed;

public interface LogRecordBuilder extends LogApi {
}
