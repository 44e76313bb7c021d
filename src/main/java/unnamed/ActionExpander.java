/*
 * Turns a follow-up action that a result asks for into the queued actions to add under its parent;
 * a follow-up that can't be expanded throws ActionExpansionException.
 */
package unnamed;

import java.util.Collection;

public interface ActionExpander {
    Collection expand(ActionItem followUp, QueuedAction parent) throws ActionExpansionException;
}
