package unnamed;

/**
 * The elements block of the client config, of which ThemeSettingsProvider gives the config value
 * that the theme module is set up with; DEFAULT is the block of a config that carries none. The
 * first commit calls it ElementsConfig, the tree's elements options class, so it takes this name.
 */
public final class ElementsSettings {
    public static final ElementsSettings DEFAULT = new ElementsSettings();

    public Object configValue;
}
