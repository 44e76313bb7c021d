/*
 * Where a package's flag values come from: the package they are registered under, and the source
 * the flags read their values from (none is served here, so it stays null and flags give their
 * defaults).
 */
package unnamed;

public final class PhenotypeConfig {
    public final String packageName;
    public final Object configSource;

    public PhenotypeConfig(String packageName) {
        this(packageName, null);
    }

    public PhenotypeConfig(String packageName, Object configSource) {
        this.packageName = packageName;
        this.configSource = configSource;
    }
}
