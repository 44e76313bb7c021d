/*
 * Runs the commands of a media ad (its tracking commands) handed to it together.
 */
package unnamed;

import java.util.List;

public interface AdCommandHandler {
    void handleCommands(List commands);
}
