/*
 * Makes the buy flow's config from the application context and its optional flags: a config that
 * carries both (no file reads a member of it yet).
 */
package unnamed;

import android.content.Context;

public final class FlowConfigFactory {
    private FlowConfigFactory() {
    }

    public static FlowConfigProvider create(Context context, FlagStore flags) {
        return new FlowConfig(context, flags);
    }

    /** The buy flow's config: the context and flags it was made from. */
    static final class FlowConfig implements FlowConfigProvider {
        final Context context;
        final FlagStore flags;

        FlowConfig(Context context, FlagStore flags) {
            this.context = context;
            this.flags = flags;
        }
    }
}
