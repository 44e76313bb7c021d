package unnamed;

/**
 * The signal bindings an owners registry registers: SIGNAL for the account change signal.
 */
public final class SignalBindings {
    public static final SignalBinding SIGNAL = SignalBinding.SIGNAL;

    private SignalBindings() {}
}
