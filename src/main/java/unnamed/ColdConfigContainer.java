package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

/**
 * The cold config container of the client config: the media fetch controller's cold config, fixed
 * when the controller is made, null when unset.
 */
public final class ColdConfigContainer {
    public static final ColdConfigContainer DEFAULT = new ColdConfigContainer();
    public static final ColdConfigContainer DEFAULT_INSTANCE = DEFAULT;

    public MediaFetchColdConfigOuterClass.MediaFetchColdConfig coldConfig;
}
