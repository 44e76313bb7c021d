/*
 * Where a package's flag values come from: the package they are registered under and the source
 * that serves them.
 */
package unnamed;

public final class PhenotypeConfig {
    public final String packageName;
    public final ConfigSource configSource;

    public PhenotypeConfig(String packageName, ConfigSource configSource) {
        this.packageName = packageName;
        this.configSource = configSource;
    }
}
