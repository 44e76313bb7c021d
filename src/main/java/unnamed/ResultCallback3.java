/*
 * A callback binder of the caller's side that the measurement dynamite service answers a query
 * through (AppMeasurementDynamiteServiceProxy sends it as a binder). The proxy calls none of its
 * members.
 */
package unnamed;

public interface ResultCallback3 {
}
