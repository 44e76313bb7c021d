/*
 * Veto hook: isAllowed returning false blocks a handoff command.
 */
package unnamed;

public interface HandoffGate {
    boolean isAllowed();
}
