/*
 * Accessibility checks a video flag reports: whether an enabled accessibility service comes from
 * a Google package (its package name starts with "com.google.android.").
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    public static boolean isGoogleAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        for (AccessibilityServiceInfo service : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (service.getId() != null && service.getId().startsWith("com.google.android.")) {
                return true;
            }
        }
        return false;
    }
}
