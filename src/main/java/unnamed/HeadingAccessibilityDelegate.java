/*
 * Fills node info through the default delegate, then marks the node as a heading so accessibility
 * services treat the view as one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class HeadingAccessibilityDelegate extends AccessibilityDelegate {
  public HeadingAccessibilityDelegate() {
    super(AccessibilityDelegate.DEFAULT);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
    AccessibilityNodeInfo nodeInfo = info.nodeInfo;
    defaultDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
    nodeInfo.setHeading(true);
  }
}
