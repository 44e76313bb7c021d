package unnamed;

import android.content.Context;

/**
 * The render-next setup of an activity: its context and the flag store it reads.
 */
public final class RenderNextFactory {
    public final Context context;
    public final FlagStore flagStore;

    private RenderNextFactory(Context context, FlagStore flagStore) {
        this.context = context;
        this.flagStore = flagStore;
    }

    public static RenderNextFactory create(Context context, FlagStore flagStore) {
        return new RenderNextFactory(context, flagStore);
    }
}
