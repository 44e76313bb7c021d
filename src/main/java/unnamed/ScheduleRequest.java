/*
 * A request to FutureSupplier.schedule to schedule its work with the supplier's own settings.
 */
package unnamed;

public final class ScheduleRequest {
}
