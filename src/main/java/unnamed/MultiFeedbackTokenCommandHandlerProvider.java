/*
 * Builds a new MultiFeedbackTokenCommandHandler on each get from the request dependencies and an
 * ErrorFormatter.
 */
package unnamed;

public final class MultiFeedbackTokenCommandHandlerProvider implements Factory {
    private final InstanceProvider identitySource;
    private final InstanceProvider configSource;

    public MultiFeedbackTokenCommandHandlerProvider(InstanceProvider identitySource, InstanceProvider configSource) {
        this.identitySource = identitySource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        RequestHeaders dependencies = (RequestHeaders) identitySource.get();
        // The formatter is the one its binding (a bound formatter, or the default one) gives.
        ErrorFormatter formatter = (ErrorFormatter) configSource.get();
        return new MultiFeedbackTokenCommandHandler(
            dependencies, formatter);
    }
}
