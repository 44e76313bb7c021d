/*
 * Shared state holding the current interaction logger and a listener set; the controller replaces
 * loggingParent when it installs a different logger and clears listeners on reset.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public final class LoggingState {
    public final Set listeners;
    public InteractionLogger loggingParent;

    public LoggingState(Provider loggingProvider) {
        Object one = ((ProviderWrapper) loggingProvider).provider;
        OptionalProvider two = (OptionalProvider) one;

        Object three = two.instance;
        ScreenLoggerFactory four = (ScreenLoggerFactory) three;

        this.loggingParent = four.create();
        this.listeners = new HashSet();
    }
}
