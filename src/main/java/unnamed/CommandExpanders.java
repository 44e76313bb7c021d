/*
 * What the command expanders do with a nested command that no expander is registered for: it adds
 * no entries, and onMissingExpander logs its class.
 */
package unnamed;

import android.util.Log;

public final class CommandExpanders {
    private static final String TAG = "CommandExpanders";

    private CommandExpanders() {
    }

    public static void onMissingExpander(Object command) {
        Log.w(TAG, "No expander for " + command.getClass().getName());
    }
}
