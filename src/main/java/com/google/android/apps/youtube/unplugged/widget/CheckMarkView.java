/*
 * Check mark view whose background is the check-circle icon from drawableResolver, tinted with the
 * theme's brand color, and whose selected state follows its checked state.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import unnamed.CheckMarkViewBase;
import unnamed.IconResolver;
import unnamed.IconType;
import unnamed.ThemeColors;

public class CheckMarkView extends CheckMarkViewBase {

  public IconResolver drawableResolver;

  @Override
  public final void setChecked(boolean checked) {
    super.setChecked(checked);
    // Mirrors checked into selected so selectors keyed on state_selected change along with it.
    setSelected(checked);
  }

  public CheckMarkView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Every constructor applies the same icon and tint after the base class is set up.
    setBackgroundResource(drawableResolver.getDrawableRes(IconType.CHECK_CIRCLE));
    setBackgroundTintList(ColorStateList.valueOf(
        ThemeColors.resolveColor(getContext(), R.attr.ytmBrandColor)));
  }

  public CheckMarkView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setBackgroundResource(drawableResolver.getDrawableRes(IconType.CHECK_CIRCLE));
    setBackgroundTintList(ColorStateList.valueOf(ThemeColors.resolveColor(getContext(), R.attr.ytmBrandColor)));
  }

  public CheckMarkView(Context context) {
    super(context);

    setBackgroundResource(drawableResolver.getDrawableRes(IconType.CHECK_CIRCLE));
    setBackgroundTintList(ColorStateList.valueOf(ThemeColors.resolveColor(getContext(), R.attr.ytmBrandColor)));
  }
}
