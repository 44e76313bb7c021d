package unnamed;

import android.content.Context;

/**
 * Reads the settings of the owners store from the context's files.
 */
public final class SettingsReader {
    public final Context context;

    public SettingsReader(Context context) {
        this.context = context;
    }
}
