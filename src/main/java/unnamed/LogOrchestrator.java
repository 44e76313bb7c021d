/*
 * The log orchestrator the attestation dispatcher and its event senders are handed (no file calls
 * a member of it).
 */
package unnamed;

public final class LogOrchestrator {
}
