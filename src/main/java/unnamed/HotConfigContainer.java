package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

/**
 * The hot (updatable) config container of the client config: the media fetch controller's hot
 * config, null when unset.
 */
public final class HotConfigContainer {
    public static final HotConfigContainer DEFAULT = new HotConfigContainer();

    public MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig;
}
