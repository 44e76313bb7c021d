package unnamed;

/**
 * A config source under the name the playback session gives its media flag source: the same
 * cachedConfig and configStream, read through the same steps.
 */
public class ClientConfigSource extends ConfigSource {
}
