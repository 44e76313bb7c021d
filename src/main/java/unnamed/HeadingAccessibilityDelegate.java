/*
 * Fills node info through the default delegate, then marks the node as a heading so accessibility
 * services treat the view as one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class HeadingAccessibilityDelegate extends AccessibilityDelegateCompat {
  public HeadingAccessibilityDelegate() {
    super();
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    AccessibilityNodeInfo nodeInfo = info.unwrap();
    super.onInitializeAccessibilityNodeInfo(host, info);
    nodeInfo.setHeading(true);
  }
}
