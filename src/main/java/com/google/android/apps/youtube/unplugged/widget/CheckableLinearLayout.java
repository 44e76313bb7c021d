/*
 * LinearLayout that implements Checkable. The checked flag comes from the android:checked
 * attribute, is reported to accessibility as always checkable, and is merged into the drawable
 * state as state_checked so selectors can react. Unlike the other checkable views here it has no
 * checkable switch, so setChecked applies every change of value.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.LinearLayout;

import unnamed.IntArrays;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

  /**
   * Platform attributes read by the XML constructor, looked up by value through IntArrays.indexOf.
   */
  private static final int[] checkableAttrs = new int[] {
      android.R.attr.importantForAccessibility,
      android.R.attr.checked
  };

  private static final int[] emptyStateAttrs = new int[0];

  private static final int[] styleableAttrs = new int[
      IntArrays.combinedLength(0, checkableAttrs)];

  static {
    System.arraycopy(emptyStateAttrs, 0,
        styleableAttrs, 0, emptyStateAttrs.length);
    System.arraycopy(checkableAttrs, 0,
        styleableAttrs, 0, checkableAttrs.length);
  }

  private static final int[] checkedStateSet = {android.R.attr.state_checked};

  public boolean checked;

  /**
   * A layout created in code starts unchecked with default accessibility importance.
   */
  public CheckableLinearLayout(Context context) {
    super(context);
  }

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(
          attrs, styleableAttrs, 0, 0);
      // An absent attribute leaves the layout unchecked.
      this.checked = a.getBoolean(
          IntArrays.indexOf(styleableAttrs, android.R.attr.checked),
          false);
      // Falls back to 1, View.IMPORTANT_FOR_ACCESSIBILITY_YES, when the attribute is absent.
      setImportantForAccessibility(a.getInt(
          IntArrays.indexOf(styleableAttrs, android.R.attr.importantForAccessibility), 1));

      a.recycle();
    }
  }

  @Override
  public final boolean isChecked() {
    return this.checked;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // Always reported checkable, since setChecked has no guard.
    info.setCheckable(true);
    info.setChecked(checked);
  }

  @Override
  public final void setChecked(boolean checked) {
    // Skips refreshDrawableState when the value is unchanged.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }

  @Override
  protected final int[] onCreateDrawableState(int extraSpace) {
    // Requests one extra slot for state_checked.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(drawableState, checkedStateSet);
    }
    return drawableState;
  }
}
