/*
 * Loads the version of an installed package: load() gives the package name and version code it
 * was made with, once the context's package manager knows the package (else it throws, which
 * VersionInfoLoader turns into a null result).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionLoader {
  public final Context context;
  public final String packageName;
  public final String versionCode;

  public VersionLoader(Context context, String packageName, String versionCode) {
    this.context = context;
    this.packageName = packageName;
    this.versionCode = versionCode;
  }

  public final LoadedVersion load() throws PackageManager.NameNotFoundException {
    context.getPackageManager().getPackageInfo(packageName, 0);
    return new LoadedVersion(packageName, versionCode);
  }
}
