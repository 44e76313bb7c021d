package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

/**
 * Maps each client config a config stream delivers to its media fetch hot config. A missing
 * container or hot config falls back to its default, so the result is never null.
 */
public final class ConfigChangeMapper implements RxMapper {
    @Override
    public final Object apply(Object value) {
        HotConfigContainer hotContainer = ((ClientConfig) value).hotConfigContainer;
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (hotContainer == null ? HotConfigContainer.DEFAULT : hotContainer).hotConfig;
        return hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig;
    }
}
