/*
 * The command path of the main activity (the command router's target): each command goes to the
 * handler (MetadataHandler) of the extension it carries, with the map it was executed with, as
 * MetadataHandler says each handler acts on its own extension. A command that carries none of
 * their extensions is noted in the log.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MetadataCommandExecutor implements CommandExecutor {
    /** The handlers by the extension each acts on, in the order they were added. */
    public final Map<GeneratedMessageLite.GeneratedExtension, MetadataHandler> handlers = new LinkedHashMap<>();

    @Override
    public void onCommandExecutedWithMap(PlayerConfigMessage command, Map context) {
        boolean handled = false;
        for (Map.Entry<GeneratedMessageLite.GeneratedExtension, MetadataHandler> entry : this.handlers.entrySet()) {
            if (command.hasExtension(entry.getKey())) {
                entry.getValue().resolveWithArgs(command, context);
                handled = true;
            }
        }
        if (!handled) {
            Log.i("MainComponent", "command " + command + ": no handler");
        }
    }
}
