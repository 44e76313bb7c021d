/*
 * A binder of the caller's side that gives the measurement dynamite service the app's instance id
 * (set through AppMeasurementDynamiteServiceProxy). The proxy calls none of its members.
 */
package unnamed;

public interface InstanceIdProvider {
}
