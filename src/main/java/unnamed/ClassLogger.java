/*
 * The logger of one class (named with slashes, as in its binary name). d() starts a warning-level
 * log statement; a statement is written to the Android log under the class's simple name.
 */
package unnamed;

import android.util.Log;

public final class ClassLogger {
    private final String tag;

    private ClassLogger(String className) {
        String simpleName = className.substring(className.lastIndexOf('/') + 1);
        this.tag = simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName;
    }

    public static ClassLogger forClassName(String className) {
        return new ClassLogger(className);
    }

    /** A warning-level log statement. */
    public final LogApi d() {
        return new Statement(this.tag, Log.WARN);
    }

    private static final class Statement implements LogApi {
        private final String tag;
        private final int priority;
        private Throwable cause;
        private String site;

        Statement(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        @Override
        public LogApi withCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        @Override
        public LogApi withLogSite(String className, String methodName, int lineNumber, String fileName) {
            this.site = className.replace('/', '.') + "." + methodName + "(" + fileName + ":" + lineNumber + ")";
            return this;
        }

        @Override
        public void log(String message) {
            String text = this.site == null ? message : message + " [" + this.site + "]";
            if (this.cause != null) {
                text = text + "\n" + Log.getStackTraceString(this.cause);
            }
            Log.println(this.priority, this.tag, text);
        }
    }
}
