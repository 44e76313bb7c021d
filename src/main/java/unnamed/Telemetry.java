/*
 * The system health telemetry that a thermal monitor reports to: whether it is turned off
 * (disabled, read again by refresh), the metadata it adds to each event, and the log it keeps of the
 * events. The tree builds no telemetry; its host binds one (ThermalMonitorFactory's telemetry).
 */
package unnamed;

public abstract class Telemetry {
    /** Whether telemetry is turned off, as of the last refresh. */
    public boolean disabled;

    /** Reads again whether telemetry is turned off. */
    public abstract void refresh();

    /** Fills in the metadata of an event about to be logged. */
    public abstract void addMetadata(ThermalMetadataBuilder metadata);

    /** Logs the event being built. */
    public abstract void log(ThermalEventBuilder event);
}
