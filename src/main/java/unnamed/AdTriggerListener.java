/*
 * Receives the trigger registrations a trigger adapter activates, in one call for all that fire
 * together.
 */
package unnamed;

import java.util.List;

public interface AdTriggerListener {
    void onTriggersActivated(List registrations);
}
