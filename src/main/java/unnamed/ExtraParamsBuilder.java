package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the context map of a command a button runs. The caller adds its own entries to the map
 * afterwards, so it is a new mutable map each call.
 */
public final class ExtraParamsBuilder {
    /** The key CommandExecutor puts an endpoint's tag under. */
    public static final String ENDPOINT_TAG_KEY = "com.google.android.libraries.youtube.innertube.endpoint.tag";

    private ExtraParamsBuilder() {
    }

    /**
     * When the command is the button's endpoint, the renderer goes in as the endpoint's tag;
     * otherwise the map starts empty.
     */
    public static Map build(ButtonRenderer renderer, boolean endpoint) {
        Map params = new HashMap();
        if (endpoint) {
            params.put(ENDPOINT_TAG_KEY, renderer);
        }
        return params;
    }
}
