/*
 * Supplies a shared ValueHolder through getSharedState.
 */
package unnamed;

public interface SharedStateProvider {
    ValueHolder getSharedState();
}
