/*
 * The component that hands out the app's event logger: holder.errorLogger() is the ErrorLogger
 * the health event transmitter logs to, and get() gives the same logger.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggerComponent implements Provider {
    public final Holder holder;

    public LoggerComponent(ErrorLogger errorLogger) {
        this.holder = new Holder(errorLogger);
    }

    @Override
    public Object get() {
        return this.holder.errorLogger();
    }

    /** Holds the component's logger. */
    public static final class Holder {
        private final ErrorLogger errorLogger;

        Holder(ErrorLogger errorLogger) {
            this.errorLogger = errorLogger;
        }

        public ErrorLogger errorLogger() {
            return this.errorLogger;
        }
    }
}
