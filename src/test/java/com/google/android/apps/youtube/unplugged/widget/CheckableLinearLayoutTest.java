package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.StateSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckableLinearLayoutTest {

    private static final int[] CHECKED = {android.R.attr.state_checked};

    @Test
    public void checkedStateReachesDrawablesAndAccessibility() {
        CheckableLinearLayout layout = new CheckableLinearLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.checked, "true").build());
        assertTrue(layout.isChecked());
        assertTrue(StateSet.stateSetMatches(CHECKED, layout.getDrawableState()));
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, layout.getImportantForAccessibility());

        layout.toggle();
        assertFalse(layout.isChecked());
        assertFalse(StateSet.stateSetMatches(CHECKED, layout.getDrawableState()));
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        layout.onInitializeAccessibilityNodeInfo(info);
        assertTrue(info.isCheckable());
        assertFalse(info.isChecked());
    }
}
