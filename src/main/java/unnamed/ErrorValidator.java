/*
 * Decides, when validation is on, whether an Elements log of the given type and text is reported
 * as a client error.
 */
package unnamed;

public interface ErrorValidator {
    boolean shouldReport(LogType logType, String message);
}
