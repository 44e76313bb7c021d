package unnamed;

import android.content.Context;

/**
 * What the render-next module is built from: the activity context and the holder of its flag
 * store.
 */
public class RenderNextModuleArgs {
    public final Context context;
    public final OptionalProvider holder;

    public RenderNextModuleArgs(Context context, OptionalProvider holder) {
        this.context = context;
        this.holder = holder;
    }
}
