/*
 * A frozen snapshot of an orchestration session's pending actions by key
 * (OrchestrationSession.pendingSnapshot); ArrayFrozenSet holds it.
 */
package unnamed;

public interface FrozenSet {
}
