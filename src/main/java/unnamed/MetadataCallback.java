/*
 * A callback binder of the caller's side that the measurement service answers an app metadata
 * request through (MeasurementServiceProxy takes it; the call is not supported there). The proxy
 * calls none of its members.
 */
package unnamed;

public interface MetadataCallback {
}
