/*
 * Logging sink that takes errors with a throwable, plain messages and an explicit flush.
 */
package unnamed;

public interface ImageTransformConfig {
    void logError(LogType logType, String message, Throwable throwable);
    void logMessage(LogType logType, String message);
    void flush();
}
