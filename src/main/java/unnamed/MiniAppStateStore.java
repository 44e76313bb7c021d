/*
 * The state of the mini app shown now, shared by the mini app bridges: a bridge publishes its own
 * state when it starts or resumes and clears it (only while it still holds its instance id) when
 * it is interrupted or destroyed. Null while no mini app is shown.
 */
package unnamed;

public final class MiniAppStateStore {
    public volatile MiniAppState currentState;
}
