/*
 * The cast feedback helper (its log lines name it CastFeedbackHelper): the session state manager
 * whose current session its flags are read from, and the format selector that tells the network
 * state (its network info, and the state the network-type predicates of CastManager.codecSet test).
 * StatsEventHandler writes the caster category and network type into a feedback report through it.
 */
package unnamed;

public final class CastFeedbackHelper {
    public final SessionStateManager manager;
    public final FormatSelector formatSelector;

    public CastFeedbackHelper(SessionStateManager manager, FormatSelector formatSelector) {
        this.manager = manager;
        this.formatSelector = formatSelector;
    }
}
