/*
 * The binding of the buy flow's config: the application context and the optional flags it is
 * made from (flags, an OptionalProvider of a FlagStore); get makes it with FlowConfigFactory, as
 * GpayControllerFactory does from the same two parts.
 */
package unnamed;

import android.content.Context;

public final class FlowConfigHolder implements Factory {
    public final Context context;
    public final ComponentProvider flags;

    public FlowConfigHolder(Context context, ComponentProvider flags) {
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final FlowConfigProvider get() {
        return FlowConfigFactory.create(this.context, (FlagStore) ((OptionalProvider) this.flags).instance);
    }
}
