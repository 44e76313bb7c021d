/*
 * Runs the actions of an element's interactions and a dialog's default actions (what
 * ActionRunnerProvider gives); no member is read yet.
 */
package unnamed;

public interface ActionRunner {
}
