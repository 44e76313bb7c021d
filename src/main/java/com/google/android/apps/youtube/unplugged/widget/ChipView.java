/*
 * Chip built from an inflated layout with a container, a text view and an optional icon, styled
 * from XML attributes and checkable. The constructor reads fill color, stroke, corner radius, icon
 * visibility and tint, and the checkable and checked flags. onFinishInflate turns these into a
 * GradientDrawable layered inside a RippleDrawable on the container, finds the text view and sets
 * up the icon. getBackgroundDrawable later returns that GradientDrawable so callers can restyle
 * it. The checked state reaches accessibility and the drawable state, and setChecked does nothing
 * when checkable is false.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AttrGroups;
import unnamed.ChipViewBase;
import unnamed.ContextHolder;
import unnamed.IconResolver;
import unnamed.IconType;
import unnamed.ThemeColors;

public final class ChipView extends ChipViewBase implements Checkable {

  private static final int[] checkedStateSet = {android.R.attr.state_checked};

  /**
   * Returns the container background itself if it is a GradientDrawable. When it is layer-based,
   * such as the RippleDrawable built in onFinishInflate, it returns the layer at rippleLayerIndex.
   * Otherwise it returns null.
   */
  public final GradientDrawable getBackgroundDrawable() {
    Drawable background = container.getBackground();
    GradientDrawable backgroundDrawable = null;
    if (background instanceof GradientDrawable) {
      backgroundDrawable = (GradientDrawable) background;
    } else if (background instanceof LayerDrawable) {
      // RippleDrawable extends LayerDrawable
      backgroundDrawable = (GradientDrawable) ((LayerDrawable) container.getBackground())
          .getDrawable(rippleLayerIndex);
    }

    return backgroundDrawable;
  }

  /**
   * The constructors chain down to the four-argument one with null attributes and zero default
   * styles, so a chip built in code skips the attribute block.
   */
  public ChipView(Context context) {
    this(context, null);
  }

  public ChipView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChipView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ChipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    LayoutInflater.from(getContext()).inflate(R.layout.chip, this, true);
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(
          attrs, AttrGroups.chipViewAttrs, defStyleAttr, defStyleRes);

      // Fallbacks used when an attribute is absent: the theme chip color, plus border width and
      // corner radius from dimension resources.
      int defaultFillColor = ThemeColors.resolveColor(getContext(), R.attr.ytmChipColor);
      int defaultStrokeWidth = contextHolder.context.getResources().getDimensionPixelSize(R.dimen.chip_border_width);
      int defaultCornerRadius =
          contextHolder.context.getResources().getDimensionPixelSize(R.dimen.chip_corner_radius);

      // A non-checkable chip never starts checked.
      this.checkable = a.getBoolean(4, true);
      this.checked = this.checkable && a.getBoolean(5, false);
      this.fillColor = a.getColor(6, defaultFillColor);
      this.strokeWidth = a.getDimensionPixelSize(1, defaultStrokeWidth);
      // A transparent stroke color, like a zero width, makes onFinishInflate skip the border.
      this.strokeColor = a.getColor(0, Color.TRANSPARENT);
      this.cornerRadius = a.getDimensionPixelSize(7, defaultCornerRadius);
      this.iconVisible = a.getBoolean(3, false);
      // The icon always comes from the CANCEL entry of iconResolver; only its visibility and tint
      // are configurable.
      this.iconResId = iconResolver.getDrawableRes(IconType.CANCEL);
      this.iconTint = a.getColor(2, Color.TRANSPARENT);

      a.recycle();
    }
  }

  private int fillColor;
  public int strokeWidth;
  private int strokeColor;
  private float cornerRadius;

  public boolean checkable = true;
  public boolean checked;

  /**
   * Index returned by addLayer, used by getBackgroundDrawable to find the fill layer inside the
   * ripple.
   */
  private int rippleLayerIndex;

  public boolean iconVisible;
  private int iconResId;
  private int iconTint;
  public UnpluggedTextView textView;
  private ImageView iconView;

  public IconResolver iconResolver;

  public ContextHolder contextHolder;

  private LinearLayout container;

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    container = (LinearLayout) findViewById(R.id.container);
    container.getClass();

    GradientDrawable backgroundDrawable = new GradientDrawable();

    // Transparent means no fill, so the GradientDrawable keeps its default color.
    if (fillColor != Color.TRANSPARENT) {
      backgroundDrawable.setColor(fillColor);
    }
    // The border is drawn only when both a color and a nonzero width are set.
    if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
      backgroundDrawable.setStroke(strokeWidth, strokeColor);
    }
    if (cornerRadius != 0) {
      backgroundDrawable.setCornerRadius(cornerRadius);
    }

    int colorHighlight = ThemeColors.resolveColor(getContext(), android.R.attr.colorControlHighlight);
    // The mask limits the ripple to the chip's rounded shape; white only marks the mask area.
    GradientDrawable rippleMaskDrawable = new GradientDrawable();
    rippleMaskDrawable.setCornerRadius(cornerRadius);
    rippleMaskDrawable.setColor(Color.WHITE);

    // Content is null because the fill is added as a layer just below.
    RippleDrawable rippleDrawable = new RippleDrawable(
        ColorStateList.valueOf(colorHighlight), null, rippleMaskDrawable);

    rippleLayerIndex = rippleDrawable.addLayer(backgroundDrawable);
    container.setBackground(rippleDrawable);

    textView = (UnpluggedTextView) findViewById(R.id.chip_text);
    textView.getClass();

    initIcon();

    // Enforces the minimum touch target on both axes, even for short text.
    int minSize = getResources().getDimensionPixelSize(R.dimen.min_touch_target);
    setMinimumHeight(minSize);
    setMinimumWidth(minSize);
  }

  /**
   * Applies visibility, image and tint color filter from the fields read in the constructor; GONE
   * removes a hidden icon from layout.
   */
  public final void initIcon() {
    iconView = (ImageView) findViewById(R.id.chip_icon);
    // Throws NullPointerException at once if the layout lacks the icon view.
    iconView.getClass();

    iconView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
    iconView.setImageResource(iconResId);
    iconView.setColorFilter(iconTint);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setCheckable(checkable);
    info.setChecked(checked);
  }

  @Override
  public final boolean isChecked() {
    return this.checked;
  }

  @Override
  public final void setChecked(boolean checked) {
    // Ignored when the chip is not checkable or the value is unchanged.
    if (checkable && this.checked != checked) {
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
