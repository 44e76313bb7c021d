/*
 * One string read; FlowsTelemetryFlag implements it, default empty.
 */
package unnamed;

public interface StringFlagProvider {
    String getStringValue();
}
