/*
 * Draws a rounded scrim and a Lottie check mark over its children and animates them when the
 * checked state changes. The constructor reads corner radius, icon size, fade duration, checkable,
 * checked and accessibility importance. onFinishInflate turns those values into the scrim
 * background and both animators, and a view that starts checked jumps straight to the checked
 * look. setChecked and toggle update the flag, run animateCheckState with animation and refresh
 * the drawable state so state_checked reaches drawables. The accessibility node reports the same
 * checkable and checked values.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.common.ui.FixedAspectRatioRelativeLayout;

import unnamed.AttrGroups;
import unnamed.FadeAnimatorUpdateListener;
import unnamed.IntArrays;
import unnamed.ProgressAnimatorUpdateListener;
import unnamed.ThemeColors;

/**
 * Checkable overlay that shows an animated check mark over a rounded scrim.
 */
public class CheckInterestOverlayLayout
    extends FixedAspectRatioRelativeLayout
    implements Checkable {

  /**
   * Platform attributes are looked up by value through IntArrays.indexOf, so their position in the
   * merged array is not hard-coded.
   */
  private static final int[] checkedStateAttrs = new int[] {
    android.R.attr.importantForAccessibility,
    android.R.attr.checkable,
    android.R.attr.checked
  };

  private static final int[] uncheckedStateAttrs = AttrGroups.checkInterestOverlayAttrs;

  /**
   * Sized to hold three custom entries plus checkedStateAttrs; the static block below fills it.
   */
  private static final int[] styleableAttrs = new int[
      IntArrays.combinedLength(3, checkedStateAttrs)];

  // The view's own three attributes come first, followed by the platform attributes.
  static {
    System.arraycopy(uncheckedStateAttrs, 0,
        styleableAttrs, 0, 3);
    System.arraycopy(checkedStateAttrs, 0,
        styleableAttrs, 3, checkedStateAttrs.length);
  }

  /**
   * Merged into the drawable state while checked, so selectors keyed on state_checked react.
   */
  private static final int[] checkedStateSet = {android.R.attr.state_checked};

  /**
   * Fade duration in milliseconds; it stays 0 when the view is built without attributes.
   */
  private int animationDuration;
  private float cornerRadius;
  /**
   * Icon side length in pixels; 0 leaves the check mark at its inflated layout size.
   */
  float iconSize;

  public LottieAnimationView checkAnimation;
  public View backgroundView;
  /**
   * When false, setChecked ignores every call and the checked attribute is forced off at
   * construction.
   */
  public boolean checkable = true;

  // Progress range: [0, 1]
  final ValueAnimator progressAnimator = ValueAnimator.ofFloat(0, 1);
  /**
   * Drives the scrim fade from 0 to 1 and is played in reverse when unchecking with animation.
   */
  final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);

  public boolean checked;

  public CheckInterestOverlayLayout(Context context) {
    super(context);
    LayoutInflater.from(getContext()).inflate(
        R.layout.interest_drawer_selected_overlay, this, true);
    // A view created in code is not inflated from XML, so this is called directly to wire up the
    // scrim, check mark and animators.
    onFinishInflate();
  }

  public CheckInterestOverlayLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(getContext()).inflate(
        R.layout.interest_drawer_selected_overlay, this, true);

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(
          attrs, styleableAttrs, 0, 0);

      // Index 1 of the merged array, the second custom attribute; 0 gives square scrim corners.
      cornerRadius =
          a.getDimensionPixelSize(1, 0);
      iconSize = a.getDimensionPixelSize(0, 0);
      // Falls back to the platform short animation time when the attribute is absent.
      animationDuration = a.getInt(
          2,
          getResources().getInteger(android.R.integer.config_shortAnimTime));

      this.checkable = a.getBoolean(
          IntArrays.indexOf(styleableAttrs, android.R.attr.checkable),
          true);
      // A non-checkable view never starts checked, whatever the XML says.
      this.checked = this.checkable && a.getBoolean(
          IntArrays.indexOf(styleableAttrs, android.R.attr.checked),
          false);
      // Falls back to 1, View.IMPORTANT_FOR_ACCESSIBILITY_YES, when the attribute is absent.
      setImportantForAccessibility(a.getInt(
          IntArrays.indexOf(styleableAttrs, android.R.attr.importantForAccessibility), 1));

      // Returns the TypedArray to the shared pool, so every value must be read before this.
      a.recycle();
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    backgroundView = findViewById(R.id.scrim);
    // Throws NullPointerException at once if the layout lacks the scrim view.
    backgroundView.getClass();

    // Reads cornerRadius and animationDuration, so it must run after the constructor has read
    // attributes.
    GradientDrawable backgroundDrawable = new GradientDrawable();
    backgroundDrawable.setCornerRadius(cornerRadius);
    backgroundDrawable.setColor(ThemeColors.resolveColor(getContext(), R.attr.colorScrim));
    backgroundView.setBackground(backgroundDrawable);
    // The scrim starts fully transparent.
    backgroundView.setAlpha(0f);

    fadeAnimator.setDuration(animationDuration);
    fadeAnimator.setInterpolator(new AccelerateInterpolator());
    fadeAnimator.addUpdateListener(new FadeAnimatorUpdateListener(this));

    checkAnimation = (LottieAnimationView) findViewById(R.id.check_mark);
    checkAnimation.getClass();
    String str = getResources().getString(
        R.string.interest_drawer_item_checkmark_content_description);
    checkAnimation.setAnimation(str);

    // Applies one size to both width and height, keeping the check mark square.
    if (iconSize != 0) {
      ViewGroup.LayoutParams layoutParams = checkAnimation.getLayoutParams();
      layoutParams.height = Math.round(iconSize);
      layoutParams.width = Math.round(iconSize);
      checkAnimation.setLayoutParams(layoutParams);
    }

    // Check mark progress always runs a fixed 800 ms at constant speed, independent of
    // animationDuration.
    progressAnimator.setDuration(800);
    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));

    // Shows the checked look at once, without animation, for a view created checked.
    if (checkable && checked) {
      animateCheckState(true, false);
    }
  }

  /**
   * Cancels both animators first so a new request starts from a known state. Checking makes the
   * check mark opaque and visible. With animate, checking restarts both animators from fraction 0,
   * while unchecking only reverses the fade. Without animate, both animators jump to fraction 1
   * when checked or 0 when unchecked.
   */
  public final void animateCheckState(boolean toChecked, boolean animate) {
    progressAnimator.cancel();
    fadeAnimator.cancel();
    if (toChecked) {
      checkAnimation.setAlpha(1f);
      checkAnimation.setVisibility(View.VISIBLE);
    }
    if (animate) {
      if (toChecked) {
        // progress: [0, 1]
        progressAnimator.setCurrentFraction(0f);
        fadeAnimator.setCurrentFraction(0f);
        progressAnimator.start();
        fadeAnimator.start();
      } else {
        // Plays the fade back from its current point and leaves progress where it is.
        fadeAnimator.reverse();
      }
    } else {
      float fractionValue = toChecked ? 1f : 0f;
      progressAnimator.setCurrentFraction(fractionValue);
      fadeAnimator.setCurrentFraction(fractionValue);
    }
  }

  @Override
  public final boolean isChecked() {
    return this.checked;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setCheckable(checkable);
    info.setChecked(checked);
  }

  @Override
  public final void setChecked(boolean checked) {
    // Repeated calls with the same value do nothing, so no animation restarts.
    if (checkable && this.checked != checked) {
      this.checked = checked;
      animateCheckState(checked, true);
      // Triggers onCreateDrawableState so drawables see the new checked state.
      refreshDrawableState();
    }
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }

  @Override
  protected final int[] onCreateDrawableState(int extraSpace) {
    // Requests one extra slot to hold state_checked.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(drawableState, checkedStateSet);
    }
    return drawableState;
  }
}
