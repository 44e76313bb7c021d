/*
 * Declares a single getter for the platform package name string.
 */
package unnamed;

public interface PlatformPackageSource {

    String getPlatformPackageName();
}
