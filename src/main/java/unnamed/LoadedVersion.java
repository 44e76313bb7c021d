/*
 * The version of this app that VersionInfoLoader loaded: its package name and version code.
 */
package unnamed;

public final class LoadedVersion {
  public final String packageName;
  public final String versionCode;

  public LoadedVersion(String packageName, String versionCode) {
    this.packageName = packageName;
    this.versionCode = versionCode;
  }
}
