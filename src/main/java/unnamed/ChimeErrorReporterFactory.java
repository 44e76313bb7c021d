/*
 * The component's provider of a ClientErrorReporter: each get wraps the client error logger that
 * errorLoggerProvider supplies (its users read that provider directly).
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ChimeErrorReporterFactory implements Factory {
    public final ComponentProvider errorLoggerProvider;

    public ChimeErrorReporterFactory(ComponentProvider errorLoggerProvider) {
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public ClientErrorReporter get() {
        return new ClientErrorReporter((ClientErrorLogger) errorLoggerProvider.get());
    }
}
