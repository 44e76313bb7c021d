/*
 * A layout whose content is one accessibility layer: while accessibilityLayerVisible is false
 * (an engagement panel covers it), accessibility services don't see its children.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AccessibilityLayerLayout extends FrameLayout {
    public boolean accessibilityLayerVisible = true;

    public AccessibilityLayerLayout(Context context) {
        super(context);
    }

    public AccessibilityLayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getImportantForAccessibility() {
        return this.accessibilityLayerVisible ? super.getImportantForAccessibility()
                : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    }
}
