/*
 * Maps each client config that PlayerFeatureFlags' config stream delivers to its flag entries
 * (ClientConfig.configMap; ConfigMap.DEFAULT when it has none), so that a config whose entries are
 * the same as the last one's is dropped before it reaches CachedFlagUpdater.
 */
package unnamed;

public final class FlagConfigMapper implements RxMapper {
    @Override
    public final Object apply(Object value) {
        ConfigMap configMap = ((ClientConfig) value).configMap;
        return configMap != null ? configMap : ConfigMap.DEFAULT;
    }
}
