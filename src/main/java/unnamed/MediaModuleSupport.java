/*
 * What the media module reads for its bindings. getStreamingEndpoints gives the streaming
 * endpoints of the experiment values' current client config (cachedConfig): null while no config
 * is cached or the config lists none, which MediaSourceFactory reads as no endpoints.
 */
package unnamed;

public final class MediaModuleSupport {
    private MediaModuleSupport() {
    }

    public static StreamingEndpoints getStreamingEndpoints(ExperimentValues values) {
        ClientConfig config = values.cachedConfig;
        return config == null ? null : config.streamingEndpoints;
    }
}
