/*
 * Declares getters for sampling, limits, interval, service name and an enabled switch.
 */
package unnamed;

public interface MeasurementConfigSource {

    double getSampleRate();

    long getMaxAgeMillis();

    long getBatchSize();

    long getIntervalMillis();

    String getServiceName();

    boolean isEnabled();
}
