package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A view-pool registry that keeps the presenter factory of each key; a key registered again gets
 * the later factory.
 */
public final class ViewPoolRegistryImpl implements ViewPoolRegistry {
    private final Map factories = new HashMap();

    @Override
    public void register(Object key, Object presenterFactory) {
        factories.put(key, presenterFactory);
    }
}
