package unnamed;

import android.content.Context;

public final class ContextStringFunction implements Transformer {
    @Override
    public final Object apply(Object context) {
        Context appContext = (Context) context;
        FlagStoreRegistry registry = PhenotypeFlagStore.registry;
        return "";
    }
}
