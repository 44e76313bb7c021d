package unnamed;

import android.content.Context;

/**
 * A store of proto messages kept in the context's files; the settings reader says where.
 */
public final class ProtoStore {
    public final Context context;
    public final SettingsReader settings;

    public ProtoStore(Context context, SettingsReader settings) {
        this.context = context;
        this.settings = settings;
    }
}
