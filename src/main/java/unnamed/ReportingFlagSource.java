/*
 * Declares a single boolean check for whether reporting is enabled.
 */
package unnamed;

public interface ReportingFlagSource {

    boolean isReportingEnabled();
}
