/*
 * Where a package's flag values come from: the package they are registered under.
 */
package unnamed;

public final class PhenotypeConfig {
    public final String packageName;

    public PhenotypeConfig(String packageName) {
        this.packageName = packageName;
    }
}
