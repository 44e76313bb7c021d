/*
 * The default config a speech engine is built with (ClientConfigFactory passes DEFAULT_CONFIG);
 * no file reads a member of it, so it has none.
 */
package unnamed;

public final class EngineDefaults {
    public static final EngineDefaults DEFAULT_CONFIG = new EngineDefaults();

    private EngineDefaults() {
    }
}
