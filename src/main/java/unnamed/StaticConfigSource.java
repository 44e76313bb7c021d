package unnamed;

/** A ConfigProvider read for the config fixed at startup (config() is its current client config). */
public class StaticConfigSource extends ConfigProvider {
}
