/*
 * Reports platform version checks. isAtLeastAndroid13 accepts API 33 and above, and on API 32 it
 * also accepts a preview build whose codename is at or past "Tiramisu". isCodenameAtLeast does
 * that codename comparison. Release builds report "REL" as their codename and never pass the
 * preview test.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public final class BuildVersions {

    public static final int baseVersion;

    static {
        baseVersion = 0;
        // SdkExtensions only exists from API 30, so each extension query sits behind this check.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }

    /**
     * Both codenames are upper-cased with Locale.US and compared as strings, except "BAKLAVA",
     * which gets a fixed ordinal. For example, base "S" and target "TIRAMISU" gives false because
     * "S" sorts first. Base "Tiramisu" and target "tiramisu" gives true. A null base throws only
     * when it gets past the "REL" check.
     */
    public static final boolean isCodenameAtLeast(String targetCodename, String baseCodename) {
        boolean result = true;
        if ("REL".equals(baseCodename)) {
            result = false;
        } else {
            Locale localeUS = Locale.US;
            String normalizedBase = baseCodename.toUpperCase(localeUS);

            localeUS = Locale.US;
            String normalizedTarget = targetCodename.toUpperCase(localeUS);

            Integer baseOrdinal = normalizedBase.equals("BAKLAVA") ? 0 : null;
            Integer targetOrdinal = normalizedTarget.equals("BAKLAVA") ? 0 : null;

            // If the base is BAKLAVA, the result stays true whatever the target is. If the target
            // is BAKLAVA and the base is not, the result is false.
            if (baseOrdinal != null) {
                if (targetOrdinal != null) {
                    baseOrdinal.intValue();
                    targetOrdinal.intValue();
                }
            } else if (targetOrdinal != null || normalizedBase.compareTo(normalizedTarget) < 0) {
                result = false;
            }
        }
        return result;
    }

    public static final boolean isAtLeastAndroid13() {
        boolean atLeast = true;
        if (Build.VERSION.SDK_INT >= 33) return atLeast;

        // Covers preview builds, for example SDK_INT 32 with CODENAME "Tiramisu". An SDK_INT of 31
        // or less fails before the codename is read.
        atLeast = Build.VERSION.SDK_INT >= 32
                && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME);

        return atLeast;
    }
}
