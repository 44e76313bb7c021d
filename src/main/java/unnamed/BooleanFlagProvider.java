/*
 * One boolean read, implemented by MeasurementBooleanFlag with default false.
 */
package unnamed;

public interface BooleanFlagProvider {
    boolean getBooleanValue();
}
