/*
 * A listener binder of the caller's side that the measurement dynamite service tells of
 * measurement events (registered, unregistered or set as the event interceptor through
 * AppMeasurementDynamiteServiceProxy). The proxy calls none of its members.
 */
package unnamed;

public interface EventListener4 {
}
